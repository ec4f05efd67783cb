package n;

/**
 * Message helpers.
 */
public final class d_2 {

    private d_2() {
    }

    /** prefix followed by value. */
    public static String b(int value, String prefix) {
        return prefix + value;
    }
}
