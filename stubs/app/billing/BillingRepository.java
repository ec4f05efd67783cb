// Stand-in for the Facebook SDK's in-app purchase billing wrapper, which cannot run here: only the members the app calls.
package app.billing;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BillingRepository {
    /** The connection state shared by the billing wrapper. */
    public static final BillingState Companion = new BillingState();

    /** Ids of the products seen in the purchase history. */
    public final Set<String> productIds = new CopyOnWriteArraySet<>();

    // No billing service connects here, so the query is never made and onDone is never run.
    public void queryPurchaseHistory(List<String> productIds, Runnable onDone) {
    }
}
