/*
 * Syncs a sound or vibration switch on the battery-full screen with its saved preference whenever
 * the switch changes. The listener holds only the BatteryFullActivity and a mode. It reads the
 * activity's binding and PrefStore at event time, so both must already be set. The switch is
 * updated first and the preference second. A missing binding or store ends the event by throwing
 * rather than skipping the save quietly.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.elroro.touchmy.phonealarm.activities.BatteryFullActivity;
import databinding.ActivityBatteryBinding;
import prefs.PrefStore;
import runtime.RuntimeUtils;

/**
 * There is one instance per switch, and the final mode fixes which switch and preference it
 * controls.
 */
public final class BatteryFullCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BatteryFullActivity activity;
    // 0 = sound switch, otherwise vibration switch
    public final int mode;

    public BatteryFullCheckedListener(BatteryFullActivity batteryFullActivity, int i) {
        this.mode = i;
        this.activity = batteryFullActivity;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only 0 selects the sound switch. Any other mode, including negative or unexpected
        // values, is treated as vibration.
        switch (mode) {
            case 0:
                BatteryFullActivity activity = this.activity;
                if (z) {
                    ActivityBatteryBinding activityBatteryBinding = activity.binding;
                    if (activityBatteryBinding != null) {
                        // Setting the state the switch already has does not fire its listener
                        // again, so echoing z back onto the same switch cannot loop.
                        activityBatteryBinding.soundSwitch.setChecked(true);

                        PrefStore prefStore = activity.prefStore;
                        if (prefStore != null) {
                            prefStore.setBatterySoundOn(true);

                        } else {
                            // By this point soundSwitch has already been changed, so a null store
                            // leaves the screen and the saved preference out of step.
                            RuntimeUtils.throwUninitialized("spStore");
                            throw null;
                        }
                    } else {
                        // A null binding throws before anything changes. The throw null that
                        // follows makes sure the path ends even if the helper returned.
                        RuntimeUtils.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ActivityBatteryBinding activityBatteryBinding2 = activity.binding;
                    if (activityBatteryBinding2 != null) {
                        activityBatteryBinding2.soundSwitch.setChecked(false);

                        PrefStore prefStore2 = activity.prefStore;
                        if (prefStore2 != null) {
                            prefStore2.setBatterySoundOn(false);

                        } else {
                            RuntimeUtils.throwUninitialized("spStore");
                            throw null;
                        }
                    } else {
                        RuntimeUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Returning here keeps the sound case from also running the vibration code in
                // default.
                return;
            default:

                // Same steps as the sound case, aimed at vibrationSwitch and the battery vibration
                // preference.
                BatteryFullActivity activity2 = this.activity;
                if (z) {
                    ActivityBatteryBinding activityBatteryBinding3 = activity2.binding;
                    if (activityBatteryBinding3 != null) {
                        activityBatteryBinding3.vibrationSwitch.setChecked(true);

                        PrefStore prefStore3 = activity2.prefStore;
                        if (prefStore3 != null) {
                            // The stored value is simply z, so the last event always wins, even
                            // when it repeats the current state.
                            prefStore3.setBatteryVibrationOn(true);

                        } else {
                            RuntimeUtils.throwUninitialized("spStore");
                            throw null;
                        }
                    } else {
                        RuntimeUtils.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ActivityBatteryBinding activityBatteryBinding4 = activity2.binding;
                    if (activityBatteryBinding4 != null) {
                        activityBatteryBinding4.vibrationSwitch.setChecked(false);

                        PrefStore prefStore4 = activity2.prefStore;
                        if (prefStore4 != null) {
                            prefStore4.setBatteryVibrationOn(false);

                        } else {
                            RuntimeUtils.throwUninitialized("spStore");
                            throw null;
                        }
                    } else {
                        RuntimeUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Each branch either returns here or throws, so only one switch and one preference
                // change per event.
                return;
        }
    }
}
