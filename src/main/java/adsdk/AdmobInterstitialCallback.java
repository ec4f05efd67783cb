/*
 * Forwards an interstitial's events to an AdCallbacks: next action, impression, click and close
 * each call one matching callback, while onBeforeShow does nothing. The context and holder are
 * only stored here.
 */
package adsdk;

import android.content.Context;

import ads.holder.AdHolder;
import app.ads2.AdCallbacks;

/** The interstitial show's callbacks: hands the ad's events on to the screen's AdCallbacks. */
public class AdmobInterstitialCallback {
    public final AdCallbacks callbacks;
    /**
     * May be null, since InterstitialAdCallback passes null for it.
     */
    public final Context context;
    public final AdHolder holder;

    public AdmobInterstitialCallback(AdCallbacks callbacks, Context context, AdHolder holder) {
        this.callbacks = callbacks;
        this.context = context;
        this.holder = holder;
    }

    public void onBeforeShow() {
    }

    public void onNextAction() {
        callbacks.onNextActionTriggered();
    }

    public void onAdImpression() {
        callbacks.onAdImpression();
    }

    public void onAdClicked() {
        callbacks.onAdClicked();
    }

    /**
     * Close maps to onAdHidden only; the next-action callback comes through onNextAction instead.
     */
    public void onAdClosed() {
        callbacks.onAdHidden();
    }
}
