// Stand-in for Play Billing (com.android.billingclient), which cannot run here: a billing call's result code and message.
package purchases;

public final class BillingOutcome {
    /** 0 is OK. */
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
