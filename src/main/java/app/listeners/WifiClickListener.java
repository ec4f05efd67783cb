/*
 * Routes the Wi-Fi screen's clicks by mode. Mode 0 turns protection on or off. Turning it on sets
 * the Wi-Fi flag, shows the active layout and posts DispatchTask 16 after 100 ms. Turning it off
 * clears the flag, stops AntiTheftService and resets the status views. Mode 1 closes the screen,
 * and any other mode opens settings.
 */
package app.listeners;

import com.elroro.touchmy.phonealarm.R;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.dispatch.DispatchTask;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.elroro.touchmy.phonealarm.activities.WifiDetectionActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;

/** The Wi-Fi screen's clicks: 0 the toggle, 1 back, 2 the settings icon. */
public final class WifiClickListener implements View.OnClickListener {
    public final WifiDetectionActivity activity;
    public final int mode;

    public WifiClickListener(WifiDetectionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The branch is chosen by isDetecting, not by reading the Wi-Fi flag itself.
                if (!activity.spStore.isDetecting()) {
                    activity.spStore.setWifiEnabled(true);
                    activity.binding.inactiveLayout.setVisibility(View.GONE);
                    activity.binding.activeLayout.setVisibility(View.VISIBLE);
                    // A no-argument Handler binds to the calling thread's looper, which is the
                    // main thread for a click. The same handler is also passed into the task.
                    Handler handler = new Handler();
                    handler.postDelayed(new DispatchTask(16, activity, handler), 100L);
                } else {
                    activity.spStore.setWifiEnabled(false);
                    activity.stopService(new Intent(activity, AntiTheftService.class));
                    activity.binding.inactiveLayout.setVisibility(View.VISIBLE);
                    activity.binding.activeLayout.setVisibility(View.GONE);
                    activity.binding.statusIcon.setColorFilter(null);
                    activity.binding.statusText.setText(activity.getResources().getString(R.string.protection_off));
                    activity.pendingValue = 0;
                }
                return;
            case 1:
                activity.finish();
                return;
            default:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
    }
}
