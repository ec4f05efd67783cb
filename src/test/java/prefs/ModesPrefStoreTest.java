/*
 * Robolectric tests that PrefStore instances built on one Application share their stored settings.
 * The first test switches modes through one instance's setters, then checks a second instance
 * through its getters and through raw prefs lookups under its key fields. The second test marks
 * the service running, then turns the accelerometer off, and expects isActivated to end false.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the mode screens write is what the service and the receivers read. */
@RunWith(RobolectricTestRunner.class)
public class ModesPrefStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void screenSwitchesWriteTheKeysTheServiceAndReceiversRead() {
        PrefStore screen = new PrefStore(app);
        screen.setActive(true);
        screen.setAntiPocketSoundOn(true);
        screen.setChargingActive(true);
        screen.setChargingVibrationOn(true);
        screen.setEarPhoneActive(true);
        screen.setSelectedPosition(4);

        // A fresh instance stands for the service side, so these checks pass only if the setters
        // above wrote to storage that any new PrefStore reads.
        PrefStore service = new PrefStore(app);
        // The false default means a missing or misnamed key fails the check.
        assertTrue(service.prefs.getBoolean(service.proximityKey, false));
        assertTrue(service.prefs.getBoolean(service.proxAlarmKey, false));
        assertTrue(service.isPowerEnabled() && service.isChargerAlarmEnabled());
        assertTrue(service.prefs.getBoolean(service.chargerNotifierKey, false));
        assertTrue(service.isHeadsetEnabled() && service.isEarphoneAlarmEnabled());
        // The position 4 passed to setSelectedPosition must come back from each of these three
        // getters.
        assertEquals(4, service.getSoundChoice());
        assertEquals(4, service.alarmSound());
        assertEquals(4, service.alarmToneIndex());
    }

    @Test
    public void theServiceStopClearsWhatTheScreenShows() {
        PrefStore store = new PrefStore(app);
        store.setServiceRunning(true);
        store.setAccelEnabled(false);
        assertEquals(false, store.isActivated());
    }
}
