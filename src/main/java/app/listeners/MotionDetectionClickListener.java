/*
 * Handles clicks on the motion-detection screen, choosing by an integer action fixed at
 * construction. Code 0 closes the screen and any code other than 0 or 1 opens settings. Code 1
 * toggles on the service-running flag stored in PrefStore. Starting sets the flag, swaps the idle
 * layout for the active one and posts TaskRunnable 18 after 100 ms. Stopping clears the flag,
 * stops AntiTheftService, restores the idle layout, clears the icon tint, resets the status text
 * and sets the activity's progress to 0.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.elroro.touchmy.phonealarm.R;
import com.elroro.touchmy.phonealarm.activities.MotionDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;

import databinding.ActivityBatteryBinding;
import kotlin.jvm.internal.Intrinsics;
import app.runner.TaskRunnable;
import prefs.PrefStore;

/**
 * Handles click events for the Motion Detection feature.
 */
public final class MotionDetectionClickListener implements View.OnClickListener {

    /**
     * 0 closes the screen, 1 toggles the service, and any other value opens settings.
     */
    public final int action;
    public final MotionDetectionActivity activity;

    public MotionDetectionClickListener(MotionDetectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                // Handle "Close" button click
                activity.finish();
                break;

            case 1:
                // Handle "Start/Stop Service" button click
                PrefStore prefStore = activity.spStore;

                if (prefStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spStore");
                    throw null;
                }

                // Whether to start or stop is decided by the stored flag alone; the running
                // service is never queried.
                if (!prefStore.isServiceRunning()) {
                    // If service is not running, start it
                    prefStore.setServiceRunning(true);

                    ActivityBatteryBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.idleLayout.setVisibility(View.GONE);
                    // The binding is re-read and re-checked before each use, and any read can
                    // throw if it is unassigned.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.activeLayout.setVisibility(View.VISIBLE);

                    // A Handler built with no arguments uses the looper of the current thread,
                    // which is the main thread for a click. The runnable receives this same
                    // handler along with the activity.
                    Handler handler = new Handler();
                    handler.postDelayed(new TaskRunnable(18, activity, handler), 100L);
                } else {
                    // If service is running, stop it
                    prefStore.setServiceRunning(false);
                    // Stopping a service that is not running has no effect, so an out-of-date flag
                    // does no harm here.
                    activity.stopService(new Intent(activity, AntiTheftService.class));

                    // Reset UI to idle state
                    ActivityBatteryBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.idleLayout.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.activeLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Passing null removes any color filter, returning the icon to its untinted
                    // idle look.
                    binding.iconView.setColorFilter(null);

                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = activity.getResources().getString(R.string.set_service_time);

                    binding.statusText.setText(string);

                    // Resets the activity's progress field so the next start begins from 0.
                    activity.progress = 0;
                }
                break;

            // Reached by every action code except 0 and 1.
            default:
                // Handle "Settings" button click
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
        }
    }
}
