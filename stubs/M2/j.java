// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (b product id, c product type, a build); the
// building is app.products.ProductQuery's.
package M2;

import app.products.ProductQuery;
import product.ProductDetails;

public final class j {
    public String b;
    public String c;

    public j(int unused) {
    }

    public ProductDetails a() {
        return ProductQuery.build(b, c);
    }
}
