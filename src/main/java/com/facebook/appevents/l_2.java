package com.facebook.appevents;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's merged insets listener (kind 16, the language screen, and 17, the slider): the view is
 * padded by the system bars' insets.
 */
public final class l_2 implements OnApplyWindowInsetsListener {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
