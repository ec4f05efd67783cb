package n;

/**
 * Message helpers.
 */
public final class Messages {

    private Messages() {
    }

    /** prefix followed by value. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
