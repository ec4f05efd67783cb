// Stand-in for Play Core's in-app update (app-update), which cannot run here: the update manager.
package appupdate;

import android.content.Context;

public final class AppUpdateManager {
    public final Context context;
    public final AppUpdateService service = new AppUpdateService();

    public AppUpdateManager(Context context) {
        this.context = context;
    }
}
