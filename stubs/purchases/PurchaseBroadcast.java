// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the broadcast manager holding the purchase receiver.
package purchases;

public final class PurchaseBroadcast {
    public final Object receiver;

    public PurchaseBroadcast(Object receiver) {
        this.receiver = receiver;
    }
}
