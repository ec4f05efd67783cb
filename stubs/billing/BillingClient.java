// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the billing client the premium screen makes.
package billing;

import android.content.Context;

import purchases.BillingConnection;

public final class BillingClient extends BillingConnection {
    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
