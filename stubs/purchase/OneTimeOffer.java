// Stand-in for Play Billing's one-time purchase offer of a product: only the members the app calls.
package purchase;

public final class OneTimeOffer {
    public final String formattedPrice;
    public final String offerToken;

    public OneTimeOffer(String formattedPrice) {
        this(formattedPrice, null);
    }

    public OneTimeOffer(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
    }
}
