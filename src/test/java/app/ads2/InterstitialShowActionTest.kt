/*
 * Runs AdShowAction on an activity while the process lifecycle is resumed. An AdMob ad is shown,
 * next and closed each run once, and the unit's show count and first-time key are stored. A MAX ad
 * is shown and logs revenue. With no ad, or with ads disabled, the flow moves on without a show.
 */
package app.ads2

import admanager.AdConfigManager
import ads.holder.AdHolder
import adsflow.InterstitialAdLoader
import aperoconfig.SdkConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import premium.PremiumState
import java.time.Duration

/**
 * A plain subclass gives the test its own activity class to build.
 */
class ShowScreen : AppCompatActivity()

@RunWith(RobolectricTestRunner::class)
class InterstitialShowActionTest {
    private val activity = Robolectric.buildActivity(ShowScreen::class.java).setup().get()
    private var next = 0
    private var closed = 0
    private fun callbacks(holder: AdHolder?) = AdCallbacks({ next++; Unit }, {}, {}, activity, holder, { closed++; Unit })

    @Before
    fun resumeProcess() {
        // Each test gets a fresh SdkConfig and a process lifecycle in the RESUMED state before any
        // show.
        AdConfigManager.getInstance().config = SdkConfig()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
    }

    @After
    fun reset() {
        InterstitialAd.shownCount = 0
        MaxInterstitialAd.shownCount = 0
        PremiumState.getInstance().adsDisabled = false
    }

    private fun show(holder: AdHolder?) {
        AdShowAction(activity, holder, callbacks(holder), 0).invoke()
        // Running 800 ms of main-looper time lets the dialog step and the delayed show happen
        // before the counts are read.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
    }

    @Test
    fun admobAdShowsAfterTheDialogThenTheFlowGoesOn() {
        val holder = runBlocking { InterstitialAdLoader.load(activity, "unit-a") }
        show(holder)
        assertEquals(1, InterstitialAd.shownCount)
        assertEquals(1, next)
        assertEquals(1, closed)
        // setting_admod.pref keeps a show count under each unit id, so one show of unit-a leaves
        // 1.
        assertEquals(1, activity.getSharedPreferences("setting_admod.pref", 0).getInt("unit-a", 0))
        // a fresh install's first show starts the day after which the unit counts are cleared
        assertTrue(activity.getSharedPreferences("setting_admod.pref", 0).contains("KEY_FIRST_TIME"))
    }

    @Test
    fun maxAdShowsWhenMediationIsMax() {
        AdConfigManager.getInstance().config.mediationProvider = 1
        // The holder is built by hand with a MAX ad and state 3, skipping the loader.
        show(AdHolder().also { it.maxInterstitialAd = MaxInterstitialAd("unit-m"); it.state = 3 })
        assertEquals(1, MaxInterstitialAd.shownCount)
        assertEquals(1, ShadowLog.getLogsForTag("AdEvents").count { it.msg == "ad_revenue unit=unit-m format=2" })
        assertEquals(1, next)
        assertEquals(1, closed)
        assertTrue(activity.getSharedPreferences("setting_applovin.pref", 0).contains("KEY_FIRST_TIME"))
    }

    @Test
    fun noAdMovesTheFlowOnAtOnce() {
        show(null)
        assertEquals(1, next)
        // With no holder, the next step runs at once and closed never does, since no ad was shown.
        assertEquals(0, closed)
    }

    @Test
    fun premiumUserSeesNoAd() {
        PremiumState.getInstance().adsDisabled = true
        show(runBlocking { InterstitialAdLoader.load(activity, "unit-a") })
        assertEquals(0, InterstitialAd.shownCount)
        assertEquals(1, next)
    }
}
