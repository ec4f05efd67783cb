package executor;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/** The queue and state (1 idle, 2 queuing, 3 queued, 4 running) that TaskRunnable's worker loop drains. */
public class SerialExecutor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
