// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package billinglog;

public final class LogEvents {
    private LogEvents() {
    }

    /** A failure log entry; nothing is uploaded here. */
    public static Object failure(int kind, int operation, Object result) {
        return kind + "/" + operation + ": " + result;
    }
}
