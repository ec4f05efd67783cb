/*
 * Records progress for a WorkManager work item. updateProgress returns a SettableFuture at once,
 * then on the task executor's background thread reads the WorkSpec by id and inserts a
 * WorkProgress row holding the given Data.
 */
package app.background;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    }
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    /** Stores the progress of running work on the task executor; finished work fails the future. */
    @Override
    public ListenableFuture<Void> updateProgress(Context context, UUID id, Data data) {
        SettableFuture<Void> future = SettableFuture.create();
        taskExecutor.executeOnBackgroundThread(() -> {
            try {
                WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(id.toString());
                // Missing or finished work throws inside the try, so the caller sees this
                // exception only through the failed future.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Only RUNNING work gets a progress row. Work in another unfinished state, such as
                // ENQUEUED, writes nothing, yet the future still succeeds.
                if (workSpec.state == WorkInfo.State.RUNNING) {
                    workDatabase.workProgressDao().insert(new WorkProgress(id.toString(), data));
                }
                future.set(null);
            } catch (Throwable error) {
                // Any failure, including one from the DAO or the insert, completes the future with
                // that error rather than escaping the executor thread.
                future.setException(error);
            }
        });
        return future;
    }
}
