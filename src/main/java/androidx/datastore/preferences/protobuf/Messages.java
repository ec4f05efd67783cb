package androidx.datastore.preferences.protobuf;

/**
 * Message helpers.
 */
public final class Y_2 {

    private Y_2() {
    }

    /** prefix followed by value. */
    public static String i(long value, String prefix) {
        return prefix + value;
    }
}
