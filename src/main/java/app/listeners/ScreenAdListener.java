package app.listeners;

/**
 * Status listener given to the native ad loader of a screen; kind tells the screen
 * (0 AntiPocket, 1 BatteryFull, 2 Charging, 3 EarPhone, 4 Home, 5 IntruderSelfie,
 * 6 Motion, 7 ViewAllImages, 8 Wifi).
 */
public final class ScreenAdListener implements ads.banner2.NativeAdLoader.NativeAdListener {
    public final int kind;

    public ScreenAdListener(int kind) {
        this.kind = kind;
    }
}
