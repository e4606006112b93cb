// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (b product id, c product type, a build).
package M2;

import product.ProductDetails;

public final class j {
    public String b;
    public String c;

    public j(int unused) {
    }

    public ProductDetails a() {
        if (b == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (c == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductDetails(b, c);
    }
}
