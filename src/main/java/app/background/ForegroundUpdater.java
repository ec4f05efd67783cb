/*
 * Moves a WorkManager work item into the foreground. setForegroundAsync hands a mode-0 SerialTask
 * to the task executor's background thread and returns that task's future at once. On that thread,
 * the task reads the work state through the stored WorkSpecDao, starts foreground tracking through
 * the processor and starts the system foreground service.
 */
package app.background;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class ForegroundUpdater implements androidx.work.ForegroundUpdater {

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }
    public final ForegroundProcessor tracker;
    public final TaskExecutor workTaskExecutor;
    public final WorkSpecDao workSpecDao;

    public ForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor tracker, TaskExecutor taskExecutor) {
        this.tracker = tracker;
        this.workTaskExecutor = taskExecutor;
        // The DAO is taken from the database once, here. SerialTask reads it later on the
        // background thread.
        this.workSpecDao = workDatabase.workSpecDao();
    }

    /** SerialTask mode 0 does the step on the task executor and completes the future. */
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo info) {
        SettableFuture<Void> future = SettableFuture.create();
        workTaskExecutor.executeOnBackgroundThread(new SerialTask(this, future, id, info, context));
        return future;
    }
}
