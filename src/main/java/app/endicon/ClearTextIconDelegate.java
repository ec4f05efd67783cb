package app.endicon;

import android.view.View;
import android.widget.EditText;

/** A text field's clear-text end icon: shown while the field has text. */
public final class ClearTextIconDelegate {
    public EditText editText;
    public View icon;

    public void refreshIconState() {
        icon.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
