/*
 * Picks a row on the language screen and confirms it. The code must then be stored in PrefStore
 * and set as the default Locale, home must start and the screen must finish. A second screen built
 * afterwards must show the same row checked.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapters.LanguageViewHolder;
import prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class PinLanguageScreenTest {
    /**
     * Idles queued work, then measures the list with exact 480 by 1600 specs so rows get a real
     * size. It returns the holder at the position, cast to LanguageViewHolder.
     */
    private static LanguageViewHolder row(LocalizationActivity screen, int position) {
        RecyclerView list = screen.findViewById(2131362838);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return (LanguageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aPickedLanguageIsStoredAppliedAndShownChosenOnReturn() {
        LocalizationActivity screen = Robolectric.buildActivity(LocalizationActivity.class).setup().get();
        // rows: fr, en, hi, es, ...
        row(screen, 3).container.performClick();
        // The confirm action is the view with this id.
        screen.findViewById(2131362302).performClick();

        PrefStore store = new PrefStore(screen);
        assertEquals("es", store.prefs.getString(store.languageKey, null));
        // Locale.getDefault is process-wide, so the change stays in effect for later code in the
        // same run.
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The new screen reads the stored code and marks that row checked.
        LocalizationActivity again = Robolectric.buildActivity(LocalizationActivity.class).setup().get();
        assertTrue(row(again, 3).checkGrps.isChecked());
    }
}
