package app.background;

import java.util.concurrent.ThreadFactory;

/** Names WorkTimer's scheduler threads; mode 0 is the timer thread. */
public final class TimerThreadFactory implements ThreadFactory {
    public int mode;
    private int count;

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WorkManager-WorkTimer-thread-" + count++);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
