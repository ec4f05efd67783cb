// Stand-in for Play Core's in-app update (app-update), which cannot run here: the posted update-info request.
package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import playcore.UpdateHandlerProvider;

public final class UpdateInfoTask implements Runnable {
    public final TaskCompletionSource source;

    public UpdateInfoTask(AppUpdateService service, TaskCompletionSource source, String packageName,
            TaskCompletionSource result) {
        this.source = source;
    }

    public UpdateInfoTask(UpdateHandlerProvider provider, TaskCompletionSource source, TaskCompletionSource result,
            UpdateInfoTask request) {
        this.source = source;
    }

    @Override
    public void run() {
        this.source.trySetException(new updateerrors.UpdateException(-9));
    }
}
