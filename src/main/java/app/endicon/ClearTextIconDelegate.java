package app.endicon;

import android.view.View;
import android.widget.EditText;

<<<<<<< HEAD
/** A text field's clear end icon (ViewClickListener kind 21 clears the field): shown while the field holds text. */
=======
/** A text field's clear-text end icon: shown while the field has text. */
>>>>>>> firstopen
public final class ClearTextIconDelegate {
    public EditText editText;
    public View icon;

    public void refreshIconState() {
<<<<<<< HEAD
        if (icon != null && editText != null) {
            icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
=======
        icon.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
>>>>>>> firstopen
    }
}
