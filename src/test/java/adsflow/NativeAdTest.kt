/*
 * Checks the native ad slots on the home screen and the first-open language screen. A slot fills
 * when loads succeed, hides when they fail and stays empty for a premium user. When
 * mediationProvider is 1, loading goes through the MAX classes. Each helper builds its screen
 * fresh under Robolectric, and shared static state is reset after each test.
 */
package adsflow

import admanager.AdConfigManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import aperoconfig.SdkConfig
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity
import com.elroro.touchmy.phonealarm.activities.HomeActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.HomeContentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import premium.PremiumState
import prefs.SharedPref
import prefsholder.PrefsHolder
import shimmer.FirstOpenFlagStore

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun admob() {
        // Each test starts from a fresh SdkConfig, so a mediationProvider changed by one test does
        // not carry into the next.
        AdConfigManager.getInstance().config = SdkConfig()
    }

    @After
    fun reset() {
        AdView.failLoads = false
        AdLoader.failLoads = false
        PremiumState.getInstance().isPremium = false
    }

    // Home's native slot (the mode and intruder screens load theirs through the same loader)
    private fun homeSlot(): FrameLayout {
        SharedPref.init(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Draining the main looper runs anything posted to it before the slot is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        return (home.binding.contentBinding as HomeContentBinding).nativeAdContainer
    }

    // the first-open language screen's native slot, with its native flag on
    private fun languageSlot(): FrameLayout {
        PrefsHolder.instance.prefs.preferences = app.getSharedPreferences("vsl_template3_prefs", 0)
        FirstOpenFlagStore.instance.state = app
        // The holder and the flag store are set up before the flag is written, since the write
        // goes through the store's preferences; commit writes synchronously, so the flag is in
        // place before the screen is built.
        FirstOpenFlagStore.instance.preferences.edit().putBoolean("native_lfo1_2floor", true).commit()
        val screen = Robolectric.buildActivity(VslTemplate3Language1Activity::class.java).setup().get()
        return screen.findViewById<FrameLayout>(com.elrino.firstopen.R.id.nativeAdView)!!
    }

    @Test
    fun homeNativeFillsItsContainer() {
        val slot = homeSlot()
        assertEquals(View.VISIBLE, slot.visibility)
        assertTrue(slot.getChildAt(0) is AdView)
    }

    @Test
    fun homeNativeFailingHidesItsContainer() {
        AdView.failLoads = true
        assertEquals(View.GONE, homeSlot().visibility)
    }

    @Test
    fun premiumUserGetsNoNative() {
        PremiumState.getInstance().isPremium = true
        assertEquals(0, homeSlot().childCount)
        // For a premium user the language slot is expected to be hidden, while home's slot is only
        // checked for having no children.
        assertEquals(View.GONE, languageSlot().visibility)
    }

    @Test
    fun languageNativeFillsItsSlot() {
        assertTrue(languageSlot().getChildAt(0) is NativeAdView)
    }

    @Test
    fun languageNativeFailingHidesItsSlot() {
        AdLoader.failLoads = true
        assertEquals(View.GONE, languageSlot().visibility)
    }

    @Test
    fun maxMediationLoadsThroughMaxAndReportsRevenue() {
        AdConfigManager.getInstance().config.mediationProvider = 1
        assertTrue(homeSlot().getChildAt(0) is MaxAdView)
        assertTrue(languageSlot().getChildAt(0) is MaxNativeAdView)
        // One revenue log per slot: home's view and the language native each report once under the
        // AdEvents tag.
        assertEquals(2, ShadowLog.getLogsForTag("AdEvents").count { it.msg.startsWith("ad_revenue") })
    }
}
