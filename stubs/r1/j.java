// Stand-in for Play Billing's ProductDetails (h: the subscription offers).
package r1;

import billing.ProductInfo;

import java.util.List;

public class j extends ProductInfo {
    public final List h;

    public j(String productId, String productType, String title, List offers) {
        super(productId, productType, title, offers);
        this.h = offers;
    }
}
