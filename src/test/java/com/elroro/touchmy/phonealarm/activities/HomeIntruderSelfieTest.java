/*
 * Checks the intruder-selfie screen. The toggle stores its flag in the "UiCallerNameAnnouncer"
 * prefs and starts a device-admin request. The attempts dialog stores the chosen count and shows
 * it in the time text.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeIntruderSelfieTest {
    @Test
    public void toggleAsksForDeviceAdminAndStoresTheChoice() {
        IntruderSelfieActivity screen = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();
        screen.binding.toggle.performClick();
        SharedPreferences prefs = screen.getSharedPreferences("UiCallerNameAnnouncer", 0);
        assertTrue(prefs.getBoolean("Enable Toggle", false));
        assertEquals("android.app.action.ADD_DEVICE_ADMIN", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void attemptsDialogStoresTheCount() {
        IntruderSelfieActivity screen = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();
        // The shown default "1" matches the default 1 used in the later prefs read.
        assertEquals("1", screen.binding.timeText.getText().toString());
        screen.binding.rowSecond.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick at position 2 picks the third item, which the test expects to store and
        // show 3.
        dialog.getListView().performItemClick(null, 2, 2);
        assertEquals(3, screen.getSharedPreferences("UiCallerNameAnnouncer", 0).getInt("intrudertime", 1));
        assertEquals("3", screen.binding.timeText.getText().toString());
    }
}
