/*
 * Walks both first-open templates end to end. Each language screen picks its row at position 1 and
 * moves on to its onboarding, whose three pages are tapped through to the home activity. The
 * shared session prefs are then checked for the flags the flow leaves behind. pickSecondAndNext
 * and nextThroughThePages each return the intent they caused to be started, so the onboarding
 * intent from the first is handed to the second. A last test checks that a stored flag pair makes
 * the template-two language screen register a preload key.
 */
package com.elrino.firstopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage2Activity;
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity;
import com.elrino.firstopen.vsltemplate2.language.VslTemplate2Language1Activity;
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shimmer.FirstOpenFlagStore;
import template.TemplatePrefs;
import vsl2app.VslTemplate2Container;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenTemplatesTest {
    /**
     * Home is matched by class name string rather than by a class reference.
     */
    private static final String HOME = "com.elroro.touchmy.phonealarm.activities.HomeActivity";

    // what MainApp sets up behind its key check
    @Before
    public void openTheTemplateSessions() {
        Application app = RuntimeEnvironment.getApplication();
        FirstOpenFlagStore.instance.state = app;
        VslTemplate2Container.instance.init(app);
    }

    /**
     * Builds the screen, lays out the language list so row holders exist, taps position 1 and then
     * next, and returns the started intent. Both tests expect this row to yield the code "fr" at
     * home.
     */
    private static Intent pickSecondAndNext(Class<? extends Activity> languageScreen) {
        Activity screen = Robolectric.buildActivity(languageScreen).setup().get();
        // Runs work that setup queued on the main looper before the list is measured, so layout
        // sees it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerViewLanguageList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.buttonLanguageNext).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Starts the onboarding with the intent from the language screen so its extras reach it. On
     * each of three passes, it finds the resumed page, checks its native ad view and taps its next
     * button.
     */
    private static Intent nextThroughThePages(Intent onboarding, Class<? extends FragmentActivity> screenClass) {
        FragmentActivity screen = Robolectric.buildActivity(screenClass, onboarding).setup().get();
        // Three passes match the three pages. The third tap is expected to finish the activity and
        // start home.
        for (int page = 0; page < 3; page++) {
            for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
                // Only the resumed fragment is the page being shown. The break keeps each pass to
                // a single tap, so no page is skipped.
                if (shown.isResumed()) {
                    // the two pages with a screen config show their native; the last page has none
                    assertEquals(page < 2 ? View.VISIBLE : View.GONE,
                            shown.requireView().findViewById(R.id.nativeAdView).getVisibility());
                    View next = shown.requireView().findViewById(R.id.buttonOnboardingNext);
                    next.performClick();
                    break;
                }
            }
            // Idling after each tap lets the page change settle, so the next pass finds the new
            // page resumed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void templateOneGoesFromItsLanguageScreenThroughItsOnboardingToHome() {
        Intent onboarding = pickSecondAndNext(VslFOLanguage2Activity.class);
        assertEquals(VslFOOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        Intent home = nextThroughThePages(onboarding, VslFOOnboardingActivity.class);

        // The session is read after the flow ends, so it holds what the onboarding stored.
        TemplatePrefs session = VslTemplate2Container.instance.getVslFOSession();
        assertEquals(HOME, home.getComponent().getClassName());
        assertEquals("fr", home.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"));
        // Template one must set show-LFO and clear show-onboarding. The opposite defaults make a
        // missing key fail each check.
        assertTrue(session.getPrefs().getBoolean("ARG_KEY_SHOW_LFO", false));
        assertFalse(session.getPrefs().getBoolean("ARG_KEY_SHOW_ONBOARDING", true));
    }

    @Test
    public void templateTwoGoesFromItsLanguageScreenThroughItsOnboardingToHome() {
        Intent onboarding = pickSecondAndNext(VslTemplate2Language1Activity.class);
        assertEquals(VslTemplate2OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        Intent home = nextThroughThePages(onboarding, VslTemplate2OnboardingActivity.class);

        TemplatePrefs session = VslTemplate2Container.instance.getVslTemplate2Session();
        assertEquals(HOME, home.getComponent().getClassName());
        assertEquals("fr", home.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"));
        // Template two is only checked for the cleared onboarding flag, again with a default that
        // fails if the key is missing.
        assertFalse(session.getPrefs().getBoolean("ARG_KEY_SHOW_ONBOARDING", true));
    }

    @Test
    public void templateTwoLanguageScreenPreloadsTheOnboardingBackgroundNativeWithItsSplashFlag() {
        // commit writes synchronously, so both flags are stored before the activity's setup reads
        // them.
        FirstOpenFlagStore.instance.getPreferences().edit()
                .putBoolean("t2_native_ob_background", true).putBoolean("t2_native_ob_background_splash", true).commit();
        Robolectric.buildActivity(VslTemplate2Language1Activity.class).setup();
        // The key's presence in the remote config holder shows the preload was registered.
        assertTrue(remoteconfig.RemoteHolder.remoteConfig.contains("PRELOAD_KEY_NATIVE_OB1"));
    }
}
