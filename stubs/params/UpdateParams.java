// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the subscription-update part of a purchase flow.
package params;

public final class UpdateParams {
    public Object oldPurchaseToken;
    public int prorationMode;
    public int replacementMode;
    public Object originalTransactionId;
}
