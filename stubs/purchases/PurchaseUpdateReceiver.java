// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the receiver that hands purchase updates to the app's listener.
package purchases;

import billing.PurchasesUpdatedListener;

public final class PurchaseUpdateReceiver {
    public final PurchasesUpdatedListener callback;

    public PurchaseUpdateReceiver(PurchasesUpdatedListener callback) {
        this.callback = callback;
    }
}
