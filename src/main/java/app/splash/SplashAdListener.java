/*
 * One listener class serves two targets, chosen by kind. For kind 0 the SplashActivity's navigated
 * flag is set when an ad loads and cleared when it fails to show. For the banner helper, load
 * failures and impressions decide between requesting the all-price id, reloading, or launching a
 * follow-up coroutine, based on showingFloor and loadCount. That decision is made only while the
 * helper's lifecycle owner is RESUMED. Loaded banners go to BannerLoadedRoutine in the owner's
 * lifecycle scope.
 */
package app.splash;

import ads.banner2.BannerAd2FloorHelper;
import ads.banner2.BannerLoadedRoutine;
import ads.banner2.BannerToastTask;
import ads.banner2.FailedRequestRoutine;
import ads.banner2.ImpressionRoutine;

import ads.listener.AdListenerBase;

import admanager.AdConfigManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import android.util.Log;
import android.view.ViewGroup;

import app.constants.AppConstants;
import coroutines.Launcher;

import com.elroro.touchmy.phonealarm.activities.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class SplashAdListener extends AdListenerBase {
    // 0: splash activity listener, otherwise: two-floor banner helper listener
    public final int kind;
    /**
     * Each callback casts this to the type its kind expects, so a mismatched kind and target fails
     * with ClassCastException on the first callback.
     */
    public final Object target;

    public SplashAdListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // ads.listener.AdListenerBase
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                // When the tester flag is on, a toast task is posted through runOnUiThread, with
                // code 0 here and 1 in onAdImpression.
                if (AdConfigManager.getInstance().isShowMessageTester.booleanValue()) {
                    BannerAd2FloorHelper bannerAd2FloorHelper = (BannerAd2FloorHelper) obj;
                    bannerAd2FloorHelper.activity.runOnUiThread(new BannerToastTask(bannerAd2FloorHelper, 0));
                }
                Log.v("BannerAd2FloorHelper", "onAdFailedToLoad : " + ((BannerAd2FloorHelper) obj).currentAdId());
                // If active is false, nothing is launched or retried and only the skip is logged.
                if (((BannerAd2FloorHelper) obj).active.get()) {
                    LifecycleOwner lifecycleOwner = ((BannerAd2FloorHelper) obj).lifecycleOwner;
                    // FailedRequestRoutine is launched before the RESUMED check, so it still runs
                    // when the retry below is skipped.
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, 0, new FailedRequestRoutine((BannerAd2FloorHelper) obj, null), 3);
                    ((BannerAd2FloorHelper) obj).log("onAdFailedToLoad() isHighFloor : " + ((BannerAd2FloorHelper) obj).showingFloor);
                    if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                        return;
                    }
                    BannerAd2FloorHelper helper = (BannerAd2FloorHelper) obj;
                    // showingFloor true means the high-floor request failed, so the flag is
                    // cleared and the all-price id is requested unless loadCount is 2. With
                    // loadCount 2, or after an all-price failure, reloadAd runs instead.
                    if (helper.showingFloor) {
                        helper.showingFloor = false;
                        if (helper.loadCount != 2) {
                            helper.log("Request all price when 2floor fail");
                            helper.requestAds(AppConstants.REQUEST_ALL_PRICE);
                            return;
                        }
                        helper.reloadAd();
                        return;
                    }
                    helper.reloadAd();
                    return;
                }
                ((BannerAd2FloorHelper) obj).log("onAdFailedToLoad".concat(" not execute because has called cancel()"));
                return;
            default:
                return;
        }
    }

    @Override // ads.listener.AdListenerBase
    public void onAdFailedToShow(AdError adError) {
        switch (this.kind) {
            // Only kind 0 reacts: it clears the navigated flag that onAdLoaded sets. Banners
            // ignore this event.
            case 0:
                ((SplashActivity) this.target).navigated.set(false);
                return;
            default:
                return;
        }
    }

    @Override // ads.listener.AdListenerBase
    public void onAdImpression() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                if (AdConfigManager.getInstance().isShowMessageTester.booleanValue()) {
                    BannerAd2FloorHelper bannerAd2FloorHelper = (BannerAd2FloorHelper) obj;
                    bannerAd2FloorHelper.activity.runOnUiThread(new BannerToastTask(bannerAd2FloorHelper, 1));
                }
                long previousImpressionTime = ((BannerAd2FloorHelper) obj).lastImpressionTime;
                ((BannerAd2FloorHelper) obj).lastImpressionTime = System.currentTimeMillis();
                Log.v("BannerAd2FloorHelper", "onAdImpression : " + ((BannerAd2FloorHelper) obj).currentAdId());
                ((BannerAd2FloorHelper) obj).log("onAdImpression() timeShowAdImpression:" + ((BannerAd2FloorHelper) obj).lastImpressionTime + " , id ad : " + ((BannerAd2FloorHelper) obj).currentAdId());
                ((BannerAd2FloorHelper) obj).log("onAdImpression() isHighFloor : " + ((BannerAd2FloorHelper) obj).showingFloor);
                BannerAd2FloorHelper helper = (BannerAd2FloorHelper) obj;
                LifecycleOwner lifecycleOwner = helper.lifecycleOwner;
                // Unlike the failure path, this impression path does not check active before
                // deciding.
                if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }
                // After an all-price impression with loadCount 1, ImpressionRoutine is launched.
                // Any other count, or a high-floor impression, calls reloadAd.
                if (!helper.showingFloor) {
                    if (((BannerAd2FloorHelper) obj).loadCount == 1) {
                        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, 0, new ImpressionRoutine(helper, null), 3);
                        return;
                    } else {
                        ((BannerAd2FloorHelper) obj).reloadAd();
                        return;
                    }
                }
                helper.reloadAd();
                return;
            default:
                return;
        }
    }

    @Override // ads.listener.AdListenerBase
    public final void onAdLoaded(ViewGroup viewGroup) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 sets navigated. Every other kind is handled as the banner helper here, while
            // the other callbacks act only on kind 1.
            case 0:
                ((SplashActivity) obj).navigated.set(true);
                return;
            default:
                // A loaded banner and its ViewGroup go to BannerLoadedRoutine only while the
                // helper is still active.
                if (((BannerAd2FloorHelper) obj).active.get()) {
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(((BannerAd2FloorHelper) obj).lifecycleOwner), null, 0, new BannerLoadedRoutine((BannerAd2FloorHelper) obj, viewGroup, null), 3);
                    ((BannerAd2FloorHelper) obj).log("onBannerLoaded() isHighFloor : " + ((BannerAd2FloorHelper) obj).showingFloor);
                    return;
                }
                ((BannerAd2FloorHelper) obj).log("onBannerLoaded".concat(" not execute because has called cancel()"));
                return;
        }
    }
}
