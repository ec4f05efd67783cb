/*
 * Relays an AdMob interstitial's full-screen events to the app callback. Each impression raises a
 * per-ad-unit counter in setting_admod.pref and records the impression time in elrino_ad_pref.
 * Dismissal and a failed show both close the manager's loading dialog and call onNextAction, but
 * only dismissal also calls onAdClosed.
 */
package appopen;

import android.content.Context;

import adsdk.AdmobInterstitialCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** A shown AdMob interstitial's events: counts the impression for the unit's cap, and goes on when it closes or fails. */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    private final AdmobInterstitialManager manager;
    private final AdmobInterstitialCallback callback;
    private final Context context;
    private final InterstitialAd interstitialAd;

    public AdmobFullScreenCallback(AdmobInterstitialManager manager, AdmobInterstitialCallback callback, Context context, InterstitialAd interstitialAd) {
        this.manager = manager;
        this.callback = callback;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdImpression() {
        String unit = interstitialAd.getAdUnitId();
        // Read, then write back plus one: a unit at 2 becomes 3, and an unseen unit starts from 0
        // and becomes 1.
        context.getSharedPreferences("setting_admod.pref", 0).edit().putInt(unit, context.getSharedPreferences("setting_admod.pref", 0).getInt(unit, 0) + 1).apply();
        context.getSharedPreferences("elrino_ad_pref", 0).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
        callback.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        dismissDialog();
        // onNextAction runs before onAdClosed.
        callback.onNextAction();
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        dismissDialog();
        callback.onNextAction();
    }

    private void dismissDialog() {
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        // Set to null even when the dialog wasn't showing, so later calls find no dialog to
        // dismiss.
        manager.loadingDialog = null;
    }
}
