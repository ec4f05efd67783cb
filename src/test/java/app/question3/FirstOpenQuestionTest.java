/*
 * Drives the first question screen under Robolectric. The next button starts disabled, and a tap
 * on the answer row at position 1 enables it. A tap on next then starts the onboarding activity
 * and finishes the question screen.
 */
package app.question3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.firstopen.R;
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity;
import com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenQuestionTest {
    @Test
    public void nextIsEnabledOnlyWithAnAnswerAndOpensTheOnboarding() {
        VslTemplate3Question1Activity screen = Robolectric.buildActivity(VslTemplate3Question1Activity.class).setup().get();
        View next = screen.findViewById(R.id.buttonQuestionNext);
        assertFalse(next.isEnabled());

        RecyclerView answers = screen.findViewById(R.id.recyclerViewAnswerList);
        // The list is measured and laid out by hand so its view holders exist. Without this,
        // findViewHolderForAdapterPosition returns null and the click throws.
        answers.measure(0, 0);
        answers.layout(0, 0, 1080, 2000);
        answers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling the main looper runs the work the answer click posted before next's enabled state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());

        next.performClick();
        assertEquals(VslTemplate3OnboardingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
