/*
 * readFully copies a stream into memory in 8 KB chunks until it ends, then decodes the bytes as
 * UTF-8; it leaves the stream open. closeOrLog closes a stream, skips null, and logs a failure
 * instead of throwing.
 */
package common;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Reads a stream whole, and closes streams. */
public final class StreamUtils {
    public static String readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoding only after every byte is in means a multi-byte character split across two
        // chunks is still read correctly.
        return out.toString("UTF-8");
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
