/*
 * Wires the earphone-detection screen's buttons to three actions: close, toggle protection and
 * open settings. The toggle checks the PrefStore's earphone-active flag and reverses it. Turning
 * on swaps layouts and posts a DispatchTask to a new Handler after a short delay. Turning off
 * stops AntiTheftService, restores the inactive layout, clears the icon tint, shows the off text
 * and resets the activity's tapCount. The listener stores only the activity and its constant mode;
 * all mutable state sits on the activity.
 */
package app.listeners;

import com.elroro.touchmy.phonealarm.R;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.elroro.touchmy.phonealarm.activities.EarPhoneDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import databinding.ActivityBatteryBinding;
import app.dispatch.DispatchTask;
import prefs.PrefStore;
import runtime.RuntimeUtils;

/**
 * Each button gets its own instance, and the final mode fixes its action.
 */
public final class EarPhoneDetectionClickListener implements View.OnClickListener {

    public final EarPhoneDetectionActivity activity;
    // 0 = close screen, 1 = toggle protection, otherwise open settings
    public final int mode;

    public EarPhoneDetectionClickListener(EarPhoneDetectionActivity earPhoneDetectionActivity, int i) {
        this.mode = i;
        this.activity = earPhoneDetectionActivity;
    }

    @Override
    public final void onClick(View view) {
        EarPhoneDetectionActivity earPhoneDetectionActivity = this.activity;
        // 0 closes, 1 toggles, and any other mode opens settings. Case 1 cannot drop into default
        // because all of its paths return or throw.
        switch (mode) {
            case 0:
                int i = EarPhoneDetectionActivity.DEFAULT_FLAG;
                // Only the screen closes. The earphone flag and any running AntiTheftService are
                // left as they were.
                earPhoneDetectionActivity.finish();
                return;
            case 1:
                PrefStore prefStore = earPhoneDetectionActivity.prefStore;
                if (prefStore != null) {
                    // Direction comes from the stored flag alone, so the press turns protection on
                    // whenever the store says inactive, whatever the layouts show.
                    if (!prefStore.isEarPhoneActive()) {
                        PrefStore prefStore2 = earPhoneDetectionActivity.prefStore;
                        if (prefStore2 != null) {
                            // The flag is written before any layout change. A null binding after
                            // this leaves protection saved as on while the inactive layout is
                            // still visible.
                            prefStore2.setEarPhoneActive(true);

                            ActivityBatteryBinding activityBatteryBinding = earPhoneDetectionActivity.binding;
                            if (activityBatteryBinding != null) {
                                // 8 is View.GONE and 0 is View.VISIBLE. The inactive panel
                                // collapses and the active panel appears in its place.
                                activityBatteryBinding.inactiveLayout.setVisibility(8);

                                ActivityBatteryBinding activityBatteryBinding2 = earPhoneDetectionActivity.binding;
                                if (activityBatteryBinding2 != null) {
                                    activityBatteryBinding2.activeLayout.setVisibility(0);

                                    // This Handler binds to the current thread's looper, so the
                                    // DispatchTask runs on the click thread about 100 ms later. It
                                    // also receives the handler, which lets it post to the handler
                                    // again.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new DispatchTask(15, earPhoneDetectionActivity, handler), 100L);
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
                        PrefStore prefStore3 = earPhoneDetectionActivity.prefStore;
                        if (prefStore3 != null) {
                            // The flag is cleared before the service stop, so the store already
                            // reads off when AntiTheftService is told to stop.
                            prefStore3.setEarPhoneActive(false);

                            // stopService simply returns false when the service is not running, so
                            // turning protection off twice is harmless.
                            earPhoneDetectionActivity.stopService(new Intent(earPhoneDetectionActivity, AntiTheftService.class));

                            ActivityBatteryBinding activityBatteryBinding3 = earPhoneDetectionActivity.binding;
                            if (activityBatteryBinding3 != null) {
                                activityBatteryBinding3.inactiveLayout.setVisibility(0);

                                ActivityBatteryBinding activityBatteryBinding4 = earPhoneDetectionActivity.binding;
                                if (activityBatteryBinding4 != null) {
                                    activityBatteryBinding4.activeLayout.setVisibility(8);

                                    ActivityBatteryBinding activityBatteryBinding5 = earPhoneDetectionActivity.binding;
                                    if (activityBatteryBinding5 != null) {
                                        // A null color filter removes whatever tint the status
                                        // icon had.
                                        activityBatteryBinding5.statusIcon.setColorFilter(null);

                                        ActivityBatteryBinding activityBatteryBinding6 = earPhoneDetectionActivity.binding;
                                        if (activityBatteryBinding6 != null) {
                                            String string = earPhoneDetectionActivity.getResources().getString(R.string.protection_off);
                                            activityBatteryBinding6.statusText.setText(string);

                                            // Unlike the other screens, this one resets tapCount
                                            // rather than progress, and only on the off path.
                                            // Turning protection on leaves the count as it was.
                                            earPhoneDetectionActivity.tapCount = 0;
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

                int i2 = EarPhoneDetectionActivity.DEFAULT_FLAG;
                // SettingsActivity opens above this screen, and this activity stays open beneath
                // it.
                earPhoneDetectionActivity.startActivity(new Intent(earPhoneDetectionActivity, SettingsActivity.class));
                return;
        }
    }
}
