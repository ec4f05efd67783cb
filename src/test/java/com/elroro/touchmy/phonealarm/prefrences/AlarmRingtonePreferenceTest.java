/*
 * Builds the AlarmRingtonePreference activity and checks what it writes into the system's default
 * tones. An "alarm" URI stored in the default shared preferences is copied to the alarm default.
 * With nothing stored, both the ringtone and alarm defaults point at the app's raw resource
 * batt_aver.
 */
package com.elroro.touchmy.phonealarm.prefrences;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmRingtonePreferenceTest {
    @Test
    public void opensItsThreeTonesAndCopiesTheStoredPicksToTheSystemDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // The pick is stored before the activity is built so its setup finds it and copies it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("alarm", "content://media/internal/audio/media/7").apply();

        AlarmRingtonePreference screen = Robolectric.buildActivity(AlarmRingtonePreference.class).setup().get();

        // The preference screen holds three preferences, and the first is keyed "ringtonePref".
        assertEquals(3, screen.getPreferenceScreen().getPreferenceCount());
        assertEquals("ringtonePref", screen.getPreferenceScreen().getPreference(0).getKey());
        assertEquals("content://media/internal/audio/media/7",
                String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)));
    }

    @Test
    public void withNoPickStoredEachToneFallsBackToTheBundledSoundsAddress() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AlarmRingtonePreference.class).setup();

        String bundled = "android.resource://" + context.getPackageName() + "/" + com.elroro.touchmy.phonealarm.R.raw.batt_aver;
        assertEquals(bundled, String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)));
        assertEquals(bundled, String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)));
    }
}
