package com.facebook.appevents;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The insets listener of the language screen (kind 16) and the slider (kind 17): the view is padded
 * by the system bars' insets.
 */
public final class SystemBarsPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
