/*
 * Checks LanguageAdapter's choice marks in a real RecyclerView. With nothing stored, the English
 * row is marked even though it is second. Tapping another row moves the mark there and stores that
 * row's code and position in PrefStore.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.LanguageItem;
import prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class PinLanguageRowsTest {
    /**
     * Rows have view holders only after layout, so the helper drains the looper, then measures and
     * lays the list out at exactly 480 by 800 pixels.
     */
    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static LanguageViewHolder row(RecyclerView list, int position) {
        return (LanguageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void withNoPickTheEnglishRowIsShownChosenAndATapMovesTheChoiceAndStoresItsCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList languages = new ArrayList();
        // French comes first so that the English default cannot pass simply by being the first
        // row.
        languages.add(new LanguageItem("fr", "French", 0));
        languages.add(new LanguageItem("en", "English", 0));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new LanguageAdapter(activity, languages));
        activity.setContentView(list);
        layout(list);

        // "en" is what Confirm applies with no pick, so English is the row shown as chosen
        assertFalse(row(list, 0).checkGrps.isChecked());
        assertTrue(row(list, 1).checkGrps.isChecked());

        row(list, 0).container.performClick();
        // Laid out again so the rows show their state after the tap.
        layout(list);

        PrefStore store = new PrefStore(activity);
        assertEquals("fr", store.prefs.getString(store.languageKey, null));
        // 0 is French's index in the list; -1 is only the fallback returned when no position was
        // stored.
        assertEquals(0, store.prefs.getInt(store.positionKey, -1));
        assertTrue(row(list, 0).checkGrps.isChecked());
        assertFalse(row(list, 1).checkGrps.isChecked());
    }
}
