// Stand-in for the Vungle ad network and its AdMob mediation adapter, which cannot run here: a Vungle ad listener.
package com.vungle.ads;

public interface v_2 {
    void onAdClicked(z_2 baseAd);

    void onAdEnd(z_2 baseAd);

    void onAdFailedToLoad(z_2 baseAd, f1_2 vungleError);

    void onAdFailedToPlay(z_2 baseAd, f1_2 vungleError);

    void onAdImpression(z_2 baseAd);

    void onAdLeftApplication(z_2 baseAd);

    void onAdLoaded(z_2 baseAd);

    void onAdStart(z_2 baseAd);
}
