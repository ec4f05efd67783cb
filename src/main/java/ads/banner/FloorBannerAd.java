/*
 * Banner ad whose size comes from its FloorBannerRequest: createAdSize, an override called through
 * BannerAdBase, passes the request's high-floor id, all-price id and floor to FloorBannerSize. The
 * constructor keeps the activity and request in final fields.
 */
package ads.banner;

import android.app.Activity;

import ads.base.BannerAdBase;

import ads.size.BannerAdSize;
import ads.size.FloorBannerSize;

import androidx.lifecycle.LifecycleOwner;

public final class FloorBannerAd extends BannerAdBase {
    public final Activity activity;
    public final FloorBannerRequest config;

    @Override // ads.base.BannerAdBase
    public final BannerAdSize createAdSize() {
        return new FloorBannerSize(this.config.highFloorId, this.config.allPriceId, this.config.floor);
    }

    public FloorBannerAd(Activity activity, LifecycleOwner lifecycleOwner, FloorBannerRequest config) {
        super(activity, lifecycleOwner, config);
        this.activity = activity;
        this.config = config;
    }
}
