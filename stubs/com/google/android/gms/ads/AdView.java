// Stand-in for Google Mobile Ads' banner view, which cannot run here: a plain view that loads a placeholder at once (no impression is reported) (or fails when a test sets failLoads, or puts the unit id in failUnits).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public static boolean failLoads;
    public static final java.util.Set<String> failUnits = new java.util.HashSet<>();
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (failLoads || failUnits.contains(adUnitId)) {
            adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
        } else {
            adListener.onAdLoaded();
        }
    }
}
