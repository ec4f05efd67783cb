/*
 * Immutable banner request that holds a high-floor id, an all-price id, a high-floor flag and an
 * integer floor. The AdRequestBase overrides return those fields, and isEnabled always returns
 * true.
 */
package ads.banner;

import ads.base.AdRequestBase;

public final class FloorBannerRequest extends AdRequestBase {
    public final String allPriceId;
    public final boolean alwaysTrue;
    public final int floor;
    public final String highFloorId;
    public final boolean isHighFloor;

    public FloorBannerRequest(String idAdHighFloor, String idAdAllPrice, boolean isHighFloor, int floor) {
        // The superclass gets the floor, the high-floor id and the flag but not the all-price id,
        // which only this class stores.
        super(floor, idAdHighFloor, isHighFloor);
        this.highFloorId = idAdHighFloor;
        this.allPriceId = idAdAllPrice;
        this.isHighFloor = isHighFloor;
        this.alwaysTrue = true;
        this.floor = floor;
    }

    @Override // ads.base.AdRequestBase
    public final boolean isEnabled() {
        return this.alwaysTrue;
    }

    @Override // ads.base.AdRequestBase
    public final boolean isHighFloor() {
        return this.isHighFloor;
    }

    @Override // ads.base.AdRequestBase
    public final int getFloor() {
        return this.floor;
    }
}
