package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** The lock, the constraints flag and the result future of a ConstraintTrackingWorker, which it keeps package-private. */
public final class ConstraintTrackingState {
    private ConstraintTrackingState() {
    }

    public static Object lock(ConstraintTrackingWorker worker) {
        return worker.mLock;
    }

    public static boolean constraintsUnmet(ConstraintTrackingWorker worker) {
        return worker.mAreConstraintsUnmet;
    }

    public static SettableFuture<ListenableWorker.Result> future(ConstraintTrackingWorker worker) {
        return worker.mFuture;
    }
}
