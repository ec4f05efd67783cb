package purchase;

/** A product the app sells: its id and type (1 in-app, else subscription). */
public final class PurchaseItem {
    public String productId;
    public int type;
}
