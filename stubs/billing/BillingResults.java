// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package billing;

public final class BillingResults {
    public static final BillingResult ERROR_RESULT = new BillingResult(6);
    public static final BillingResult TIMEOUT = new BillingResult(-3);
}
