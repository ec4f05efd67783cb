// Stand-in for Google Mobile Ads' app-open ad, which cannot run here: only the members the app calls; shown, it reports shown, impression and closed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenAd {
    private FullScreenContentCallback callback;

    public abstract String getAdUnitId();

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
