package app.endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/** A text field's password end icon: checked while the password is shown. */
public final class PasswordToggleDelegate {
    public EditText textView;
    public Checkable icon;

    public void refreshIconState() {
        icon.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
