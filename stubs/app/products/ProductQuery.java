// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package app.products;

import product.ProductDetails;

public final class ProductQuery {
    public String productId;
    public String productType;

    public ProductQuery(int unused) {
    }

    public ProductDetails build() {
        return build(productId, productType);
    }

    /** The product of that id and type; both are required. */
    public static ProductDetails build(String productId, String productType) {
        if (productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductDetails(productId, productType);
    }
}
