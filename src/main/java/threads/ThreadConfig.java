package threads;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** How a worker thread runs its task: strictNetwork forbids network access, errorHandler takes what it throws. */
public class ThreadConfig {
    public boolean strictNetwork;
    public GlideExecutor.UncaughtThrowableStrategy errorHandler = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
}
