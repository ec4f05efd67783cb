package com.elroro.touchmy.phonealarm.utils;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.elroro.touchmy.phonealarm.services.ImageCaptureService;

import ad.view.MultiTypeHolder;

/**
 * The device admin that the intruder-selfie toggle asks for. It counts failed screen unlocks, and at the
 * number stored as "intrudertime" it starts ImageCaptureService, which photographs the intruder.
 */
public class DeviceAdminReceiverClass extends DeviceAdminReceiver {

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        super.onPasswordFailed(context, intent);
        SharedPreferences prefs = (SharedPreferences) new MultiTypeHolder(context).second;
        int failed = prefs.getInt("failedAttempts", 0) + 1;
        if (failed >= prefs.getInt("intrudertime", 1)) {
            failed = 0;
            ContextCompat.startForegroundService(context, new Intent(context, ImageCaptureService.class));
        }
        prefs.edit().putInt("failedAttempts", failed).apply();
    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent) {
        super.onPasswordSucceeded(context, intent);
        ((SharedPreferences) new MultiTypeHolder(context).second).edit().putInt("failedAttempts", 0).apply();
    }
}
