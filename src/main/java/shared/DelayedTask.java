/*
 * Runnable that shows a given AdMob interstitial on its context when run. It is built with the
 * interstitial manager, the context, a callback, the ad and a kind.
 */
package shared;

import android.app.Activity;
import android.content.Context;

import adsdk.AdmobInterstitialCallback;
import appopen.AdmobInterstitialManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Shows the AdMob interstitial after the loading dialog's delay. */
public final class DelayedTask implements Runnable {
    private final AdmobInterstitialManager manager;
    private final Context context;
    private final AdmobInterstitialCallback callback;
    private final InterstitialAd interstitialAd;
    private final int kind;

    public DelayedTask(AdmobInterstitialManager manager, Context context, AdmobInterstitialCallback callback, InterstitialAd interstitialAd, int kind) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException when the context is not an Activity, for example an
        // application context, because InterstitialAd.show takes an Activity.
        interstitialAd.show((Activity) context);
    }
}
