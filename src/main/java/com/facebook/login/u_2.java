package com.facebook.login;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ui2.UpdateFlowLauncher;

/**
 * The app's merged listener for Home's in-app update check: the answer goes to the UpdateFlowLauncher.
 */
public final class u_2 implements OnSuccessListener {
    public final UpdateFlowLauncher launcher;

    public u_2(UpdateFlowLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSuccess(Object updateInfo) {
        this.launcher.onUpdateInfo(updateInfo);
    }
}
