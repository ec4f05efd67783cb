// Stand-in for Play Billing and the bundled ads library's purchase helper (no purchase is made here): only the members the app calls.
package listeners;

import billing.PurchaseManager;

import com.android.billingclient.api.Purchase;

public class AcknowledgeListener {
    public final int kind;
    public final PurchaseManager manager;
    public final Purchase purchase;

    public AcknowledgeListener(int kind, PurchaseManager manager, Purchase purchase) {
        this.kind = kind;
        this.manager = manager;
        this.purchase = purchase;
    }
}
