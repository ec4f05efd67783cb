package config;

/**
 * The ad unit ids the screens load their ads with.
 */
public final class AppConstants {
    public static final String AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";
    public static final String nativeAdId = AD_UNIT_ID;
    public static final String nativeAdUnit = AD_UNIT_ID;
    public static final String nativeAdPlacement = AD_UNIT_ID;
    public static final String AD_TYPE = AD_UNIT_ID;
    public static final String bannerId = "YOUR_BANNER_AD_UNIT_ID";

    private AppConstants() {
    }
}
