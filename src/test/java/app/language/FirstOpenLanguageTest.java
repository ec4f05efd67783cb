/*
 * Exercises the template-3 first language screen. Picking a row and tapping Next stores the
 * language code and the ARG_KEY_SHOW_LFO flag. It then opens the onboarding, or the question
 * screen when question_screen is set. With lfo_next_screen set, the screen passes its current
 * language in ARG_LFO_ITEM to the second language screen, on open and again after a new pick.
 * Setup points the template prefs and the flag store at the test app.
 */
package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.firstopen.R;
import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity;
import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language2Activity;
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity;
import com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefsholder.PrefsHolder;
import shimmer.FirstOpenFlagStore;
import template.TemplatePrefs;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenLanguageTest {
    private Application app;
    private SharedPreferences templatePrefs;

    @Before
    public void fillTemplatePrefsAsMainAppDoes() {
        app = RuntimeEnvironment.getApplication();
        // The holder is given this file, so values the screen writes through it can be read back
        // from templatePrefs.
        templatePrefs = app.getSharedPreferences("vsl_template3_prefs", 0);
        PrefsHolder.instance.getPrefs().preferences = templatePrefs;
        // The flag store gets the application before any flag is read or written.
        FirstOpenFlagStore.instance.state = app;
    }

    private void setFlag(String name) {
        // commit rather than apply writes the flag synchronously, so it is in place before the
        // screen is built.
        FirstOpenFlagStore.instance.getPreferences().edit().putBoolean(name, true).commit();
    }

    private VslTemplate3Language1Activity openAndPick(int row) {
        VslTemplate3Language1Activity screen = Robolectric.buildActivity(VslTemplate3Language1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerViewLanguageList);
        // measure(0, 0) passes unspecified specs; the 1080 by 2000 layout that follows creates the
        // row views, so the picked position has a holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Draining the looper after the click runs whatever the click posted before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void pickAndNextStoresTheLanguageAndOpensTheOnboarding() {
        VslTemplate3Language1Activity screen = openAndPick(2);

        screen.findViewById(R.id.buttonLanguageNext).performClick();

        // the default order is fr, en-US, hi, ...: row 2 is Hindi
        assertEquals("hi", templatePrefs.getString(TemplatePrefs.LANGUAGE_KEY, null));
        assertTrue(templatePrefs.getBoolean("ARG_KEY_SHOW_LFO", false));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VslTemplate3OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // Opening the next screen also finishes this one.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheQuestionFlagNextOpensTheQuestionScreen() {
        setFlag("question_screen");
        VslTemplate3Language1Activity screen = openAndPick(0);

        screen.findViewById(R.id.buttonLanguageNext).performClick();

        assertEquals("fr", templatePrefs.getString(TemplatePrefs.LANGUAGE_KEY, null));
        assertEquals(VslTemplate3Question1Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheNextScreenFlagTheSelectionMovesToTheSecondLanguageScreen() {
        setFlag("lfo_next_screen");
        VslTemplate3Language1Activity screen = Robolectric.buildActivity(VslTemplate3Language1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the preselected first language counts as a selection, so the screen moves on at once
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VslTemplate3Language2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("fr", ((model.LanguageItem) next.getParcelableExtra("ARG_LFO_ITEM")).code);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLanguagePickedAfterOneWasPassedInGoesOnInsteadOfThePassedOne() {
        setFlag("lfo_next_screen");
        VslTemplate3Language1Activity previous = Robolectric.buildActivity(VslTemplate3Language1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The extras of the intent the first screen started become the input of a second screen,
        // as if it had been opened with a language already passed in.
        Intent passed = new Intent().putExtras(shadowOf(previous).getNextStartedActivity().getExtras());

        VslTemplate3Language1Activity screen = Robolectric.buildActivity(VslTemplate3Language1Activity.class, passed).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent started on open is taken off the queue, so the next one read is the one
        // started by the new pick.
        shadowOf(screen).getNextStartedActivity();
        RecyclerView list = screen.findViewById(R.id.recyclerViewLanguageList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        // Row 2 is Hindi in the default order, so the new pick replaces the French one passed in.
        assertEquals("hi", ((model.LanguageItem) next.getParcelableExtra("ARG_LFO_ITEM")).code);
    }
}
