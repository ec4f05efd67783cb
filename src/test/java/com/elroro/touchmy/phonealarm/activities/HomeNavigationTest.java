/*
 * Opens the home activity after preparing SharedPref as app startup does and seeding a stored "hi"
 * language. The tests check that each home card or button starts its screen and that the stored
 * language is copied into "BatterySoundPreference". They also check that a mode card without
 * overlay permission asks for it first, and that back closes an open drawer before it finishes the
 * activity. The content binding is cast once in setup and shared by every test.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import common.ClickCounter;
import databinding.HomeContentBinding;
import prefs.SharedPref;
import template.TemplatePrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {
    private HomeActivity home;
    private HomeContentBinding cards;

    @Before
    public void openHome() {
        Application app = RuntimeEnvironment.getApplication();
        // what MainApp sets up behind its key check
        SharedPref.init(app);
        // the language the first-open flow stored
        SharedPref.getInstance().getPreferences().edit().putString(TemplatePrefs.LANGUAGE_KEY, "hi").commit();
        // Home is built only after the prefs are seeded, so its creation sees the stored language.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        cards = (HomeContentBinding) home.binding.contentBinding;
    }

    /**
     * Returns the class name for explicit intents and otherwise the action, so settings intents
     * with an action and no component can be compared as well. Each call consumes one started
     * intent.
     */
    private String nextScreen() {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void cardsOpenTheirScreens() {
        // With overlay permission granted, the cards go straight to their screens.
        ShadowSettings.setCanDrawOverlays(true);
        // The click counter is static, so it is set here. Starting it at 1 fixes which of the two
        // card clicks below takes the interstitial path.
        ClickCounter.clickCount = 1;
        cards.chargingCard.performClick();
        assertEquals(ChargingDetectionActivity.class.getName(), nextScreen());
        assertTrue(FirebaseAnalytics.getInstance(home).loggedEvents.contains("Charging_Detection"));
        // an even count goes through the interstitial, which then opens the screen
        cards.wifiCard.performClick();
        assertEquals(WifiDetectionActivity.class.getName(), nextScreen());
        cards.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), nextScreen());
        cards.sliderButton.performClick();
        assertEquals(SliderScreenActivity.class.getName(), nextScreen());
        cards.premiumButton.performClick();
        assertEquals(PremiumActivity.class.getName(), nextScreen());
    }

    @Test
    public void homeAppliesTheLanguageChosenOnFirstOpen() {
        assertEquals("hi", home.getSharedPreferences("BatterySoundPreference", 0).getString("choose_app_languages", ""));
    }

    @Test
    public void aModeCardFirstAsksForTheOverlay() {
        // With overlay permission refused, the pocket card must start the permission settings
        // action and must not log its event.
        ShadowSettings.setCanDrawOverlays(false);
        cards.pocketCard.performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", nextScreen());
        assertFalse(FirebaseAnalytics.getInstance(home).loggedEvents.contains("Anti_Pocket"));
    }

    // the drawer slides on draw passes, which the host does not make: step the slide by hand
    private void settleDrawer() {
        // Five steps, each of 200 ms of looper time followed by computeScroll, give the drawer one
        // second to finish opening or closing.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            home.drawerLayout.computeScroll();
        }
    }

    @Test
    public void backClosesAnOpenDrawerElseLeaves() {
        cards.drawerButton.performClick();
        settleDrawer();
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back closes the open drawer and keeps the activity. The second, with the
        // drawer closed, finishes it.
        home.onBackPressed();
        settleDrawer();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
