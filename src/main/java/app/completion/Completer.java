package app.completion;

/** Completes the future it was made for. */
public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable error);

    boolean setCancelled();
}
