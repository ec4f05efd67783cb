package ads.base;

/** A banner request: its floor, its ad unit id and whether it asks for the high floor. */
public abstract class AdRequestBase {
    public final int floorValue;
    public final String adUnitId;
    public final boolean highFloor;

    public AdRequestBase(int floor, String adUnitId, boolean isHighFloor) {
        this.floorValue = floor;
        this.adUnitId = adUnitId;
        this.highFloor = isHighFloor;
    }

    public abstract boolean isEnabled();

    public abstract boolean isHighFloor();

    public abstract int getFloor();
}
