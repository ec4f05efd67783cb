/*
 * Keeps one process-wide record of the products on sale, the product ids split by in-app and
 * subscription, and the billing client with its listeners. Callers fill and read these public
 * fields directly, and the lists start empty.
 */
package purchase;

import app.wrapper.MultiTypeAdapter;

import billing.BillingClientBuilder;

import java.util.ArrayList;
import java.util.List;

/** The products on sale, the billing client and its listeners. */
public final class PurchaseConfig {
    private static PurchaseConfig instance;

    public List<PurchaseItem> items = new ArrayList<>();
    public List inAppIds = new ArrayList<>();
    public List subsIds = new ArrayList<>();
    public MultiTypeAdapter purchasesUpdatedListener;
    public BillingClientBuilder billingClient;
    public BillingClientBuilder.StateListener billingStateListener;

    /**
     * Synchronized so two first calls on different threads cannot each create an instance; every
     * later call returns the same one.
     */
    public static synchronized PurchaseConfig getInstance() {
        if (instance == null) {
            instance = new PurchaseConfig();
        }
        return instance;
    }
}
