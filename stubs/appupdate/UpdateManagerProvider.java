// Stand-in for Play Core's in-app update (app-update), which cannot run here: hands out the update manager.
package appupdate;

import java.util.function.Supplier;

public final class UpdateManagerProvider {
    public final Supplier<Object> taskClient;

    public UpdateManagerProvider(UpdateManagerParams params) {
        AppUpdateManager manager = new AppUpdateManager(params.context);
        this.taskClient = () -> manager;
    }
}
