// Stand-in for the Open Measurement SDK bundled in the AdColony-style ad SDK (no registry): only the members the app calls.
package c9;

public final class Preconditions {
    private Preconditions() {
    }

    // Argument check: throws when value is null or empty.
    public static void checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
