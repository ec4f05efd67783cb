package androidx.work;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Sizes a screen's top spacer view to the status bar, so content starts below it. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void applyInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.getLayoutParams().height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.requestLayout();
            return insets;
        });
    }
}
