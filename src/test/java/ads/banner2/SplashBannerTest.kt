/*
 * Runs the splash screen under Robolectric and checks its banner slot once the splash has started
 * the next screen. The high-floor unit fills the slot. When the high floor fails, the all-price
 * unit fills it instead. With every load failing, the slot is hidden and emptied, and the splash
 * still finishes.
 */
package ads.banner2

import admanager.AdConfigManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import aperoconfig.SdkConfig
import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.activities.SplashActivity
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.SharedPref

@RunWith(RobolectricTestRunner::class)
class SplashBannerTest {
    private val high = "ca-app-pub-0000000000000000/0000000037"
    private val allPrice = "ca-app-pub-0000000000000000/0000000038"

    @After
    fun reset() {
        // The failure switches are static, so they are cleared after each test to keep later tests
        // loading normally.
        AdView.failLoads = false
        AdView.failUnits.clear()
    }

    // Runs the splash until it opens the next screen; its banner slot as it is then.
    private fun splashBanner(): FrameLayout {
        SharedPref.init(RuntimeEnvironment.getApplication())
        AdConfigManager.getInstance().config = SdkConfig()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polls at most 500 rounds, draining the main looper and then sleeping 10 ms, so a splash
        // that never moves on gives up after about 5 s and then fails the isFinishing check.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(splash).peekNextStartedActivity() != null) break
            Thread.sleep(10)
        }
        assertEquals(true, splash.isFinishing)
        return splash.findViewById<FrameLayout>(R.id.mainContainer)!!
    }

    @Test
    fun highFloorFillsTheBanner() {
        val slot = splashBanner()
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals(high, (slot.getChildAt(0) as AdView).adUnitId)
    }

    @Test
    fun highFloorFailingFallsBackToAllPrice() {
        AdView.failUnits.add(high)
        assertEquals(allPrice, (splashBanner().getChildAt(0) as AdView).adUnitId)
    }

    @Test
    fun allLoadsFailingHideTheBannerAndTheSplashGoesOn() {
        AdView.failLoads = true
        val slot = splashBanner()
        assertEquals(View.GONE, slot.visibility)
        assertEquals(0, slot.childCount)
    }
}
