package adpreload;

import adpreloader.AdPreloader;

/** The one AdPreloader handle of the process. */
public final class AdPreloaderHolder {
    public static final AdPreloader instance = new AdPreloader();

    private AdPreloaderHolder() {
    }
}
