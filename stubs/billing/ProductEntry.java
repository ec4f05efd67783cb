// Stand-in for Play Billing (com.android.billingclient), which cannot run here: one product of a product-details query.
package billing;

public final class ProductEntry {
    private final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }
}
