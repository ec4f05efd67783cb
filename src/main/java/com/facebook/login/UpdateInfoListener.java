package com.facebook.login;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ui2.UpdateFlowLauncher;

/**
 * Listener of Home's in-app update check: the answer goes to the UpdateFlowLauncher.
 */
public final class UpdateInfoListener implements OnSuccessListener {
    public final UpdateFlowLauncher launcher;

    public UpdateInfoListener(UpdateFlowLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSuccess(Object updateInfo) {
        this.launcher.onUpdateInfo(updateInfo);
    }
}
