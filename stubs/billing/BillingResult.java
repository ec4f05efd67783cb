// Stand-in for Play Billing's BillingResult: the response code of a billing call.
package billing;

public final class BillingResult {
    /** The response code; 0 is OK. */
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
