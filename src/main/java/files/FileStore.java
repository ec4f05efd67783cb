package files;

import java.io.File;

/** A directory for files. */
public final class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }
}
