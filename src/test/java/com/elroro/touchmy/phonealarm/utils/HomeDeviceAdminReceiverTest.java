package com.elroro.touchmy.phonealarm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
        app.getSharedPreferences("UiCallerNameAnnouncer", 0).edit().putInt("intrudertime", 2).commit();
        DeviceAdminReceiverClass receiver = new DeviceAdminReceiverClass();
        Intent failed = new Intent("android.app.action.ACTION_PASSWORD_FAILED");

        receiver.onPasswordFailed(app, failed);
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
        receiver.onPasswordFailed(app, new Intent());
        receiver.onPasswordSucceeded(app, new Intent());
        receiver.onPasswordFailed(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theCameraServiceRunsUnderItsForegroundNotification() {
        ImageCaptureService service = Robolectric.buildService(ImageCaptureService.class).create().get();
        assertEquals(536, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Intruder Selfie Active",
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
    }
}
