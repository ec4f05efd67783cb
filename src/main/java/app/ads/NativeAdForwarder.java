/*
 * Forwards AppLovin MAX native ad events to a NativeAdCallback. A load passes both the rendered
 * view and the ad, and a failure passes the raw MaxError. A click is logged with the shared
 * manager's context and then forwarded. Unlike the banner listener, the callback is called without
 * a null check, so it has to be non-null.
 */
package app.ads;

import adsdk.NativeCallbackAdapter;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import shared.NativeAdCallback;

public final class NativeAdForwarder extends MaxNativeAdListener {
    public final AdDialogManager adDialogManager;
    public final NativeAdCallback maxListener;

    public NativeAdForwarder(AdDialogManager adDialogManager, NativeCallbackAdapter maxNativeAdListener) {
        this.adDialogManager = adDialogManager;
        // The adapter is stored as its NativeAdCallback type, and each forwarded event goes to it.
        this.maxListener = maxNativeAdListener;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        Log.d("AppLovin", "onNativeAdLoaded ");
        this.maxListener.onNativeAdLoaded(maxNativeAdView, maxAd);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("AppLovin", "onAdFailedToLoad: " + maxError.getMessage());
        this.maxListener.onAdFailedToLoad(maxError);
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        Log.e("AppLovin", "onNativeAdClicked: ");
        AdDialogManager adDialogManager = this.adDialogManager;
        // The click is logged before the callback runs, so the log entry is written even if the
        // callback throws.
        android.support.v4.media.session.AdEventLog.logClick(adDialogManager.context, maxAd.getAdUnitId());
        this.maxListener.onAdClicked();
        adDialogManager.getClass();
    }
}
