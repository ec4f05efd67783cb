/*
 * The deque and active are read and changed only inside the two synchronized methods. execute
 * starts a task at once only when none is active, and every later task waits until scheduleNext is
 * called again.
 */
package background;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.runner.TaskRunnable;

/** Runs its tasks one after another on the wrapped executor; TaskRunnable case 14 calls scheduleNext. */
public final class TaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable(14, this, command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // When the deque is empty, poll sets active to null, so the next execute starts its task
        // straight away.
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }
}
