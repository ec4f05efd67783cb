package config;

/**
 * The ad unit ids the screens load their ads with.
 */
public final class AppConstants {
    public static final String AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";

    private AppConstants() {
    }
}
