/*
 * Turns AppLovin MAX banner events into calls on an AdListenerBase callback. A load passes the
 * MaxAdView given at construction, a display counts as an impression, and a click is logged with
 * the shared manager's context before it is forwarded. A load failure becomes a Google
 * LoadAdError, so listeners written for AdMob banners can handle both networks. Display failure,
 * hide, expand and collapse are ignored.
 */
package app.ads;

import android.util.Log;

import banner.BannerCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.LoadAdError;

import ads.listener.AdListenerBase;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final MaxAdView adView;
    public final AdListenerBase listener;
    public final AdDialogManager manager;

    public BannerAdListener(AdDialogManager adDialogManager, BannerCallback bannerCallback, MaxAdView maxAdView) {
        this.manager = adDialogManager;
        // The BannerCallback is kept under its AdListenerBase type and may be null, which is why
        // each event checks it before forwarding.
        this.listener = bannerCallback;
        this.adView = maxAdView;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("AppLovin", "onAdLoadFailed: banner " + maxError.getMessage() + "   code:" + maxError.getCode());
        AdListenerBase callback = this.listener;
        if (callback != null) {
            // The MAX message goes into a LoadAdError with the fixed code 1998, an empty domain
            // and no cause or response info; MAX's own error code only reaches the log line above.
            callback.onAdFailedToLoad(new LoadAdError(1998, maxError.getMessage(), "", null, null));
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        AdDialogManager adDialogManager = this.manager;
        // Logging uses the context held by the manager, not anything taken from the ad, so the
        // manager's context has to be set before clicks arrive.
        android.support.v4.media.session.AdEventLog.logClick(adDialogManager.context, maxAd.getAdUnitId());
        AdListenerBase callback = this.listener;
        if (callback != null) {
            callback.onAdClicked();
        }
        adDialogManager.getClass();
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        AdListenerBase callback = this.listener;
        if (callback != null) {
            // Hands over the view this listener was built with; the loaded MaxAd itself is not
            // passed on.
            callback.onAdLoaded(this.adView);
        }
        Log.d("AppLovin", "onAdLoaded: banner");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        AdListenerBase callback = this.listener;
        if (callback != null) {
            callback.onAdImpression();
        }
    }
}
