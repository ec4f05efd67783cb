package app.background;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * The foreground step of a worker marked important: DispatchTask case 12 asks the worker for its
 * ForegroundInfo and TaskRunnable case 15 hands it to the foreground updater.
 */
public final class ForegroundRunner {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    public final SettableFuture<Void> future = SettableFuture.create();
    public Context context;
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public ForegroundUpdater foregroundUpdater;
}
