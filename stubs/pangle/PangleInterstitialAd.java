// Stand-in for an ad network SDK or mediation adapter (no registry serves it here): only the members the app calls.
package pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

// The AdMob mediation adapter's Pangle interstitial.
public class PangleInterstitialAd {
    public MediationAdCallback adCallback;
}
