/*
 * Checks the resume path of AppOpenManager. After loadAd(false), onResume shows one ad, leaves the
 * shared isShowingAd flag cleared and has a next ad loaded, while a premium user is shown none.
 */
package appopen

import androidx.appcompat.app.AppCompatActivity
import com.ads.control.admob.AppOpenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import premium.PremiumState

@RunWith(RobolectricTestRunner::class)
class AppOpenResumeAdTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val manager = AppOpenManager()

    /**
     * PremiumState and isShowingAd are static, so both are reset after each test to keep one
     * test's state out of the next.
     */
    @After
    fun reset() {
        PremiumState.getInstance().isPremium = false
        AppOpenManager.isShowingAd = false
    }

    @Test
    fun resumeShowsTheAppOpenAdThenLoadsTheNextOne() {
        manager.loadAd(false)
        manager.onResume(activity)
        assertEquals(1, manager.shownCount)
        assertFalse(AppOpenManager.isShowingAd)
        assertNotNull(manager.normalAd)
    }

    @Test
    fun premiumUserSeesNoAppOpenAd() {
        manager.loadAd(false)
        // Premium is set after the load, so an ad is loaded here just as in the first test and
        // only the premium flag differs.
        PremiumState.getInstance().isPremium = true
        manager.onResume(activity)
        assertEquals(0, manager.shownCount)
    }
}
