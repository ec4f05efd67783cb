/*
 * Checks which screen SplashActivity starts next. The choice depends on two first-open preference
 * flags in SharedPref and two FirebaseRemoteConfig defaults, and the tests also check whether the
 * splash interstitial is shown. setUp initialises SharedPref and resets InterstitialAd's static
 * switches and both flags before each test. Tests then change preferences or flags and call
 * nextScreen, which runs the splash until it starts an activity. Some of the splash work does not
 * finish on the looper alone, so nextScreen mixes idling with real sleeps.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import prefs.SharedPref;

@RunWith(RobolectricTestRunner.class)
public class SplashNextScreenTest {
    private static final String HOME = "com.elroro.touchmy.phonealarm.activities.HomeActivity";

    @Before
    public void setUp() {
        // What the app's start sets up for the first-open flow.
        SharedPref.init(RuntimeEnvironment.getApplication());
        // other tests' ads may have been shown before this one starts
        InterstitialAd.failLoads = false;
        // shownCount is static and adds up across tests, so it is zeroed to make the exact counts
        // in the ad tests hold.
        InterstitialAd.shownCount = 0;
        // Each test starts with the splash ad on and the question screen off. A test overrides one
        // of these by calling remoteFlag again before nextScreen.
        remoteFlag("inter_splash", true);
        remoteFlag("question_screen", false);
    }

    private static void remoteFlag(String key, boolean value) {
        // The value is set as a Remote Config default rather than a fetched value. The cast to
        // Object makes singletonMap produce the Map<String, Object> that setDefaultsAsync takes.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(key, (Object) value));
    }

    // Launches the splash and lets its jobs run until it starts the next screen.
    private static String nextScreen() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls up to 500 times, running due looper tasks and then sleeping 10 ms, so it gives up
        // after roughly five seconds. If nothing was started, next stays null and the getComponent
        // call below throws.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
            if (next == null) Thread.sleep(10);
        }
        // The splash finishes itself as it hands over, so it is not left on the back stack.
        assertTrue(controller.get().isFinishing());
        return next.getComponent().getClassName();
    }

    private static void languageChosen() {
        // commit writes synchronously, so the flag is on disk before the splash reads it.
        SharedPref.getInstance().getPreferences().edit().putBoolean("ARG_KEY_SHOW_LFO", true).commit();
    }

    private static void firstOpenDone() {
        // Language chosen together with the onboarding flag set to false is the state of a
        // finished first-open flow.
        languageChosen();
        SharedPref.getInstance().getPreferences().edit().putBoolean("ARG_KEY_SHOW_ONBOARDING", false).commit();
    }

    @Test
    public void freshInstallOpensTheLanguageScreen() throws Exception {
        // With neither preference written, a fresh install goes to the language screen.
        assertEquals("com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity", nextScreen());
    }

    @Test
    public void languageChosenOnFirstOpenOpensTheOnboarding() throws Exception {
        languageChosen();
        assertEquals("com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity", nextScreen());
    }

    @Test
    public void questionFlagOpensTheQuestionScreen() throws Exception {
        languageChosen();
        remoteFlag("question_screen", true);
        assertEquals("com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity", nextScreen());
    }

    @Test
    public void firstOpenDoneShowsTheSplashAdThenOpensHome() throws Exception {
        firstOpenDone();
        assertEquals(HOME, nextScreen());
        assertEquals(1, InterstitialAd.shownCount);
    }

    @Test
    public void splashAdFailingToLoadStillOpensHome() throws Exception {
        firstOpenDone();
        // When the ad fails to load, the splash still moves on to HomeActivity and no ad is
        // counted.
        InterstitialAd.failLoads = true;
        assertEquals(HOME, nextScreen());
        assertEquals(0, InterstitialAd.shownCount);
    }

    @Test
    public void splashAdFlagOffOpensHomeWithoutAd() throws Exception {
        firstOpenDone();
        remoteFlag("inter_splash", false);
        assertEquals(HOME, nextScreen());
        assertEquals(0, InterstitialAd.shownCount);
    }
}
