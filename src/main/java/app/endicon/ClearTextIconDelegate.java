package app.endicon;

import android.view.View;
import android.widget.EditText;

/** A text field's clear end icon (ViewClickListener kind 21 clears the field): shown while the field holds text. */
public final class ClearTextIconDelegate {
    public EditText editText;
    public View icon;

    public void refreshIconState() {
        if (icon != null && editText != null) {
            icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
