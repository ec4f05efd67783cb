/*
 * Routes clicks from the home screen's buttons, with one listener instance per button and an
 * integer action code choosing what that click does. Most feature buttons share one flow. Without
 * overlay permission, the click only requests it. With the permission, the click logs an analytics
 * event and then reads the shared static clickCount. On an even count it shows an interstitial ad
 * and hands over a HomeLaunchAction that opens the feature screen. On an odd count it bumps the
 * counter and opens the screen at once. Settings, premium, intro slider, drawer and intruder
 * selfie buttons skip this gate.
 */
package app.listeners;

import static common.ClickCounter.clickCount;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elroro.touchmy.phonealarm.activities.AntiPocketActivity;
import com.elroro.touchmy.phonealarm.activities.BatteryFullActivity;
import com.elroro.touchmy.phonealarm.activities.ChargingDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.EarPhoneDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.HomeActivity;
import com.elroro.touchmy.phonealarm.activities.MotionDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.PremiumActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.elroro.touchmy.phonealarm.activities.SliderScreenActivity;
import com.elroro.touchmy.phonealarm.activities.WifiDetectionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action code is fixed at construction. It takes the values 0–9 handled below, and any other
 * value reaches the default branch.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int action;

    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity; // Use local variable for the activity

        // Use switch statement for different button categories
        switch (this.action) {
            // Earphone detection. The cases below for charging, Wi-Fi, motion, full battery and
            // anti-pocket repeat this same permission, analytics and ad pattern, and differ only
            // in event names and targets.
            case 5:
                // Without overlay permission the click only asks for it: nothing is logged,
                // clickCount is unchanged and no screen opens, so the user must tap again after
                // granting.
                if (!Settings.canDrawOverlays(homeActivity)) {
                    homeActivity.requestOverlayPermission();
                } else {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(homeActivity);
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "OnClick_Ear_Phone");
                    instance.logEvent("Ear_Phone", bundle);
                    // Worked case: clickCount 0 is even, so the ad path runs and this branch
                    // leaves the counter unchanged. clickCount 1 is odd, so it becomes 2 and the
                    // screen opens directly. clickCount is a shared static, so every feature
                    // button advances the same count.
                    if (clickCount % 2 == 0) {
                        InterstitialAdManager adManager = homeActivity.interAdManager;
                        if (adManager != null) {
                            // HomeLaunchAction numbers its targets differently from this listener:
                            // its code 0 opens the earphone screen, while this listener's action 5
                            // is the earphone button.
                            adManager.showAd(homeActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new HomeLaunchAction(homeActivity, 0));
                        } else {
                            // An unassigned interAdManager throws here, and the line after it is
                            // never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("interAdManager");
                            throw null;
                        }
                    } else {
                        // The counter is increased before the launch, so an odd count turns even
                        // and the next gated click goes down the ad path.
                        clickCount = clickCount + 1;
                        Intent intent = new Intent(homeActivity, EarPhoneDetectionActivity.class);
                        homeActivity.startActivity(intent);
                    }
                }
                return;
            case 6:
                if (!Settings.canDrawOverlays(homeActivity)) {
                    homeActivity.requestOverlayPermission();
                } else {
                    FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(homeActivity);
                    Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(...)");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("value", "OnClick_Full_Battery");
                    instance2.logEvent("Full_Battery", bundle2);
                    if (clickCount % 2 == 0) {
                        InterstitialAdManager adManager = homeActivity.interAdManager;
                        if (adManager != null) {
                            // After the ad, HomeLaunchAction code 4 opens the full-battery screen.
                            adManager.showAd(homeActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new HomeLaunchAction(homeActivity, 4));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("interAdManager");
                            throw null;
                        }
                    } else {
                        clickCount = clickCount + 1;
                        Intent intent2 = new Intent(homeActivity, BatteryFullActivity.class);
                        homeActivity.startActivity(intent2);
                    }
                }
                return;
            case 0:
                if (!Settings.canDrawOverlays(homeActivity)) {
                    homeActivity.requestOverlayPermission();
                } else {
                    FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(homeActivity);
                    Intrinsics.checkNotNullExpressionValue(instance3, "getInstance(...)");
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("value", "OnClick_Charging_Detection");
                    instance3.logEvent("Charging_Detection", bundle3);
                    if (clickCount % 2 == 0) {
                        InterstitialAdManager adManager = homeActivity.interAdManager;
                        if (adManager != null) {
                            // HomeLaunchAction code 3 opens the charging-detection screen.
                            adManager.showAd(homeActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new HomeLaunchAction(homeActivity, 3));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("interAdManager");
                            throw null;
                        }
                    } else {
                        clickCount = clickCount + 1;
                        Intent intent3 = new Intent(homeActivity, ChargingDetectionActivity.class);
                        homeActivity.startActivity(intent3);
                    }
                }
                return;
            case 1:
                if (!Settings.canDrawOverlays(homeActivity)) {
                    homeActivity.requestOverlayPermission();
                } else {
                    FirebaseAnalytics instance4 = FirebaseAnalytics.getInstance(homeActivity);
                    Intrinsics.checkNotNullExpressionValue(instance4, "getInstance(...)");
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("value", "OnClick_Wifi_Detection");
                    instance4.logEvent("Wifi_Detection", bundle4);
                    if (clickCount % 2 == 0) {
                        InterstitialAdManager adManager = homeActivity.interAdManager;
                        if (adManager != null) {
                            // HomeLaunchAction code 2 opens the Wi-Fi detection screen.
                            adManager.showAd(homeActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new HomeLaunchAction(homeActivity, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("interAdManager");
                            throw null;
                        }
                    } else {
                        clickCount = clickCount + 1;
                        Intent intent4 = new Intent(homeActivity, WifiDetectionActivity.class);
                        homeActivity.startActivity(intent4);
                    }
                }
                return;

            case 2:
                // Handle Motion Detection click
                if (!Settings.canDrawOverlays(homeActivity)) {
                    homeActivity.requestOverlayPermission();
                } else {
                    FirebaseAnalytics instance5 = FirebaseAnalytics.getInstance(homeActivity);
                    Intrinsics.checkNotNullExpressionValue(instance5, "getInstance(...)");
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("value", "OnClick_Motion_Detection");
                    instance5.logEvent("Motion_Detection", bundle5);
                    if (clickCount % 2 == 0) {
                        InterstitialAdManager adManager = homeActivity.interAdManager;
                        if (adManager != null) {
                            // HomeLaunchAction code 1 opens the motion-detection screen.
                            adManager.showAd(homeActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new HomeLaunchAction(homeActivity, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("interAdManager");
                            throw null;
                        }
                    } else {
                        clickCount = clickCount + 1;
                        Intent intent5 = new Intent(homeActivity, MotionDetectionActivity.class);
                        homeActivity.startActivity(intent5);
                    }
                }
                return;
            // Settings needs no overlay permission, shows no ad and leaves clickCount alone. It
            // only logs and navigates.
            case 3:
                // Handle Settings button click
                HomeActivity homeActivity5 = this.activity;
                // Throws if the listener was built with a null activity, before anything is
                // logged.
                Intrinsics.checkNotNull(homeActivity5);
                FirebaseAnalytics instance6 = FirebaseAnalytics.getInstance(homeActivity5);
                Intrinsics.checkNotNullExpressionValue(instance6, "getInstance(...)");
                Bundle bundle6 = new Bundle();
                bundle6.putString("value", "OnClick_Home_Setting");
                instance6.logEvent("Home_Setting", bundle6);
                homeActivity5.startActivity(new Intent(homeActivity5, SettingsActivity.class));
                return;
            case 4:
                if (!Settings.canDrawOverlays(homeActivity)) {
                    homeActivity.requestOverlayPermission();
                } else {
                    FirebaseAnalytics instance7 = FirebaseAnalytics.getInstance(homeActivity);
                    Intrinsics.checkNotNullExpressionValue(instance7, "getInstance(...)");
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("value", "OnClick_Anti_Pocket");
                    instance7.logEvent("Anti_Pocket", bundle7);
                    if (clickCount % 2 == 0) {
                        InterstitialAdManager adManager = homeActivity.interAdManager;
                        if (adManager != null) {
                            // HomeLaunchAction code 6 opens the anti-pocket screen.
                            adManager.showAd(homeActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new HomeLaunchAction(homeActivity, 6));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("interAdManager");
                            throw null;
                        }
                    } else {
                        clickCount = clickCount + 1;
                        Intent intent7 = new Intent(homeActivity, AntiPocketActivity.class);
                        homeActivity.startActivity(intent7);
                    }
                }
                return;
            case 7:
                // Handle Premium button click
                Context context = activity; // Use local variable for clarity

                // Fails fast if the activity is null, before SharedPreferences is touched.
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("BatterySoundPreference", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

                // A missing key reads as false, so a user with no stored flag is sent to the
                // premium screen.
                boolean isPremium = sharedPreferences.getBoolean("anti_theft_premium", false);
                if (isPremium) {
                    // The toast is shown through the application context, so it does not depend on
                    // this activity's window.
                    Toast.makeText(context.getApplicationContext(), "You're a Premium User!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity.startActivity(new Intent(context, PremiumActivity.class));
                    return;
                }

            // Opens the slider screen with no permission check, analytics event or ad.
            case 8:
                HomeActivity homeActivity8 = this.activity;
                homeActivity8.startActivity(new Intent(homeActivity8, SliderScreenActivity.class));
                return;
            case 9:
                // Toggle the navigation drawer
                DrawerLayout drawerLayout = activity.drawerLayout;
                // Throws if drawerLayout was never assigned. closeDrawers() runs only when the
                // start-edge drawer is open. In every other case, including no such drawer,
                // open() runs.
                if (drawerLayout != null) {
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawers();
                    } else {
                        drawerLayout.open();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
                return;
            // Reached by any code outside 0–9. If hasAllPermissions() is false the click does
            // nothing here.
            default:
                if (homeActivity.hasAllPermissions()) {
                    homeActivity.openIntruderSelfie();
                }
                return;
        }
    }
}
