/*
 * Ad unit with a primary id and a floor id; reload is always on, refresh always off, and getAdId
 * reports the primary id.
 */
package ads.banner2;

import kotlin.jvm.internal.Intrinsics;

public final class FloorAdUnit extends AdConfig {
    public final String primaryAdId;
    public final String floorAdId;
    public final boolean alwaysReload = true;
    public final boolean refreshOnPause = false;

    public FloorAdUnit(String idAds, String idAds2Floor) {
        // The superclass fields receive the primary id, reload true and refresh false, agreeing
        // with the overridden getters.
        super(idAds, true, false);
        Intrinsics.checkNotNullParameter(idAds, "idAds");
        Intrinsics.checkNotNullParameter(idAds2Floor, "idAds2Floor");
        this.primaryAdId = idAds;
        this.floorAdId = idAds2Floor;
    }

    @Override
    public final boolean isRefreshEnabled() {
        return this.refreshOnPause;
    }

    @Override
    public final boolean isReloadEnabled() {
        return this.alwaysReload;
    }

    @Override
    public final String getAdId() {
        return this.primaryAdId;
    }
}
