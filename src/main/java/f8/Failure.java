package f8;

import java.io.Serializable;

/**
 * A failed result: holds the throwable that was caught.
 */
public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
