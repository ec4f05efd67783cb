package product;

/** Builds the product id and type pair that a billing query asks for. */
public final class ProductBuilder {
    public String productId;
    public String productType;

    public Product build() {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and type must be set");
        }
        return new Product(productId, productType);
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
