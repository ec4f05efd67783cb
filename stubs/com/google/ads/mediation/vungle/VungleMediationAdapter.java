// Stand-in for the Vungle ad network and its AdMob mediation adapter, which cannot run here: the adapter's error mapping.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    public static AdError getAdError(VungleError error) {
        return new AdError(error.code, error.message, "com.vungle.ads");
    }
}
