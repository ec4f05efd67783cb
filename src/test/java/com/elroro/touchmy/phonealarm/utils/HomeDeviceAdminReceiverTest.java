/*
 * Tests DeviceAdminReceiverClass's counting of failed unlocks, and ImageCaptureService's capture.
 * The threshold is read as "intrudertime" from the "UiCallerNameAnnouncer" preferences. The
 * receiver starts ImageCaptureService once that many failures are counted, and a successful unlock
 * starts the count again. The service test runs a real capture and waits for it to save a JPEG and
 * stop itself.
 */
package com.elroro.touchmy.phonealarm.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;

import org.robolectric.RuntimeEnvironment;

import com.elroro.touchmy.phonealarm.services.ImageCaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeDeviceAdminReceiverTest {
    @Test
    public void theStoredNumberOfFailedUnlocksStartsTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // With a threshold of 2, the first failure starts nothing and the second starts the camera
        // service.
        app.getSharedPreferences("UiCallerNameAnnouncer", 0).edit().putInt("intrudertime", 2).commit();
        DeviceAdminReceiverClass receiver = new DeviceAdminReceiverClass();
        Intent failed = new Intent("android.app.action.ACTION_PASSWORD_FAILED");

        receiver.onPasswordFailed(app, failed);
        // getNextStartedService removes what it returns, so the later call sees only the service
        // started by the second failure.
        assertNull(shadowOf(app).getNextStartedService());
        receiver.onPasswordFailed(app, failed);
        assertEquals(ImageCaptureService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aSuccessfulUnlockStartsTheCountAgain() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("UiCallerNameAnnouncer", 0).edit().putInt("intrudertime", 2).commit();
        DeviceAdminReceiverClass receiver = new DeviceAdminReceiverClass();
        // Fail, succeed, fail leaves the count at 1 after the reset, below the threshold of 2, so
        // no service starts.
        receiver.onPasswordFailed(app, new Intent());
        receiver.onPasswordSucceeded(app, new Intent());
        receiver.onPasswordFailed(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theCameraServiceSavesAFrontCameraPhotoUnderItsForegroundNotification() throws Exception {
        ImageCaptureService service =
                Robolectric.buildService(ImageCaptureService.class).create().startCommand(0, 1).get();
        // The service runs in the foreground with notification id 536 and the title "Intruder
        // Selfie Active".
        assertEquals(536, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Intruder Selfie Active",
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
        // CameraX saves on its own threads and reports on the main thread, where the callback stops the service.
        for (int i = 0; i < 400 && !shadowOf(service).isStoppedBySelf(); i++) {
            // Sleeping lets CameraX's own threads make progress, and idle delivers their callbacks
            // to the main thread. Up to 400 rounds of 25 ms allow about ten seconds.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File photo = service.outputFile;
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Intruder"),
                photo.getParentFile());
        // The photo is saved under Downloads/Intruder as captured_image followed by digits and
        // ".jpg".
        assertTrue(photo.getName().matches("captured_image\\d+\\.jpg"));
        byte[] start = new byte[2];
        try (FileInputStream in = new FileInputStream(photo)) {
            assertEquals(2, in.read(start));
        }
        // A JPEG file begins with the start-of-image marker FF D8, so these two bytes show that a
        // JPEG was written.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, start);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
