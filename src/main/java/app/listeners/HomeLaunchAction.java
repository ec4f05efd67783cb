/*
 * Serves as the deferred action that the home screen runs after an interstitial ad, keyed by its
 * own integer code. For codes 0–6, invoke() starts the matching feature screen from the stored
 * HomeActivity and returns Kotlin's Unit. Any other code starts no screen. It builds a native-ad
 * configuration from the activity's ad flags and returns a BannerAdHelper instead.
 */
package app.listeners;

import android.content.Intent;

import com.elroro.touchmy.phonealarm.activities.AntiPocketActivity;
import com.elroro.touchmy.phonealarm.activities.BatteryFullActivity;
import com.elroro.touchmy.phonealarm.activities.ChargingDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.EarPhoneDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.HomeActivity;
import com.elroro.touchmy.phonealarm.activities.IntruderSelfieActivity;
import com.elroro.touchmy.phonealarm.activities.MotionDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.WifiDetectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ads.banner2.AdConfig;
import ads.banner2.BannerAdHelper;
import ads.banner2.NativeAdLoader;

public final class HomeLaunchAction implements Function0 {
    public final int action;
    public final HomeActivity activity;

    public HomeLaunchAction(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        // This code table is separate from HomeClickListener's actions. For example, its
        // motion-detection button is action 2 there but passes code 1 here.
        switch (this.action) {
            case 0:
                HomeActivity homeActivity = this.activity;
                homeActivity.startActivity(new Intent(homeActivity, EarPhoneDetectionActivity.class));
                break;
            case 1:
                HomeActivity homeActivity2 = this.activity;
                homeActivity2.startActivity(new Intent(homeActivity2, MotionDetectionActivity.class));
                break;
            case 2:
                HomeActivity homeActivity3 = this.activity;
                homeActivity3.startActivity(new Intent(homeActivity3, WifiDetectionActivity.class));
                break;
            case 3:
                HomeActivity homeActivity4 = this.activity;
                homeActivity4.startActivity(new Intent(homeActivity4, ChargingDetectionActivity.class));
                break;
            case 4:
                HomeActivity homeActivity5 = this.activity;
                homeActivity5.startActivity(new Intent(homeActivity5, BatteryFullActivity.class));
                break;
            case 5:
                HomeActivity homeActivity6 = this.activity;
                homeActivity6.startActivity(new Intent(homeActivity6, IntruderSelfieActivity.class));
                break;
            case 6:
                HomeActivity homeActivity7 = this.activity;
                homeActivity7.startActivity(new Intent(homeActivity7, AntiPocketActivity.class));
                break;
            default:
                // adsEnabled and interstitialEnabled are read from the activity when invoke()
                // runs, not when this object is built, so later changes to those flags are picked
                // up.
                AdConfig adConfig = new AdConfig("YOUR_NATIVE_AD_UNIT_ID", this.activity.adsEnabled, this.activity.interstitialEnabled);
                return new BannerAdHelper(this.activity, this.activity, adConfig);
        }

        // Every code from 0 to 6 ends here and returns Unit.INSTANCE. Only the default branch
        // returns a different object.
        return Unit.INSTANCE;
    }
}
