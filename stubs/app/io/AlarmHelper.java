// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package app.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The ad SDK's file helper. */
public final class AlarmHelper {
    private AlarmHelper() {
    }

    public static void writeFile(String path, String data, boolean utf8) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(utf8 ? data.getBytes(StandardCharsets.UTF_8) : data.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    public static boolean removeFile(File file) {
        return file.delete();
    }

    public static void release(Object resource) {
    }
}
