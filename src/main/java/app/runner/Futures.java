/*
 * Reads a finished future's value without letting an interrupt abort the read.
 */
package app.runner;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** The value of a future that is done, waiting through interrupts. */
public final class Futures {
    private Futures() {
    }

    public static Object getDone(Future<?> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            // get on a done future doesn't block, so retrying after InterruptedException ends at
            // once. The interrupt flag is restored in finally so callers still see it.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
