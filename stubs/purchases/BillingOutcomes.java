// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the fixed billing results.
package purchases;

public final class BillingOutcomes {
    public static final BillingOutcome OK = create(0, "");
    public static final BillingOutcome CLIENT_NOT_CONNECTED = create(-1, "Billing client is not connected.");
    public static final BillingOutcome SERVICE_DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingOutcome SERVICE_TIMEOUT = create(-3, "Timeout communicating with service.");
    public static final BillingOutcome SUBSCRIPTIONS_UNSUPPORTED = create(-2, "Client does not support subscriptions.");
    public static final BillingOutcome EXTRA_PARAMS_UNSUPPORTED = create(-2, "Client does not support extra params.");
    public static final BillingOutcome MULTI_ITEM_UNSUPPORTED = create(-2, "Client does not support multi-item purchases.");
    public static final BillingOutcome PRODUCT_DETAILS_UNSUPPORTED = create(-2, "Client does not support ProductDetails.");
    public static final BillingOutcome OFFER_TOKEN_UNSUPPORTED = create(-2, "Client does not support offer tokens.");

    public static BillingOutcome create(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
