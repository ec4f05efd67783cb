package app.ui;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/** A chip that keeps the listener its checked changes go on to (SwitchToggleListener kind 0); Chip keeps its own private. */
public class ForwardingChip extends Chip {
    public CompoundButton.OnCheckedChangeListener k;

    public ForwardingChip(Context context) {
        super(context);
    }
}
