// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the product details and offer token of a purchase flow.
package purchases;

import common.ObjectHolder;
import purchase.ProductInfo;

public final class ProductParams {
    public final ProductInfo productInfo;
    public final String offerToken;

    public ProductParams(ObjectHolder builder) {
        this.productInfo = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
