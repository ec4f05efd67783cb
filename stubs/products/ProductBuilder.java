// Stand-in for Play Billing (com.android.billingclient), which cannot run here: builds one product of a product-details query.
package products;

import billing.ProductEntry;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductEntry build() {
        return new ProductEntry(productId, productType);
    }
}
