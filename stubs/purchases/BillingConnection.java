// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the billing client. It connects, offers the
// product asked for at a fixed price, and answers unpaid: it owns no purchase unless a test's own call adds one to
// ownedPurchases. A test may also set setupResponseCode to make the connection fail.
package purchases;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

import billing.BillingResult;
import billing.BillingStateListener;
import billing.PurchasesUpdatedListener;
import params.BillingParams;
import purchase.OneTimeOffer;
import purchase.ProductInfo;

public class BillingConnection {
    /** Purchases the store knows of: empty unless a test adds one. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();
    /** The code startConnection answers; 0 (OK) unless a test sets another. */
    public static int setupResponseCode = 0;
    /** How many times startConnection was called. */
    public static int connectionAttempts;
    /** The last client made, which ProxyBillingActivity answers. */
    public static BillingConnection last;
    public static final String PRICE = "$4.99";

    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final PurchaseBroadcast broadcastManager;
    public final BillingLogger logger = new BillingLogger();
    public final String libraryVersion = "6.2.1";
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;
    public boolean offerTokenSupported;
    public boolean packageNameSupported;
    private boolean ready;

    public BillingConnection(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
        this.broadcastManager = new PurchaseBroadcast(new PurchaseUpdateReceiver(listener));
        last = this;
    }

    public void startConnection(BillingStateListener stateListener) {
        connectionAttempts++;
        ready = setupResponseCode == 0;
        subscriptionsSupported = extraParamsSupported = multiItemSupported = ready;
        productDetailsSupported = offerTokenSupported = packageNameSupported = ready;
        stateListener.onBillingSetupFinished(BillingOutcomes.create(setupResponseCode, ""));
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers the query's first product (the params' getFirstPurchaseId) with its one-time offer at PRICE. */
    public void queryProductDetails(Object params, ProductInfoCallback callback) {
        String productId;
        try {
            productId = (String) params.getClass().getMethod("getFirstPurchaseId").invoke(params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a product-details query", e);
        }
        ArrayList<ProductInfo> products = new ArrayList<>();
        try {
            JSONObject json = new JSONObject().put("productId", productId).put("type", "inapp")
                    .put("packageName", context.getPackageName());
            products.add(new ProductInfo(productId, "inapp", json, new OneTimeOffer(PRICE, "offer-" + productId)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onProductInfoResponse(BillingOutcomes.OK, products);
    }

    public void queryPurchasesAsync(Object params, PurchasesCallback callback) {
        callback.onPurchasesUpdated(BillingOutcomes.OK, new ArrayList<>(ownedPurchases));
    }

    /** Marks the owned purchase with this token acknowledged; an unknown token is not owned (8). */
    public void acknowledgePurchase(BillingParams params, AcknowledgeCallback callback) {
        for (Purchase purchase : ownedPurchases) {
            if (params.value.equals(purchase.b())) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                callback.onAcknowledgeResponse(BillingOutcomes.OK);
                return;
            }
        }
        callback.onAcknowledgeResponse(BillingOutcomes.create(8, "Item not owned."));
    }

    public void deliverResult(BillingOutcome outcome) {
        listener.onPurchasesUpdated(new BillingResult(outcome.responseCode), null);
    }

    /** Runs the task at once: there is no service thread here. */
    public Future submit(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    /** The store's buy intent: it opens the stand-in's ProxyBillingActivity. */
    Bundle buyIntent(String productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        Intent intent = new Intent(context, ProxyBillingActivity.class).putExtra("productId", productId);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
