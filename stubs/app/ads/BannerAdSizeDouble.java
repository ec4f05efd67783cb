// Stand-in for the ad SDK's banner size for two ad unit ids, which cannot run here: only the members the app calls.
package app.ads;

public final class BannerAdSizeDouble extends BannerAdSize {
    public final String adUnitIdHighPriority;
    public final String adUnitIdLowPriority;
    public final int size;

    public BannerAdSizeDouble(String adUnitIdHighPriority, String adUnitIdLowPriority, int size) {
        this.adUnitIdHighPriority = adUnitIdHighPriority;
        this.adUnitIdLowPriority = adUnitIdLowPriority;
        this.size = size;
    }
}
