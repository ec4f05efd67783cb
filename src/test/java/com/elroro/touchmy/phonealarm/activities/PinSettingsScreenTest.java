/*
 * Drives SettingsActivity under Robolectric. Each test builds a fresh screen with open(), then
 * clicks or moves a view looked up by numeric id. It then checks the started Intent, the latest
 * Toast or the stored preferences. Stored values outlive an open() call within a test, so opening
 * the screen a second time shows whether the activity reads them back into its views.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import com.elroro.touchmy.phonealarm.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class PinSettingsScreenTest {
    /**
     * setup() runs the whole create, start and resume sequence, so click listeners and the views'
     * starting state are in place before a test touches them.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Clicks the view with the given id and reports where the click went. An explicit Intent gives
     * its class name; otherwise the Intent's action is returned, which is how the system settings
     * intent is matched. getNextStartedActivity removes the intent it returns, so each call on the
     * same activity sees only the start made by its own click. A click that starts nothing gives
     * null here and fails with a NullPointerException.
     */
    private static String clickAndNext(SettingsActivity settings, int row) {
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void eachRowOpensItsScreen() {
        SettingsActivity settings = open();
        assertEquals(ALarmActivity.class.getName(), clickAndNext(settings, 2131362090));
        assertEquals(LocalizationActivity.class.getName(), clickAndNext(settings, 2131362852));
        assertEquals(PremiumActivity.class.getName(), clickAndNext(settings, 2131362851));
        assertEquals(PinSettingActivity.class.getName(), clickAndNext(settings, 2131362903));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", clickAndNext(settings, 2131363099));
    }

    @Test
    public void aPremiumUserIsToldSoInsteadOfOpeningPremium() {
        PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());
        // The premium flag is written before open() so the activity can read it during setup and
        // take the premium branch when clicked.
        store.prefs.edit().putBoolean(store.premiumKey, true).apply();
        SettingsActivity settings = open();
        settings.findViewById(2131362851).performClick();
        assertEquals("You're a Premium User!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theThemeSwitchStoresWhiteAndRestartsHome() {
        SettingsActivity settings = open();
        ((SwitchMaterial) settings.findViewById(2131362983)).performClick();

        // The switch writes the theme name straight into the "mPrefs" file and also sets
        // PrefStore's theme switch flag, so both stores are checked separately.
        assertEquals("white", settings.getSharedPreferences("mPrefs", 0).getString("selected_theme", null));
        PrefStore store = new PrefStore(settings);
        assertTrue(store.prefs.getBoolean(store.themeSwitchKey, false));
        // Changing the theme starts HomeActivity and finishes the settings screen, so the new
        // theme applies from a fresh start.
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // shown on again when the screen reopens
        assertTrue(((SwitchMaterial) open().findViewById(2131362983)).isChecked());
    }

    @Test
    public void theBarsStoreTheSensitivityAndVolumeAsTheAlarmServiceReadsThem() {
        SettingsActivity settings = open();
        ((SeekBar) settings.findViewById(2131363123)).setProgress(7);
        ((SeekBar) settings.findViewById(2131362705)).setProgress(12);

        PrefStore store = new PrefStore(settings);
        // The bar's integer progress 7 comes back as the float 7.0f rather than the default 3.0f.
        // A delta of 0 is used because a whole number converts to float exactly.
        assertEquals(7.0f, store.prefs.getFloat(store.thresholdKey, 3.0f), 0f);
        assertEquals(12, store.prefs.getInt(store.volumeKey, 15));
        // A second activity instance shows both stored values on its bars, so the settings survive
        // a new screen.
        SettingsActivity again = open();
        assertEquals(7, ((SeekBar) again.findViewById(2131363123)).getProgress());
        assertEquals(12, ((SeekBar) again.findViewById(2131362705)).getProgress());
    }
}
