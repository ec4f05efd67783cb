package adpreloader;

/** The first-open module's handle on the ad SDK's preloader. */
public final class AdPreloader {
    public app.ads.AdPreloader getInstance() {
        return remoteconfig.RemoteHolder.remoteConfig;
    }
}
