package adsdk;

import ads.holder.AdHolder;
import app.ads2.AdCallbacks;

/** The MAX interstitial show's callbacks, handed on to the screen's AdCallbacks like AdMob's. */
public final class InterstitialAdCallback extends AdmobInterstitialCallback {
    public InterstitialAdCallback(AdCallbacks callbacks, AdHolder holder) {
        super(callbacks, null, holder);
    }
}
