// Stand-in for Play Billing and the bundled ads library's purchase helper (no purchase is made here): only the members the app calls.
package billing;

import com.android.billingclient.api.Purchase;

public final class PurchaseMapper {
    private PurchaseMapper() {
    }

    public static Object toRecord(Purchase purchase) {
        return purchase.c.toString();
    }
}
