package f8;

/**
 * Result helpers.
 */
public final class a_2 {

    private a_2() {
    }

    /** The failed result for a caught throwable. */
    public static Object b(Throwable exception) {
        return new i_2(exception);
    }
}
