package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.runner.TaskRunnable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher that queues its blocks and runs them on the wrapped dispatcher through TaskRunnable case 3. */
public final class LimitedWorkQueue extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedWorkQueue(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable nextTask() {
        return queue.poll();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(this, new TaskRunnable(3, block, this));
    }
}
