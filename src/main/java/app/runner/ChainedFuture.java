package app.runner;

import app.completion.Completer;

/** A future completed from another one (DispatchTask case 2); inputFuture is cleared once it is done. */
public class ChainedFuture {
    public Completer completer;
    public Object inputFuture;

    public boolean cancel(boolean mayInterruptIfRunning) {
        return completer != null && completer.setCancelled();
    }
}
