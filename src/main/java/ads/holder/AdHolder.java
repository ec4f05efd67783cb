package ads.holder;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Holds a loaded interstitial ad handed from the splash screen: AdMob's, or MAX's (state 3 once loaded). */
public class AdHolder {
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public int state;

    public boolean isReady() {
        return interstitialAd != null || (maxInterstitialAd != null && state == 3);
    }
}
