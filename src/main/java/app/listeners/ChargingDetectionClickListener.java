/*
 * Handles the charging-detection screen's close, protection-toggle and settings buttons. The
 * toggle reads the charging-active flag from the PrefStore and flips it. Switching on shows the
 * active layout and posts a TaskRunnable to a fresh Handler. Switching off stops AntiTheftService,
 * restores the inactive layout, clears the icon tint, sets the off text and resets progress. The
 * activity holds the binding, store and progress; this listener holds only that activity and a
 * fixed mode.
 */
package app.listeners;

import com.elroro.touchmy.phonealarm.R;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.elroro.touchmy.phonealarm.activities.ChargingDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import databinding.ActivityBatteryBinding;
import prefs.PrefStore;
import app.runner.TaskRunnable;
import runtime.RuntimeUtils;

/**
 * The mode is set once per button and decides which of the three actions onClick performs.
 */
public final class ChargingDetectionClickListener implements View.OnClickListener {

    public final ChargingDetectionActivity activity;
    // 0 = close screen, 1 = toggle protection, otherwise open settings
    public final int mode;

    public ChargingDetectionClickListener(ChargingDetectionActivity chargingDetectionActivity, int i) {
        this.mode = i;
        this.activity = chargingDetectionActivity;
    }


    @Override
    public final void onClick(View view) {
        ChargingDetectionActivity chargingDetectionActivity = this.activity;
        // 0 closes the screen, 1 toggles protection, and anything else opens settings. No path of
        // case 1 falls into default, since each returns or throws.
        switch (mode) {
            case 0:
                int i = ChargingDetectionActivity.DEFAULT_FLAG;
                // finish leaves the charging flag and any running service unchanged, so closing
                // the screen is not the same as turning protection off.
                chargingDetectionActivity.finish();
                return;
            case 1:
                PrefStore prefStore = chargingDetectionActivity.prefStore;
                if (prefStore != null) {
                    // The branch depends only on the saved flag. A screen whose layouts show the
                    // other state is still toggled according to the store.
                    if (!prefStore.isChargingActive()) {
                        PrefStore prefStore2 = chargingDetectionActivity.prefStore;
                        if (prefStore2 != null) {
                            // The flag is saved before the layouts change. If the binding is
                            // missing after this, the store says active while the screen still
                            // shows inactive.
                            prefStore2.setChargingActive(true);

                            ActivityBatteryBinding activityBatteryBinding = chargingDetectionActivity.binding;
                            if (activityBatteryBinding != null) {
                                // 8 is View.GONE and 0 is View.VISIBLE. The two panels swap so
                                // that only the active one takes space.
                                activityBatteryBinding.inactiveLayout.setVisibility(8);

                                ActivityBatteryBinding activityBatteryBinding2 = chargingDetectionActivity.binding;
                                if (activityBatteryBinding2 != null) {
                                    activityBatteryBinding2.activeLayout.setVisibility(0);

                                    // The no-argument Handler attaches to the looper of the thread
                                    // handling the click, so the task runs there about 100 ms
                                    // after the layout swap. Passing the handler in lets the task
                                    // post to it again.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new TaskRunnable(17, chargingDetectionActivity, handler), 100L);
                                    return;
                                } else {
                                    RuntimeUtils.throwUninitialized("binding");
                                    throw null;
                                }

                            } else {
                                RuntimeUtils.throwUninitialized("binding");
                                throw null;
                            }

                        } else {
                            RuntimeUtils.throwUninitialized("spStore");
                            throw null;
                        }
                    } else {
                        PrefStore prefStore3 = chargingDetectionActivity.prefStore;
                        if (prefStore3 != null) {
                            // The flag is cleared before stopService, so the store already reads
                            // inactive when AntiTheftService is asked to stop.
                            prefStore3.setChargingActive(false);

                            // stopService returns false without error if the service is not
                            // running, so turning protection off twice is harmless.
                            chargingDetectionActivity.stopService(new Intent(chargingDetectionActivity, AntiTheftService.class));

                            ActivityBatteryBinding activityBatteryBinding3 = chargingDetectionActivity.binding;
                            if (activityBatteryBinding3 != null) {
                                activityBatteryBinding3.inactiveLayout.setVisibility(0);

                                ActivityBatteryBinding activityBatteryBinding4 = chargingDetectionActivity.binding;
                                if (activityBatteryBinding4 != null) {
                                    activityBatteryBinding4.activeLayout.setVisibility(8);

                                    ActivityBatteryBinding activityBatteryBinding5 = chargingDetectionActivity.binding;
                                    if (activityBatteryBinding5 != null) {
                                        // Clearing the color filter with null drops any tint
                                        // applied to the status icon.
                                        activityBatteryBinding5.statusIcon.setColorFilter(null);

                                        ActivityBatteryBinding activityBatteryBinding6 = chargingDetectionActivity.binding;
                                        if (activityBatteryBinding6 != null) {
                                            String string = chargingDetectionActivity.getResources().getString(R.string.protection_off);
                                            activityBatteryBinding6.statusText.setText(string);

                                            // progress is reset to 0 only on this off path. The on
                                            // path above leaves it untouched.
                                            chargingDetectionActivity.progress = 0;
                                            return;
                                        } else {
                                            RuntimeUtils.throwUninitialized("binding");
                                            throw null;
                                        }

                                    } else {
                                        RuntimeUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    RuntimeUtils.throwUninitialized("binding");
                                    throw null;
                                }

                            } else {
                                RuntimeUtils.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            RuntimeUtils.throwUninitialized("spStore");
                            throw null;
                        }
                    }

                } else {
                    RuntimeUtils.throwUninitialized("spStore");
                    throw null;
                }

            default:

                int i2 = ChargingDetectionActivity.DEFAULT_FLAG;
                // Opens settings over this screen, which stays in the back stack because it is not
                // finished here.
                chargingDetectionActivity.startActivity(new Intent(chargingDetectionActivity, SettingsActivity.class));
                return;
        }
    }
}
