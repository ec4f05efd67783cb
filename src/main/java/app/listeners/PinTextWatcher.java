/*
 * Enables a PIN screen's submit button only while the field holds exactly four characters. One
 * class serves two screens: mode 0 treats the host as the unlock screen, and any other mode treats
 * it as the PIN setup screen. Each TextWatcher callback is routed by mode to a private handler.
 * Only the on-change pair does work; the before and after handlers are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity;
import com.elroro.touchmy.phonealarm.activities.PinActivity;
import databinding.EnterPinBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PinTextWatcher implements TextWatcher {

    // 0 = unlock screen, otherwise pin setup screen
    public final int mode;
    /**
     * The host is kept as a plain AppCompatActivity and cast per mode. A host of the wrong class
     * for its mode fails with ClassCastException on the first text change.
     */
    public final AppCompatActivity host;

    public PinTextWatcher(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    // Enables the confirm button once four digits are entered
    private final void onUnlockPinChanged(int start, int before, int count, CharSequence text) {
        EnterPinBinding binding = ((EnterPinToUnlockActivity) this.host).binding;
        if (binding != null) {
            boolean isDone;

            // Only length 4 enables the button. For example, "123" or "12345" disables it, and
            // null text also disables it without any length check.
            if (text != null && text.length() == 4) {
                isDone = true;
            } else {
                isDone = false;
            }
            ((Button) binding.submitButton).setEnabled(isDone);

        } else {
            // Kotlin's Intrinsics throws UninitializedPropertyAccessException here, so an edit
            // that arrives before the binding is set fails instead of being ignored.
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }

    }

    // Enables the confirm button once four digits are entered
    private final void onNewPinChanged(int start, int before, int count, CharSequence text) {
        // Same four-character rule as the unlock handler, but the binding comes from PinActivity.
        EnterPinBinding binding = ((PinActivity) this.host).binding;
        if (binding != null) {
            boolean isDone;

            if (text != null && text.length() == 4) {
                isDone = true;
            } else {
                isDone = false;
            }
            ((Button) binding.submitButton).setEnabled(isDone);

        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }

    }

    /**
     * Empty for both screens, so nothing is checked before an edit is applied.
     */
    private final void beforeUnlockPinChanged(int start, int count, int after, CharSequence text) {

    }

    private final void beforeNewPinChanged(int start, int count, int after, CharSequence text) {

    }

    private final void afterUnlockPinChanged(Editable editable) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both branches call empty methods, so this callback has no effect for either mode.
        switch (mode) {
            case 0:

                afterUnlockPinChanged(editable);
                return;
            default:

                afterNewPinChanged(editable);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {


        switch (mode) {
            case 0:

                beforeUnlockPinChanged(start, count, after, text);
                return;
            default:

                beforeNewPinChanged(start, count, after, text);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {


        // Android passes (text, start, before, count), and the call reorders them so the text
        // comes last for the private handlers. The enable state is worked out again on every edit,
        // so deleting a digit from "1234" disables the button at once.
        switch (mode) {
            case 0:

                onUnlockPinChanged(start, before, count, text);
                return;
            default:

                onNewPinChanged(start, before, count, text);
                break;
        }
    }

    private final void afterNewPinChanged(Editable editable) {

    }
}
