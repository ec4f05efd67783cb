package app.ads;

import java.util.List;

import app.ads.type.AdLayout;

/** A banner request: its ad ids, type and the layouts it may use. */
public final class AdRequestBase {
    public final String adId;
    public final String backupAdId;
    public final int adType;
    public List<AdLayout> layouts;

    public AdRequestBase(String adId, String backupAdId, int adType, List<AdLayout> layouts) {
        this.adId = adId;
        this.backupAdId = backupAdId;
        this.adType = adType;
        this.layouts = layouts;
    }
}
