package util;

/** Null and state checks and a string join. */
public final class Checks {
    /** The TV device category (1-based), as the measurement code reads it. */
    public static int tvCategory = 1;

    public static String joinText(String first, String second) {
        return first + second;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
