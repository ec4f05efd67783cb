package com.facebook.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elroro.touchmy.phonealarm.activities.IntruderSelfieActivity;

/**
 * Dialog listener of the settings the app asks for: kind 2 (Home's "Go to Settings") opens the app's system
 * settings; kind 3 (the "Set Intruder Attempts" choice) stores the number of attempts chosen and shows it.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SettingsDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 2) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", this.activity.getPackageName(), null));
            this.activity.startActivity(intent);
            return;
        }
        IntruderSelfieActivity intruderActivity = (IntruderSelfieActivity) this.activity;
        intruderActivity.prefs.saveIntruderTime(which + 1);
        intruderActivity.binding.timeText.setText(String.valueOf(which + 1));
        dialog.dismiss();
    }
}
