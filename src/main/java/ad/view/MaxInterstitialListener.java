/*
 * Forwards a MAX interstitial's events to an InterstitialAdCallback. On display it raises a
 * per-ad-unit counter in the setting_applovin.pref preferences and reports an impression. On hide
 * it dismisses any dialog the shared AdDialogManager still shows, then tells the callback to move
 * on and that the ad closed. The constructor also writes its context into that shared manager.
 */
package ad.view;

import android.content.Context;

import adsdk.InterstitialAdCallback;
import app.ads.AdDialogManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

/** A shown MAX interstitial's events: counts the impression for the unit's cap, and goes on when it is hidden. */
public final class MaxInterstitialListener implements MaxAdListener {
    private final AdDialogManager dialogManager;
    private final Context context;
    private final InterstitialAdCallback callback;
    private final MaxInterstitialAd maxAd;

    public MaxInterstitialListener(AdDialogManager dialogManager, Context context, InterstitialAdCallback callback, MaxInterstitialAd maxAd) {
        this.dialogManager = dialogManager;
        this.context = context;
        this.callback = callback;
        this.maxAd = maxAd;
        dialogManager.context = context;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        String unit = maxAd.getAdUnitId();
        // Read, increment, write: a unit already counted twice is stored as 3, and a unit never
        // counted starts from 0 and becomes 1.
        context.getSharedPreferences("setting_applovin.pref", 0).edit().putInt(unit, context.getSharedPreferences("setting_applovin.pref", 0).getInt(unit, 0) + 1).apply();
        callback.onAdImpression();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        callback.onAdClicked();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (dialogManager.dialog != null && dialogManager.dialog.isShowing()) {
            dialogManager.dialog.dismiss();
        }
        // Cleared whether or not the dialog was showing, so the manager holds no dialog once the
        // ad has closed.
        dialogManager.dialog = null;
        callback.onNextAction();
        callback.onAdClosed();
    }
}
