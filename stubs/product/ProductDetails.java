// Stand-in for Play Billing's QueryProductDetailsParams.Product: the id and type of a product to query.
package product;

public class ProductDetails {
    public final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
