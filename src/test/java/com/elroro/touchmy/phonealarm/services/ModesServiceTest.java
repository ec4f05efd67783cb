/*
 * Starts AntiTheftService with Robolectric and triggers each detection path. Sensor events are
 * handed straight to the service or its proximity listener, and system broadcasts are sent through
 * the application. Each mode is switched on with a PrefStore flag before the service starts,
 * because the service reads the flags when it starts. An alarm shows up as an activity start
 * recorded on the application plus a playing player in PowerReceiver.Companion's alarmPlayer,
 * which setUp clears. The last two tests cover what onDestroy tears down and what the closing
 * screen's button does.
 */
package com.elroro.touchmy.phonealarm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import antitheft.receiver.PowerReceiver;
import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity;
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity;
import com.elroro.touchmy.phonealarm.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import prefs.PrefStore;

/** AntiTheftService's detection paths and the stop (excluded from the test build until the service's chain compiles). */
@RunWith(RobolectricTestRunner.class)
public class ModesServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PrefStore store;

    @Before
    public void setUp() {
        // Gives every media source a duration of 1000 ms and no preparation delay, so the alarm
        // player can prepare and play under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // alarmPlayer is static and outlives tests, so a player left by an earlier test could
        // otherwise satisfy assertAlarmOn.
        PowerReceiver.Companion.setAlarmPlayer(null);
        store = new PrefStore(app);
    }

    private AntiTheftService startService() {
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as a real start
        // would, so listeners and receivers are registered.
        return Robolectric.buildService(AntiTheftService.class).create().startCommand(0, 1).get();
    }

    private void broadcast(Intent intent) {
        // A broadcast is only queued until the main looper runs, so idle delivers it to the
        // service's receivers before the test asserts.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertAlarmOn(Class<?> screen) {
        // The alarm screen is started from the application context, so its start is recorded on
        // the application's shadow. getNextStartedActivity removes the start it returns.
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PowerReceiver.Companion.getAlarmPlayer().isPlaying());
    }

    @Test
    public void motionAboveThresholdOpensClosingScreenAndPlaysTone() {
        store.setAccelEnabled(true);
        AntiTheftService service = startService();
        // A reading of (0, 0, 20) on the accelerometer counts as motion above the threshold and
        // raises the alarm.
        service.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0f, 0f, 20f}).build());
        assertAlarmOn(AlarmClosingActivity.class);
    }

    @Test
    public void withPinLockTheAlarmOpensThePinScreen() {
        store.setAccelEnabled(true);
        // With the PIN toggle on, the same motion opens the PIN screen instead of the closing
        // screen.
        store.prefs.edit().putBoolean(store.pinToggleKey, true).apply();
        AntiTheftService service = startService();
        service.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0f, 0f, 20f}).build());
        assertAlarmOn(EnterPinToUnlockActivity.class);
    }

    @Test
    public void pocketNearThenFarRaisesTheAlarm() {
        store.setActive(true);
        AntiTheftService service = startService();
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // With a maximum range of 5, a reading of 0 means covered and 5 means uncovered, so near
        // followed by far raises the alarm.
        shadowOf(proximity).setMaximumRange(5f);
        service.getProximityListener().onSensorChanged(SensorEventBuilder.newBuilder(proximity, new float[]{0f}).build());
        service.getProximityListener().onSensorChanged(SensorEventBuilder.newBuilder(proximity, new float[]{5f}).build());
        assertAlarmOn(AlarmClosingActivity.class);
    }

    @Test
    public void chargerUnplugRaisesTheAlarm() {
        store.setChargingActive(true);
        startService();
        broadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertAlarmOn(AlarmClosingActivity.class);
    }

    @Test
    public void batteryAtFullRaisesTheAlarm() {
        store.setBatteryFullActive(true);
        startService();
        // A level of 100 on a scale of 100 is a full battery.
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 100).putExtra("scale", 100));
        assertAlarmOn(AlarmClosingActivity.class);
    }

    @Test
    public void earphoneUnplugAfterPlugRaisesTheAlarm() {
        store.setEarPhoneActive(true);
        startService();
        // A plug (state 1) is sent before the unplug (state 0), because the alarm is expected on
        // an unplug that follows a plug.
        broadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        broadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertAlarmOn(AlarmClosingActivity.class);
    }

    @Test
    public void wifiSwitchedOffRaisesTheAlarm() {
        store.setWifiEnabled(true);
        startService();
        // Wi-Fi is first reported enabled and then disabled, and the change to disabled raises the
        // alarm.
        broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertAlarmOn(AlarmClosingActivity.class);
    }

    @Test
    public void withPinLockTappingTheServiceNotificationOpensThePinScreen() {
        store.prefs.edit().putBoolean(store.pinToggleKey, true).apply();
        AntiTheftService service = startService();
        // With the PIN toggle on, the foreground notification's content intent wraps an intent for
        // EnterPinToUnlockActivity.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(EnterPinToUnlockActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void modesSwitchedOffBeforeTheStopLeaveNoListenerOrReceiverBehind() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The shadow SensorManager lists no accelerometer until one is added. Adding one lets the
        // service register itself as a listener, which hasListener can then report.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        store.setAccelEnabled(true);
        store.setChargingActive(true);
        AntiTheftService service = startService();
        assertTrue(shadowOf(sensors).hasListener(service));
        // the mode screens clear their flag before they stop the service
        store.setServiceRunning(false);
        store.setChargingActive(false);
        service.onDestroy();
        assertFalse(shadowOf(sensors).hasListener(service));
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_POWER_DISCONNECTED)).isEmpty());
    }

    @Test
    public void closingButtonStopsTheServiceWhichStopsToneAndClearsFlags() {
        store.setAccelEnabled(true);
        AntiTheftService service = startService();
        service.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0f, 0f, 20f}).build());
        // Removes the closing screen's start that the alarm recorded, so the HomeActivity start
        // checked at the end is the next one in the queue.
        shadowOf(app).getNextStartedActivity();
        AlarmClosingActivity closing = Robolectric.buildActivity(AlarmClosingActivity.class).setup().get();
        // The button stops AntiTheftService through stopService. Robolectric only records the
        // stop, so onDestroy is called by hand to run the teardown.
        closing.findViewById(2131362969).performClick();
        assertEquals(AntiTheftService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.onDestroy();
        // After teardown the shared player is gone and the motion flag is off, and HomeActivity is
        // the next activity started.
        assertEquals(null, PowerReceiver.Companion.getAlarmPlayer());
        assertFalse(store.isAccelEnabled());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
