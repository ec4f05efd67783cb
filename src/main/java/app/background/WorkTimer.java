/*
 * Keeps a ten-minute timer for each id on a single-thread scheduled executor, so the timer tasks
 * run one at a time. startTimer clears any earlier entry for the id, maps a TimerRunnable and a
 * TimeLimitListener to it and schedules the runnable. stopTimer drops both map entries. Every map
 * change happens under lock.
 */
package app.background;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("WorkTimer");
    }
    public final ScheduledExecutorService executor;
    public final HashMap listeners;
    public final Object lock;
    public final HashMap timerMap;

    public WorkTimer() {
        TimerThreadFactory factory = new TimerThreadFactory();
        factory.mode = 0;
        this.timerMap = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(factory);
    }

    public final void startTimer(String id, TimeLimitListener listener) {
        synchronized (this.lock) {
            String tag = TAG;
            Logger logger = Logger.get();
            logger.debug(tag, "Starting timer for " + id);
            // Clearing first means a repeated start for one id leaves only the newest runnable and
            // listener in the maps. Java locks are reentrant, so the nested synchronized block in
            // stopTimer does not block.
            stopTimer(id);
            TimerRunnable runnable = new TimerRunnable(this, id);
            this.timerMap.put(id, runnable);
            this.listeners.put(id, listener);
            // fires after ten minutes
            this.executor.schedule(runnable, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String id) {
        synchronized (this.lock) {
            // The listener is removed only when a runnable was mapped, which keeps the two maps in
            // step. An unknown id changes nothing and logs nothing.
            if (((TimerRunnable) this.timerMap.remove(id)) != null) {
                Logger logger = Logger.get();
                String tag = TAG;
                logger.debug(tag, "Stopping timer for " + id);
                this.listeners.remove(id);
            }
        }
    }
}
