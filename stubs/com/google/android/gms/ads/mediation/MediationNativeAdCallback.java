// Stand-in for Google Mobile Ads' mediation native-ad callback, which cannot run here: only the members the app calls.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
