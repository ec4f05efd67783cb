package f8;

/**
 * Result helpers.
 */
public final class a_2 {

    private a_2() {
    }

    /** The failed result for a caught throwable. */
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}
