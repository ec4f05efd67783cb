package androidx.datastore.preferences.protobuf;

/**
 * Message helpers.
 */
public final class Messages {

    private Messages() {
    }

    /** prefix followed by value. */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
