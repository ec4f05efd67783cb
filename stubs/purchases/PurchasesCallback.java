// Stand-in for Play Billing (com.android.billingclient), which cannot run here: a billing call's answer.
package purchases;

import java.util.ArrayList;
import java.util.List;

public interface PurchasesCallback {
    void onPurchasesUpdated(BillingOutcome billingResult, List list);
}
