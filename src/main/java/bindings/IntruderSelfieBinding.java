/*
 * Holds nine views of the intruder-selfie layout in final fields. The constructor sets them once
 * and nothing reassigns them.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The views of the intruder-selfie screen, found by IntruderSelfieActivity and handed in whole.
 */
public final class IntruderSelfieBinding {
    public final RelativeLayout root;
    public final FrameLayout adFrame;
    public final ImageView backButton;
    public final FrameLayout adContainer;
    public final RelativeLayout rowFirst;
    public final RelativeLayout rowSecond;
    public final ImageView settingsIcon;
    public final SwitchCompat toggle;
    /**
     * Shows the number of failed unlock attempts picked in the "Set Intruder Attempts" dialog.
     * SettingsDialogListener writes which + 1, so the first choice in the list shows as 1.
     */
    public final TextView timeText;

    /**
     * Each argument is stored as given with no null check, so a null view stays null in its field.
     */
    public IntruderSelfieBinding(RelativeLayout root, FrameLayout adFrame, ImageView backButton, FrameLayout adContainer,
            RelativeLayout rowFirst, RelativeLayout rowSecond, ImageView settingsIcon, SwitchCompat toggle,
            TextView timeText) {
        this.root = root;
        this.adFrame = adFrame;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.settingsIcon = settingsIcon;
        this.toggle = toggle;
        this.timeText = timeText;
    }
}
