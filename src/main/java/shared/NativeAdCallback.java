package shared;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** Receives the outcome of a MAX native ad load. */
public interface NativeAdCallback {
    void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad);

    void onAdFailedToLoad(MaxError error);

    void onAdClicked();
}
