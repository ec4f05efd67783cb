// Stand-in for Play Billing (com.android.billingclient), which cannot run here: asks the store for a buy intent (no extra params).
package purchases;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Bundle> {
    public final BillingConnection connection;
    public final String productId;
    public final String productType;

    public BuyIntentTask(BillingConnection connection, String productId, String productType, int unused) {
        this.connection = connection;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return connection.buyIntent(productId);
    }
}
