package f8;

import java.io.Serializable;

/**
 * A failed result: holds the throwable that was caught.
 */
public final class i_2 implements Serializable {

    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
