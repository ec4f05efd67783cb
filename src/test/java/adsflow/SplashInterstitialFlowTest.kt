/*
 * Drives the splash interstitial through InterstitialAdLoader.load and AdCallbacks. A loaded ad is
 * shown once and runs both the next-step and the closed callbacks. A show failure still runs next
 * but not closed. A failed load, or a premium user, gives a null ad.
 */
package adsflow

import adconfig.AdConfigs
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdCallbacks
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.messaging.AdException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.PremiumState

@RunWith(RobolectricTestRunner::class)
class SplashInterstitialFlowTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var next = 0
    private var closed = 0

    @After
    fun reset() {
        InterstitialAd.failLoads = false
        InterstitialAd.shownCount = 0
        PremiumState.getInstance().isPremium = false
    }

    /**
     * runBlocking makes the suspending load hand its holder, or null, to the synchronous test.
     */
    private fun load() = runBlocking { InterstitialAdLoader.load(activity, AdConfigs.splashInterstitial()) }

    @Test
    fun loadedAdIsShownAndClosedThenTheFlowGoesOn() {
        val ad = load()!!
        // The first callback counts moves to the next step and the last counts closes; the middle
        // ones are left empty.
        val callbacks = AdCallbacks({ next++; Unit }, {}, {}, activity, ad, { closed++; Unit })
        runBlocking { ShowInterstitialCoroutine(activity, ad, callbacks, null).invoke(this) }
        assertEquals(1, InterstitialAd.shownCount)
        assertEquals(1, next)
        assertEquals(1, closed)
    }

    @Test
    fun adThatFailsToShowStillMovesTheFlowOn() {
        val callbacks = AdCallbacks({ next++; Unit }, {}, {}, activity, load(), { closed++; Unit })
        callbacks.onShowFailed(AdException("show failed"))
        // Draining the main looper runs any work the failure posted before next is counted.
        shadowOf(activity.mainLooper).idle()
        assertEquals(1, next)
        assertEquals(0, closed)
    }

    @Test
    fun failedLoadGivesNoAd() {
        InterstitialAd.failLoads = true
        assertNull(load())
    }

    @Test
    fun premiumUserGetsNoAd() {
        PremiumState.getInstance().isPremium = true
        assertNull(load())
    }
}
