/*
 * Saves a Wi-Fi screen switch's new state to the activity's preference store as soon as the switch
 * is flipped. Mode 0 writes the alarm flag, and any other mode writes the siren flag.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.elroro.touchmy.phonealarm.activities.WifiDetectionActivity;

/** The Wi-Fi screen's option switches: 0 the alarm helper option, 1 the torch option. */
public final class WifiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WifiDetectionActivity activity;
    public final int mode;

    public WifiCheckedListener(WifiDetectionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (mode == 0) {
            activity.spStore.setAlarmEnabled(checked);
        } else {
            activity.spStore.setSirenEnabled(checked);
        }
    }
}
