package app.background;

/** A WorkTimer entry: when it fires and is still the entry for id, it is removed and its listener told. */
public final class TimerRunnable implements Runnable {
    private final WorkTimer timer;
    private final String id;

    public TimerRunnable(WorkTimer timer, String id) {
        this.timer = timer;
        this.id = id;
    }

    @Override
    public void run() {
        TimeLimitListener listener = null;
        synchronized (timer.lock) {
            if (timer.timerMap.remove(id) == this) {
                listener = (TimeLimitListener) timer.listeners.remove(id);
            }
        }
        if (listener != null) {
            listener.onTimeLimitExceeded(id);
        }
    }
}
