// Stand-in for the Vungle ad network and its AdMob mediation adapter, which cannot run here: the interstitial adapter and its listener.
package com.vungle.mediation;

import com.google.android.gms.ads.AdError;

public final class VungleInterstitialAdapter {
    public interface Listener {
        void onAdClicked(VungleInterstitialAdapter adapter);

        void onAdOpened(VungleInterstitialAdapter adapter);

        void onAdFailedToLoad(VungleInterstitialAdapter adapter, AdError error);

        void onAdLeftApplication(VungleInterstitialAdapter adapter);

        void onAdLoaded(VungleInterstitialAdapter adapter);
    }

    public Listener listener;

    public static Listener listenerOf(VungleInterstitialAdapter adapter) {
        return adapter.listener;
    }
}
