// Stand-in for Play Billing (com.android.billingclient), which cannot run here: asks the store for a buy intent. The stand-in's
// buy intent opens its ProxyBillingActivity, which answers that nothing was bought.
package purchases;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsTask implements Callable<Bundle> {
    public final BillingConnection connection;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final PurchaseFlowParams params;
    public final Bundle extras;

    public BuyIntentExtraParamsTask(BillingConnection connection, int apiVersion, String productId, String productType, PurchaseFlowParams params, Bundle extras) {
        this.connection = connection;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return connection.buyIntent(productId);
    }
}
