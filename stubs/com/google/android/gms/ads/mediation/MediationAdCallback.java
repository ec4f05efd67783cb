// Stand-in for an ad network SDK or mediation adapter (no registry serves it here): only the members the app calls.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void onAdClosed();

    void onAdOpened();

    void reportAdImpression();
}
