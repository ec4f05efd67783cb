package adsdk;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import shared.NativeAdCallback;

/** A native ad callback whose events do nothing unless overridden. */
public class NativeCallbackAdapter implements NativeAdCallback {
    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    @Override
    public void onAdFailedToLoad(MaxError error) {
    }

    @Override
    public void onAdClicked() {
    }
}
