/*
 * Watches proximity readings. When a near reading is later followed by a far one, pocket mode is
 * on and no alarm player exists, it opens an unlock screen, plays the alarm sound, and may start
 * the alarm and the flash.
 */
package nordavio;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import antitheft.receiver.PowerReceiver;
import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity;
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import prefs.PrefStore;

/**
 * The pocket detector: a phone taken out of a pocket reads near, then far. On that change it raises
 * the alarm the way AntiTheftService does for motion.
 */
public final class AntiTheftSensorListener implements SensorEventListener {
    public final AntiTheftService service;
    /**
     * Set by any near reading and cleared only when the alarm fires, so far readings while pocket
     * mode is off leave it set.
     */
    public boolean wasNear;

    public AntiTheftSensorListener(AntiTheftService service) {
        this.service = service;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
            return;
        }
        // Near means below the sensor's maximum range: with a range of 5, a reading of 0 is near
        // and 5 is far.
        boolean near = event.values[0] < event.sensor.getMaximumRange();
        if (near) {
            wasNear = true;
            return;
        }
        PrefStore preferences = service.getPreferences();
        if (wasNear && PowerReceiver.Companion.getAlarmPlayer() == null
                && preferences.prefs.getBoolean(preferences.proximityKey, false)) {
            wasNear = false;
            Intent intent;
            // With PIN lock on, the PIN screen starts in a cleared task; otherwise the closing
            // screen opens on top.
            if (preferences.isPinEnabled()) {
                intent = new Intent(service, EnterPinToUnlockActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                intent = new Intent(service, AlarmClosingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            service.startActivity(intent);
            service.playAlarmSound();
            // The alarm follows the key shared with the pocket sound option, the flash the key
            // shared with the pocket vibration option.
            if (preferences.prefs.getBoolean(preferences.proxAlarmKey, false)) {
                service.startAlarm();
            }
            if (preferences.prefs.getBoolean(preferences.proxMediaKey, false)) {
                service.turnOnFlash();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
