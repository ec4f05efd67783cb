package app.ui2;

import java.io.File;

/**
 * One intruder photo in the list: its file name and file.
 */
public final class ImageTarget {
    public final String name;
    public final File data;

    public ImageTarget(String name, File data) {
        this.name = name;
        this.data = data;
    }
}
