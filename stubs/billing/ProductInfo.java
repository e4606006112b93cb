// Stand-in for Play Billing's ProductDetails: a product with its subscription offers.
package billing;

import java.util.List;

public class ProductInfo {
    public final String productId;
    public final String productType;
    public final String title;
    /** The subscription offers; offerDetails is the same list. */
    public final List offers;
    public final List offerDetails;

    public ProductInfo(String productId, String productType, String title, List offers) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.offers = offers;
        this.offerDetails = offers;
    }
}
