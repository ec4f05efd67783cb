package vsl2ids;

/** The preload key of the onboarding page at a position. */
public final class ScreenIdGenerator {
    private ScreenIdGenerator() {
    }

    public static String generateId(int index) {
        return "PRELOAD_KEY_NATIVE_OB" + (index + 1);
    }
}
