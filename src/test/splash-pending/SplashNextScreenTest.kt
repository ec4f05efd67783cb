package com.elroro.touchmy.phonealarm.activities

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.SharedPref

@RunWith(RobolectricTestRunner::class)
class SplashNextScreenTest {
    @Before
    fun setUp() {
        // What the app's start sets up for the first-open flow.
        SharedPref.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() {
        InterstitialAd.failLoads = false
        InterstitialAd.shownCount = 0
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("inter_splash" to true))
    }

    // Launches the splash and lets its jobs run until it starts the next screen.
    private fun nextScreen(): String {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(controller.get()).nextStartedActivity
            if (next != null) break
            Thread.sleep(10)
        }
        assertEquals(true, controller.get().isFinishing)
        return next!!.component!!.className
    }

    private fun firstOpenDone() {
        SharedPref.instance!!.preferences.edit()
            .putBoolean("ARG_KEY_SHOW_LFO", true).putBoolean("ARG_KEY_SHOW_ONBOARDING", false).commit()
    }

    @Test
    fun freshInstallOpensTheLanguageScreen() {
        assertEquals("com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity", nextScreen())
    }

    @Test
    fun languageChosenOnFirstOpenOpensTheOnboarding() {
        SharedPref.instance!!.preferences.edit().putBoolean("ARG_KEY_SHOW_LFO", true).commit()
        assertEquals("com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity", nextScreen())
    }

    @Test
    fun questionFlagOpensTheQuestionScreen() {
        SharedPref.instance!!.preferences.edit().putBoolean("ARG_KEY_SHOW_LFO", true).commit()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("question_screen" to true))
        assertEquals("com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity", nextScreen())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("question_screen" to false))
    }

    @Test
    fun firstOpenDoneShowsTheSplashAdThenOpensHome() {
        firstOpenDone()
        assertEquals("com.elroro.touchmy.phonealarm.activities.HomeActivity", nextScreen())
        assertEquals(1, InterstitialAd.shownCount)
    }

    @Test
    fun splashAdFailingToLoadStillOpensHome() {
        firstOpenDone()
        InterstitialAd.failLoads = true
        assertEquals("com.elroro.touchmy.phonealarm.activities.HomeActivity", nextScreen())
        assertEquals(0, InterstitialAd.shownCount)
    }

    @Test
    fun splashAdFlagOffOpensHomeWithoutAd() {
        firstOpenDone()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("inter_splash" to false))
        assertEquals("com.elroro.touchmy.phonealarm.activities.HomeActivity", nextScreen())
        assertEquals(0, InterstitialAd.shownCount)
    }
}
