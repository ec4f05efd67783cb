package app.wrapper;

import java.util.List;

import store.BillingResponse;

/** The purchase-updates listener that PurchaseConfig hands to the billing client. */
public interface MultiTypeAdapter {
    void onPurchasesUpdated(BillingResponse result, List purchases);
}
