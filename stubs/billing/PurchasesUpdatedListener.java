// Stand-in for Play Billing's PurchasesUpdatedListener: told the result of a purchase flow.
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
