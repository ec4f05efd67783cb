/*
 * Handles the buttons of the anti-pocket screen: closing it, turning protection on or off, and
 * opening settings. The protection button reads the saved anti-pocket flag straight from the
 * store's preferences and then flips it. Turning it on swaps the active and inactive layouts and
 * schedules a follow-up task on a Handler. Turning it off stops AntiTheftService and resets the
 * status display. All state (binding, prefStore, progress) lives on the activity; the listener
 * keeps only that activity and its fixed mode.
 */
package app.listeners;

import com.elroro.touchmy.phonealarm.R;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.elroro.touchmy.phonealarm.activities.AntiPocketActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import databinding.ActivityBatteryBinding;
import prefs.PrefStore;
import app.runner.TaskRunnable;
import runtime.RuntimeUtils;

public final class AntiPocketClickListener implements View.OnClickListener {

    public final AntiPocketActivity activity;
    // 0 = close screen, 1 = toggle protection, otherwise open settings
    public final int mode;

    public AntiPocketClickListener(AntiPocketActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AntiPocketActivity activity = this.activity;
        // Mode 0 closes the screen, 1 toggles protection, and any other value opens settings.
        // Every path in case 1 returns or throws, so it never falls into default.
        switch (mode) {
            case 0:
                int i = AntiPocketActivity.DEFAULT_FLAG;
                AntiPocketActivity activity2 = activity;
                // finish only closes this screen. It does not change the saved flag or stop the
                // service, so protection keeps its state.
                activity2.finish();
                return;
            case 1:
                PrefStore prefStore = activity.prefStore;
                if (prefStore != null) {
                    // The flag is read with default false, so a store that never saved the key
                    // counts as inactive and the first press turns protection on.
                    String key = prefStore.antiPocketKey;
                    if (!prefStore.preferences.getBoolean(key, false)) {
                        PrefStore prefStore2 = activity.prefStore;
                        if (prefStore2 != null) {
                            // The flag is saved before any view changes. If the binding is then
                            // missing, the preference already reads on while the screen still
                            // shows the inactive layout.
                            prefStore2.setActive(true);

                            ActivityBatteryBinding activityBatteryBinding = activity.binding;
                            if (activityBatteryBinding != null) {
                                // 8 is View.GONE and 0 is View.VISIBLE: the inactive panel is
                                // removed from the layout and the active panel takes its place.
                                activityBatteryBinding.inactiveLayout.setVisibility(8);

                                ActivityBatteryBinding activityBatteryBinding2 = activity.binding;
                                if (activityBatteryBinding2 != null) {
                                    activityBatteryBinding2.activeLayout.setVisibility(0);

                                    // A Handler built with no arguments binds to the looper of the
                                    // thread running onClick, so the task runs on that thread
                                    // about 100 ms after the layouts switch. The handler is also
                                    // passed to the task, which lets the task post to it again.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new TaskRunnable(16, activity, handler), 100L);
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
                        PrefStore prefStore3 = activity.prefStore;
                        if (prefStore3 != null) {
                            // The flag is cleared before the service is stopped, so the saved
                            // state already reads inactive by the time AntiTheftService is asked
                            // to stop.
                            prefStore3.setActive(false);

                            // stopService just returns false if the service is not running, so
                            // pressing off twice does no harm.
                            activity.stopService(new Intent(activity, AntiTheftService.class));

                            ActivityBatteryBinding activityBatteryBinding3 = activity.binding;
                            if (activityBatteryBinding3 != null) {
                                activityBatteryBinding3.inactiveLayout.setVisibility(0);

                                ActivityBatteryBinding activityBatteryBinding4 = activity.binding;
                                if (activityBatteryBinding4 != null) {
                                    activityBatteryBinding4.activeLayout.setVisibility(8);

                                    ActivityBatteryBinding activityBatteryBinding5 = activity.binding;
                                    if (activityBatteryBinding5 != null) {
                                        // A null filter removes any tint from the status icon.
                                        activityBatteryBinding5.statusIcon.setColorFilter(null);

                                        ActivityBatteryBinding activityBatteryBinding6 = activity.binding;
                                        if (activityBatteryBinding6 != null) {
                                            String string = activity.getResources().getString(R.string.protection_off);
                                            activityBatteryBinding6.statusText.setText(string);

                                            // progress is reset only on this off path. The on path
                                            // leaves it at whatever value it already held.
                                            activity.progress = 0;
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

                int i2 = AntiPocketActivity.DEFAULT_FLAG;
                // Settings opens on top of this screen. Unlike mode 0, the current activity stays
                // open underneath.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
        }
    }
}
