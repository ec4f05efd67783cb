/*
 * Shows the ringtone preference screen on the app's background colour and copies three saved
 * choices into the system defaults for calls, notifications and alarms. The same write runs in
 * onCreate, onResume and onPause, so choices made on the screen are applied when the user leaves
 * it and applied again on return. A key that has never been saved falls back to the tone bundled
 * in the app's raw resources. Every failed write is silently ignored.
 */
package com.elroro.touchmy.phonealarm.prefrences;

import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.elroro.touchmy.phonealarm.R;

public class AlarmRingtonePreference extends PreferenceActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.preference_ringtone);
        getListView().setBackgroundColor(0);
        // A zero cache hint stops the list from drawing a solid colour behind its rows while
        // scrolling; the next call then replaces the transparent background with the app colour.
        getListView().setCacheColorHint(0);
        getListView().setBackgroundColor(getApplicationContext().getResources().getColor(R.color.color_bg_app));
        try {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Types 1, 2 and 4 are RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION and
            // TYPE_ALARM. The fallback is the address of the bundled raw tone. Any failure,
            // such as a missing WRITE_SETTINGS grant, is ignored.
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, Uri.parse(defaultSharedPreferences.getString("ringtonePref", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // Call
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, Uri.parse(defaultSharedPreferences.getString("notification", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // Message
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, Uri.parse(defaultSharedPreferences.getString("alarm", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // alarm
        } catch (Exception unused) {
        }
    }

    /**
     * Writing on pause applies any choice made on this screen as the user leaves it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, Uri.parse(defaultSharedPreferences.getString("ringtonePref", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // Call
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, Uri.parse(defaultSharedPreferences.getString("notification", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // Message
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, Uri.parse(defaultSharedPreferences.getString("alarm", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // alarm
        } catch (Exception unused) {
        }
    }

    /**
     * The stored choices are applied again each time the screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, Uri.parse(defaultSharedPreferences.getString("ringtonePref", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // Call
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, Uri.parse(defaultSharedPreferences.getString("notification", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); // Message
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, Uri.parse(defaultSharedPreferences.getString("alarm", "android.resource://" + getPackageName() + "/" + R.raw.batt_aver))); //alarm
        } catch (Exception unused) {
        }
    }
}
