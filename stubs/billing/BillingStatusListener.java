// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package billing;

public interface BillingStatusListener {
    void onStatus(BillingResult result);
}
