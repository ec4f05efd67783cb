package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs queued tasks one after another on the given executor. */
public final class SerialExecutor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    // Hands the next queued task, if any, to the executor.
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
