// Stand-in for Play Billing's product details: only the members the app calls.
package purchase;

public final class ProductInfo {
    private final OneTimeOffer oneTimeOffer;

    public ProductInfo(OneTimeOffer oneTimeOffer) {
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The product's one-time offer, or null for a product sold only by subscription. */
    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
