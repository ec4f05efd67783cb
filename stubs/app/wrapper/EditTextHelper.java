// Stand-in for androidx emoji2's EmojiEditTextHelper (emoji2 needs a newer androidx core than this build's framework allows): only the members the app calls.
package app.wrapper;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
