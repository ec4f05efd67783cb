package ads.types;

/** Where a banner or native is shown; the splash banner is SPLASH. */
public enum AdType {
    SPLASH
}
