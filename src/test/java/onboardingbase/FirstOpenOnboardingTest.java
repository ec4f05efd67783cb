/*
 * Walks VslTemplate3OnboardingActivity through its three pages by pressing the Next button in
 * whichever fragment is resumed. The last press must start HomeActivity carrying the saved
 * language code, record onboarding as done in "vsl_template3_prefs", and finish the screen.
 */
package onboardingbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.elrino.firstopen.R;
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefsholder.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenOnboardingTest {
    @Test
    public void thePagesNextEndsOnHomeAndRecordsTheFlowDone() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences templatePrefs = app.getSharedPreferences("vsl_template3_prefs", 0);
        // Points PrefsHolder's prefs at the same file the test reads, so saveLanguage and the
        // onboarding flag are written where they are asserted.
        PrefsHolder.instance.getPrefs().preferences = templatePrefs;
        PrefsHolder.instance.getPrefs().saveLanguage("hi");
        VslTemplate3OnboardingActivity screen = Robolectric.buildActivity(VslTemplate3OnboardingActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPagerOnboarding);

        // Before each press the pager shows the expected page and nothing has been started yet.
        // Only the resumed fragment is the visible page, and idle runs the page change after its
        // button is pressed.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertNull(shadowOf(screen).peekNextStartedActivity());
            screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.isResumed()).findFirst().get()
                    .requireView().findViewById(R.id.buttonOnboardingNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.elroro.touchmy.phonealarm.activities.HomeActivity", home.getComponent().getClassName());
        assertEquals("hi", home.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"));
        // The default is true here, so reading false proves the activity wrote the flag.
        assertFalse(templatePrefs.getBoolean("ARG_KEY_SHOW_ONBOARDING", true));
        assertTrue(screen.isFinishing());
    }
}
