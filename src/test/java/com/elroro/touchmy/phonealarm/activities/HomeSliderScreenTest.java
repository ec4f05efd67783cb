/*
 * Pages through the four-page slider with its next button. The title is checked on the second
 * page, and the activity stays open until next is pressed on the last page. The prev button closes
 * the slider at once.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeSliderScreenTest {
    @Test
    public void pagesThroughTheFourPagesThenCloses() {
        SliderScreenActivity slider = Robolectric.buildActivity(SliderScreenActivity.class).setup().get();
        assertEquals(4, slider.binding.pager.getAdapter().getItemCount());
        assertEquals(4, slider.indicatorViews.length);

        slider.binding.buttonNext.performClick();
        // Idling lets the pager's page change settle before the current item and title are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, slider.binding.pager.getCurrentItem());
        TextView title = slider.findViewById(2131363055);
        // The title on page index 1 is compared with the string resource of that id.
        assertEquals(slider.getString(2131951711), title.getText().toString());

        slider.binding.buttonNext.performClick();
        slider.binding.buttonNext.performClick();
        assertFalse(slider.isFinishing());
        // This is the fourth tap. From the last page, next finishes the activity instead of moving
        // on.
        slider.binding.buttonNext.performClick();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void skipClosesTheSlider() {
        SliderScreenActivity slider = Robolectric.buildActivity(SliderScreenActivity.class).setup().get();
        slider.binding.buttonPrev.performClick();
        assertTrue(slider.isFinishing());
    }
}
