/*
 * Shared state for showing AppLovin ads: one lazily created instance holds the context, the
 * loading dialog, a native ad view and a show counter that the interstitial flow sets, raises and
 * resets.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import dialog.LoadingDialog;

public final class AdDialogManager {
    public static AdDialogManager instance;
    public Context context;
    public LoadingDialog dialog;
    public MaxNativeAdView maxNativeAdInterPriority;
    public int showCount;

    /**
     * Creates the instance with showCount 0 on the first call and returns that same instance on
     * every later call.
     */
    public static AdDialogManager getInstance() {
        if (instance == null) {
            AdDialogManager adDialogManager = new AdDialogManager();
            adDialogManager.showCount = 0;
            instance = adDialogManager;
        }
        return instance;
    }
}
