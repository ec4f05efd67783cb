/*
 * Handles the full-screen lifecycle events of an app-open ad shown by an AppOpenManager and keeps
 * the manager's state in step with them. Each instance is bound to one of three ad slots by its
 * variant, and every event runs that slot's branch. The slot's cached ad field is cleared once the
 * ad has shown, been dismissed or failed to show. The static isShowingAd flag on AppOpenManager is
 * set true on show and false on dismissal or failure. Dismissal hands control to the manager's
 * dismissal handler, while a show failure closes any visible loading dialog and asks the manager
 * to load a new ad.
 */
package appopen;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /** Which ad slot this callback serves: 0 is high floor, 1 is medium, anything else is normal. */
    public final int variant;
    public final AppOpenManager manager;

    /**
     * Only a reference to the manager is kept, so each callback reads and writes the manager's
     * current activity, dialog and ad fields as they stand when the event fires.
     */
    public AppOpenAdCallback(AppOpenManager appOpenManager, int variant) {
        this.variant = variant;
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdClicked() {
        // All three branches behave the same: a click is logged only while the manager has a
        // current activity, so a click arriving after that field is null goes unlogged.
        switch (variant) {
            case 0:
                super.onAdClicked();
                Activity activity = manager.currentActivity;
                if (activity != null) {
                    android.support.v4.media.session.AdEventLog.logClick(activity, null);
                    return;
                }
                return;

            case 1:
                super.onAdClicked();
                Activity activity2 = manager.currentActivity;
                if (activity2 != null) {
                    android.support.v4.media.session.AdEventLog.logClick(activity2, null);
                    return;
                }
                return;

            default:
                super.onAdClicked();
                Activity activity3 = manager.currentActivity;
                if (activity3 != null) {
                    android.support.v4.media.session.AdEventLog.logClick(activity3, null);
                    return;
                }
                return;

        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The slot's ad reference is cleared and isShowingAd is reset before handleAdDismissed
        // runs, so the handler sees the slot as empty and no ad marked as showing.
        switch (variant) {
            case 0:
                manager.highFloorAd = null;
                AppOpenManager.isShowingAd = false;
                manager.handleAdDismissed();
                return;

            case 1:
                manager.mediumAd = null;
                AppOpenManager.isShowingAd = false;
                manager.handleAdDismissed();
                return;

            default:
                manager.normalAd = null;
                AppOpenManager.isShowingAd = false;
                manager.handleAdDismissed();
                return;

        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (variant) {
            case 0:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                Activity activity = manager.currentActivity;
                // The loading dialog is dismissed only while its activity exists and is not
                // destroyed. The try block catches any exception from dismiss so that the slot is
                // still cleared and a reload still starts.
                if (activity != null && !activity.isDestroyed()) {
                    Dialog dialog = manager.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                        try {
                            manager.loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                manager.highFloorAd = null;
                AppOpenManager.isShowingAd = false;
                // After the failed ad is dropped, the manager is asked to load a new one, passing
                // false.
                manager.loadAd(false);
                return;

            case 1:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                Activity activity2 = manager.currentActivity;
                if (activity2 != null && !activity2.isDestroyed()) {
                    Dialog dialog2 = manager.loadingDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                        try {
                            manager.loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                manager.mediumAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd(false);
                return;

            default:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                Activity activity3 = manager.currentActivity;
                if (activity3 != null && !activity3.isDestroyed()) {
                    Dialog dialog3 = manager.loadingDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                        try {
                            manager.loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                manager.normalAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd(false);
                return;

        }
    }

    @Override
    public final void onAdImpression() {
        switch (variant) {
            case 0:
                // Each impression is forwarded to the base callback. No further work follows on
                // either outcome of the activity check.
                super.onAdImpression();
                if (manager.currentActivity != null) {
                    return;
                }
                return;

            case 1:
                super.onAdImpression();
                if (manager.currentActivity != null) {
                    return;
                }
                return;

            default:
                super.onAdImpression();
                if (manager.currentActivity != null) {
                    return;
                }
                return;

        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (variant) {
            case 0:
                // trackAdShown receives the slot's ad before the following lines set that field to
                // null, so this order must hold or the tracker would be passed null.
                AppOpenManager.trackAdShown(manager, manager.currentActivity, manager.highFloorAd);
                // isShowingAd is static, so the flag is shared by every manager and callback, not
                // held per slot.
                AppOpenManager.isShowingAd = true;
                manager.highFloorAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: High Floor");
                return;

            case 1:
                // The medium slot follows the same order as the high-floor branch: track the shown
                // ad first, then mark an ad as showing, then drop the stored reference.
                AppOpenManager.trackAdShown(manager, manager.currentActivity, manager.mediumAd);
                AppOpenManager.isShowingAd = true;
                manager.mediumAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Medium");
                return;

            default:
                // Any variant other than 0 or 1 lands here and is handled as the normal slot,
                // using and clearing normalAd.
                AppOpenManager.trackAdShown(manager, manager.currentActivity, manager.normalAd);
                AppOpenManager.isShowingAd = true;
                manager.normalAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Normal");
                return;

        }
    }
}
