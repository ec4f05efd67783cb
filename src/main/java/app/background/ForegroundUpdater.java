package app.background;

import androidx.work.impl.WorkDatabase;

/**
 * Keeps the tracker, the executor and the DAO from the database. SerialTask mode 0 reads
 * workSpecDao and tracker.
 */
public final class ForegroundUpdater implements androidx.work.i_2 {

    static {
        androidx.work.p_2.f("WMFgUpdater");
    }
    public final n1.a_2 tracker;
    public final r1.a_2 workTaskExecutor;
    public final M4.t_2 workSpecDao;

    public ForegroundUpdater(WorkDatabase workDatabase, n1.a_2 tracker, r1.a_2 taskExecutor) {
        this.tracker = tracker;
        this.workTaskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.n();
    }
}
