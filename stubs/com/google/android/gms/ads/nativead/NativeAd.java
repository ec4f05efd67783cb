// Stand-in for Google Mobile Ads' native ad, which cannot load here: the placeholder that AdLoader hands over.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
