/*
 * Holds the views of a PIN keypad layout in final fields, each set once from the matching
 * constructor argument, so a screen reaches every key and the field through one object.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * View binding of the two PIN keypad layouts (setting the PIN and unlocking with it): ten digit
 * keys (1..9, then 0), the submit key and the PIN field.
 */
public final class EnterPinBinding {
    public final LinearLayout root;
    public final Button keyButton1;
    public final Button keyButton2;
    public final Button keyButton3;
    public final Button keyButton4;
    public final Button keyButton5;
    public final Button keyButton6;
    public final Button keyButton7;
    public final Button keyButton8;
    public final Button keyButton9;
    /**
     * keyButton10 is the tenth digit key in argument order; its digit comes from the layout, not
     * from this class.
     */
    public final Button keyButton10;
    public final Button submitButton;
    public final EditText pinInput;

    /**
     * Arguments bind by position, and all ten keys and the submit key share the Button type, so
     * two swapped arguments still compile and wire a key to the wrong field.
     */
    public EnterPinBinding(LinearLayout root, Button keyButton1, Button keyButton2, Button keyButton3, Button keyButton4,
            Button keyButton5, Button keyButton6, Button keyButton7, Button keyButton8, Button keyButton9,
            Button keyButton10, Button submitButton, EditText pinInput) {
        this.root = root;
        this.keyButton1 = keyButton1;
        this.keyButton2 = keyButton2;
        this.keyButton3 = keyButton3;
        this.keyButton4 = keyButton4;
        this.keyButton5 = keyButton5;
        this.keyButton6 = keyButton6;
        this.keyButton7 = keyButton7;
        this.keyButton8 = keyButton8;
        this.keyButton9 = keyButton9;
        this.keyButton10 = keyButton10;
        this.submitButton = submitButton;
        this.pinInput = pinInput;
    }
}
