/*
 * Checks the mode screens. The pocket and earphone toggles store their flags and, once a ticker
 * runs out, start AntiTheftService; turning pocket off stops it. The wifi and motion switches
 * store the keys read through PrefStore, and the settings icon opens settings while back finishes.
 * The battery-full screen shows a given text when its stored state is on. A fresh PrefStore on the
 * application is made for each check, so it reads what the screen stored.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.elroro.touchmy.phonealarm.services.AntiTheftService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefStore;

/** The six mode screens (excluded from the test build until TaskRunnable, DispatchTask, SettingsActivity and AppUtils compile). */
@RunWith(RobolectricTestRunner.class)
public class ModesScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Six seconds of main-looper time let the ticker started by a toggle run out. The service
     * start is only looked for after that.
     */
    private void tickerEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /**
     * Reads and consumes the next service start recorded on the application.
     */
    private String nextStartedService() {
        return shadowOf(app).getNextStartedService().getComponent().getClassName();
    }

    @Test
    public void pocketToggleOnStoresFlagAndStartsServiceThenOffStopsIt() {
        Activity activity = Robolectric.buildActivity(AntiPocketActivity.class).setup().get();
        activity.findViewById(2131362965).performClick();
        // The flag is stored at the click itself, before the ticker has run.
        assertTrue(new PrefStore(app).isEnabled());
        tickerEnds();
        assertEquals(AntiTheftService.class.getName(), nextStartedService());

        // The second click turns the mode off. The service stop is recorded without any idling.
        activity.findViewById(2131362965).performClick();
        assertFalse(new PrefStore(app).isEnabled());
        assertEquals(AntiTheftService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void earphoneToggleRunsItsOwnTickerToTheService() {
        Activity activity = Robolectric.buildActivity(EarPhoneDetectionActivity.class).setup().get();
        activity.findViewById(2131362968).performClick();
        assertTrue(new PrefStore(app).isHeadsetEnabled());
        tickerEnds();
        assertEquals(AntiTheftService.class.getName(), nextStartedService());
    }

    @Test
    public void wifiTogglesOnItsStatusPanelAndItsSwitchesStoreTheServiceKeys() {
        Activity activity = Robolectric.buildActivity(WifiDetectionActivity.class).setup().get();
        // The wifi toggle is turned on first. The two switch clicks after it are expected to store
        // camera capture and flash.
        activity.findViewById(2131362970).performClick();
        assertTrue(new PrefStore(app).isWifiEnabled());
        activity.findViewById(2131363107).performClick();
        activity.findViewById(2131362239).performClick();
        assertTrue(new PrefStore(app).isCameraCaptureEnabled());
        assertTrue(new PrefStore(app).isFlashEnabled());
    }

    @Test
    public void optionSwitchesStoreTheKeysTheServiceReads() {
        Activity activity = Robolectric.buildActivity(MotionDetectionActivity.class).setup().get();
        activity.findViewById(2131363107).performClick();
        activity.findViewById(2131362239).performClick();
        PrefStore store = new PrefStore(app);
        // The raw keys are read through store.prefs, so the test pins the exact keys rather than a
        // getter.
        assertTrue(store.prefs.getBoolean(store.accelAlarmKey, false));
        assertTrue(store.prefs.getBoolean(store.accelMediaKey, false));
    }

    @Test
    public void settingsIconOpensSettingsAndBackCloses() {
        Activity activity = Robolectric.buildActivity(ChargingDetectionActivity.class).setup().get();
        activity.findViewById(2131362905).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        activity.findViewById(2131361998).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryFullScreenShowsTheStoredOnState() {
        // The state is stored before the screen is built, so its creation shows the on text.
        new PrefStore(app).setBatteryFullActive(true);
        Activity activity = Robolectric.buildActivity(BatteryFullActivity.class).setup().get();
        assertEquals(app.getString(2131951898), ((android.widget.TextView) activity.findViewById(2131363054)).getText().toString());
    }
}
