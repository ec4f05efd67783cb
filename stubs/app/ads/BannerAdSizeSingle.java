// Stand-in for the ad SDK's banner size for one ad unit id, which cannot run here: only the members the app calls.
package app.ads;

public final class BannerAdSizeSingle extends BannerAdSize {
    public final String adUnitId;

    public BannerAdSizeSingle(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
