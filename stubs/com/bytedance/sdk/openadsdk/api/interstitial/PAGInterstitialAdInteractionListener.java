// Stand-in for an ad network SDK or mediation adapter (no registry serves it here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
