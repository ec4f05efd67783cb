package ads.holder;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** Holds a loaded interstitial ad handed from the splash screen: AdMob's, or MAX's (state 3 once loaded). */
public class AdHolder {
    public Object interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public int state;

    public boolean isReady() {
        return interstitialAd != null || (maxInterstitialAd != null && state == 3);
    }
}
