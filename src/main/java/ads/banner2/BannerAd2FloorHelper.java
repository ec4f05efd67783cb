/*
 * Specializes the native banner loader for a unit with two ad ids. currentAdId gives the floor id
 * while showingFloor is true and the primary id otherwise, and that id is what gets loaded.
 * requestAds counts each enabled request and launches a FloorStateCollector in the owner's
 * lifecycle scope, and that collector calls loadBannerAd. loadBannerAd switches the shared
 * bannerState to loading, then asks AdConfigManager for the banner, with a NativeAdCallback bound
 * to this helper taking the result.
 */
package ads.banner2;

import android.app.Activity;
import android.util.Log;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import app.splash.SplashAdListener;
import coroutines.Launcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import ads.listener.AdListenerBase;
import admanager.AdConfigManager;
import model.LoadingState;
import requests.AdRequest;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAd2FloorHelper extends NativeAdLoader {

    public final Activity activity;
    public final LifecycleOwner lifecycleOwner;
    public final FloorAdUnit config;
    /** Whether the high floor (the unit's floorAdId) is asked; the first request asks it. */
    public boolean showingFloor = true;
    /**
     * Incremented once per enabled requestAds call and never reset here.
     */
    public int loadCount;

    public BannerAd2FloorHelper(Activity activity, LifecycleOwner lifecycleOwner, FloorAdUnit floorAdUnit) {
        super(activity, lifecycleOwner, floorAdUnit);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.config = floorAdUnit;
    }

    @Override
    public final AdListenerBase createListener() {
        return new SplashAdListener(this, 1);
    }

    @Override
    public final void loadBannerAd() {

        if (isEnabled()) {
            Log.v("BannerAd2FloorHelper", "loadBannerAd : " + currentAdId());
            // switch the banner state to loading, retrying if it changed in between
            MutableStateFlow state;
            Object current;
            do {
                state = this.bannerState;
                current = state.getValue();
            } while (!state.compareAndSet(current, LoadingState.INSTANCE));
            // The id is read after the state switch, so the load asks whatever id showingFloor
            // selects at this moment.
            AdConfigManager adConfigManager = AdConfigManager.getInstance();
            String adId = currentAdId();
            this.adUnit.getClass();
            this.config.getClass();
            // The callback holds this helper, so the load result comes back to it rather than to a
            // plain loader.
            NativeAdCallback nativeAdCallback = new NativeAdCallback(this, 1);
            adConfigManager.loadBanner(this.activity, adId, nativeAdCallback);
        }
    }

    @Override
    public final void requestAds(AdRequest adRequest) {
        if (isEnabled()) {
            this.loadCount++;
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), null, 0, new FloorStateCollector(adRequest, this, null), 3);
        } else {
            // When disabled, a load in progress or an attached ad view is left alone; only an idle
            // helper with no ad is cancelled.
            if (isLoading() || this.adView != null) {
                return;
            }
            cancel();
        }
    }

    public final String currentAdId() {
        return this.showingFloor ? this.config.floorAdId : this.config.primaryAdId;
    }
}
