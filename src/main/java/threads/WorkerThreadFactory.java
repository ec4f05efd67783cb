/*
 * Wraps each runnable in a new plain thread with default name and priority.
 */
package threads;

import java.util.concurrent.ThreadFactory;

/** Makes worker threads. */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
