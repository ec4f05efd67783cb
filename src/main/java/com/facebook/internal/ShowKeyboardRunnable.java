/*
 * When run, treats target as a View and asks the input method service to show the soft keyboard
 * for it, with no flags.
 */
package com.facebook.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Posted runnable; kind 10 shows the soft keyboard for its view. */
public final class ShowKeyboardRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ShowKeyboardRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A target that is not a View throws ClassCastException here.
        View view = (View) target;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
