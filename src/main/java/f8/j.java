package f8;

/**
 * Result helpers.
 */
public final class j {

    private j() {
    }

    /** The throwable of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
