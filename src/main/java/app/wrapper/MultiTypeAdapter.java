package app.wrapper;

/** The purchase-updates listener that PurchaseConfig hands to the billing client. */
public interface MultiTypeAdapter {
}
