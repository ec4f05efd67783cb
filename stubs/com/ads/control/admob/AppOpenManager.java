// Stand-in for the ad library's app-open manager, which cannot run here: it loads a placeholder app-open ad (none for a premium user, none when a test sets failLoads) and, on resume, shows it through the app's AppOpenAdCallback.
package com.ads.control.admob;

import android.app.Activity;
import android.app.Dialog;
import appopen.AppOpenAdCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import premium.PremiumState;

public class AppOpenManager {
    public static boolean isShowingAd;
    public static boolean failLoads;
    private static AppOpenManager instance;

    public Activity currentActivity;
    public AppOpenAd highFloorAd;
    public AppOpenAd mediumAd;
    public AppOpenAd normalAd;
    public Dialog loadingDialog;
    public int shownCount;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void loadAd(boolean highFloor) {
        if (failLoads || PremiumState.getInstance().isPremium) {
            return;
        }
        normalAd = new AppOpenAd() {
            @Override
            public String getAdUnitId() {
                return "ca-app-pub-0000000000000000/0000000039";
            }
        };
    }

    /** On resume: shows the loaded ad, if any and none is showing. */
    public void onResume(Activity activity) {
        currentActivity = activity;
        if (isShowingAd || normalAd == null || PremiumState.getInstance().isPremium) {
            return;
        }
        normalAd.setFullScreenContentCallback(new AppOpenAdCallback(this, 2));
        normalAd.show(activity);
    }

    public void handleAdDismissed() {
        loadAd(false);
    }

    public static void trackAdShown(AppOpenManager manager, Activity activity, AppOpenAd ad) {
        manager.shownCount++;
    }
}
