/*
 * loadBannerAd does nothing while isEnabled is false, that is after cancel or for a premium user.
 * Otherwise it asks AdConfigManager to load the unit's id, with a kind 0 callback tied to this
 * loader.
 */
package ads.banner2;

import admanager.AdConfigManager;
import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;

/** Banner loader for a single ad unit id. */
public final class BannerAdHelper extends NativeAdLoader {
    public final Activity activity;

    public BannerAdHelper(Activity activity, LifecycleOwner lifecycleOwner, AdConfig adUnit) {
        super(activity, lifecycleOwner, adUnit);
        this.activity = activity;
    }

    @Override
    public void loadBannerAd() {
        if (isEnabled()) {
            AdConfigManager.getInstance().loadBanner(this.activity, this.adUnit.getAdId(), new NativeAdCallback(this, 0));
        }
    }
}
