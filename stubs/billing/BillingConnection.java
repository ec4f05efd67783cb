// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package billing;

/** The billing client core: its failure log and the broadcast holder of the purchases listener. */
public class BillingConnection {
    public final Logger logger = new Logger();
    public final Holder broadcastHolder = new Holder();

    public static class Logger {
        public void logFailure(Object event) {
        }
    }

    public static class Holder {
        public Object target;
    }
}
