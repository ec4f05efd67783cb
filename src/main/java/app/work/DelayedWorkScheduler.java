package app.work;

import androidx.work.Logger;
import androidx.work.impl.background.greedy.GreedyScheduler;

/** Schedules delayed work on the greedy scheduler when its delay is over (DispatchTask case 8). */
public class DelayedWorkScheduler {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public GreedyScheduler scheduler;
}
