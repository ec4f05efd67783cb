/*
 * Holds one ad unit's id and its reload and refresh switches, set by the three-argument
 * constructor and read through the AdUnit getters; the empty constructor leaves the id null and
 * both switches false.
 */
package ads.banner2;

import ads.base.AdUnit;
import kotlin.jvm.internal.Intrinsics;

public class AdConfig implements AdUnit {
    public boolean reloadEnabled;
    public boolean refreshEnabled;
    public String adId;

    public AdConfig(){

    }
    public AdConfig(
            String adId,
            boolean reloadEnabled,
            boolean refreshEnabled
    ) {
        // A null id throws here, before any field is set.
        Intrinsics.checkNotNullParameter(adId, "idAds");
        this.adId = adId;
        this.reloadEnabled = reloadEnabled;
        this.refreshEnabled = refreshEnabled;
    }

    @Override
    public boolean isRefreshEnabled() {
        return this.refreshEnabled;
    }

    @Override
    public boolean isReloadEnabled() {
        return this.reloadEnabled;
    }

    public String getAdId() {
        return this.adId;
    }
}
