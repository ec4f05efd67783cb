package app.background;

import androidx.work.impl.WorkDatabase;
import androidx.work.v_2;

/**
 * Keeps the database and the task executor. Only the log tag is set up statically.
 */
public final class WorkProgressUpdater implements v_2 {
    public static final String TAG;

    static {
        TAG = androidx.work.p_2.f("WorkProgressUpdater");
    }
    public final r1.a_2 taskExecutor;
    public final WorkDatabase workDatabase;

    public WorkProgressUpdater(WorkDatabase workDatabase, r1.a_2 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
