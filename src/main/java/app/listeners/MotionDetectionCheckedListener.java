/*
 * Keeps the motion-detection screen's sound and vibrate switches in step with stored preferences.
 * Kind 0 handles sound and any other kind handles vibration. Each change copies the new checked
 * state onto the matching toggle in the activity's binding, then writes the same value through the
 * activity's PrefStore.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.elroro.touchmy.phonealarm.activities.MotionDetectionActivity;

import databinding.ActivityBatteryBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefStore;

/**
 * The kind is fixed at construction, so the screen needs one instance per switch.
 */
public final class MotionDetectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final MotionDetectionActivity activity;

    public MotionDetectionCheckedListener(MotionDetectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {

            case 0:
                MotionDetectionActivity activity = this.activity;
                if (isChecked) {
                    // binding and spStore are late-assigned activity fields. Reading either before
                    // assignment throws UninitializedPropertyAccessException, and the line after
                    // each throw is never reached.
                    ActivityBatteryBinding binding = activity.binding;
                    if (binding != null) {
                        // CompoundButton.setChecked notifies listeners only when the state
                        // actually changes. So if this listener sits on soundToggle itself,
                        // setting the value it already has does not fire the listener again.
                        binding.soundToggle.setChecked(true);
                        PrefStore prefStore = activity.spStore;
                        if (prefStore != null) {
                            // The toggle is updated before the preference, so an unassigned
                            // spStore throws after the UI has already changed.
                            prefStore.setSoundEnabled(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spStore");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBatteryBinding binding = activity.binding;
                    if (binding != null) {
                        binding.soundToggle.setChecked(false);
                        PrefStore prefStore2 = activity.spStore;
                        if (prefStore2 != null) {
                            prefStore2.setSoundEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spStore");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;

            // Any kind other than 0 drives the vibrate toggle and the vibrate preference.
            default:
                MotionDetectionActivity activity2 = this.activity;
                if (isChecked) {
                    ActivityBatteryBinding binding = activity2.binding;
                    if (binding != null) {
                        binding.vibrateToggle.setChecked(true);
                        PrefStore prefStore3 = activity2.spStore;
                        if (prefStore3 != null) {
                            prefStore3.setVibrateEnabled(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spStore");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBatteryBinding binding = activity2.binding;
                    if (binding != null) {
                        binding.vibrateToggle.setChecked(false);
                        PrefStore prefStore4 = activity2.spStore;
                        if (prefStore4 != null) {
                            prefStore4.setVibrateEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spStore");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
    }
}
