// Stand-in for Play Billing's product details: only the members the app calls.
package purchase;

import org.json.JSONObject;

public final class ProductInfo {
    private final OneTimeOffer oneTimeOffer;
    public final String productId;
    public final String productType;
    public final JSONObject json;
    public final String skuDetailsToken;
    public final String serializedDocId;

    public ProductInfo(OneTimeOffer oneTimeOffer) {
        this(null, "inapp", new JSONObject(), oneTimeOffer);
    }

    public ProductInfo(String productId, String productType, JSONObject json, OneTimeOffer oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.json = json;
        this.skuDetailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid", null);
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The product's one-time offer, or null for a product sold only by subscription. */
    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    /** The offer a purchase flow buys: for a one-time product, its one-time offer. */
    public OneTimeOffer getOfferDetails() {
        return oneTimeOffer;
    }
}
