package app.ui2;

import android.app.Activity;
import android.util.Log;

import appupdate.AppUpdateManager;

/**
 * Takes Home's in-app update answer. The update service here is a stand-in that never answers with an update,
 * so this only notes an answer when one comes.
 */
public final class UpdateFlowLauncher {
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;

    public UpdateFlowLauncher(Activity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    public void onUpdateInfo(Object updateInfo) {
        Log.d("UpdateFlowLauncher", "update info: " + updateInfo);
    }
}
