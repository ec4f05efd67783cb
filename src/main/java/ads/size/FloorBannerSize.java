package ads.size;

/** A banner tried first with the high-floor id, then with the all-price id. */
public class FloorBannerSize extends BannerAdSize {
    public final String highFloorId;
    public final String allPriceId;
    public final int floor;

    public FloorBannerSize(String highFloorId, String allPriceId, int floor) {
        this.highFloorId = highFloorId;
        this.allPriceId = allPriceId;
        this.floor = floor;
    }
}
