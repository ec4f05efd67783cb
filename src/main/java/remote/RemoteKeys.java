package remote;

/** Remote config keys read by the first-open screens. */
public final class RemoteKeys {
    /** Comma-separated language codes in display order. */
    public static final String LANGUAGE_LIST = "LANGUAGE_LIST";

    private RemoteKeys() {
    }
}
