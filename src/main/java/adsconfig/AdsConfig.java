package adsconfig;

/** The ad settings of the process. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
}
