// Stand-in for Play Billing's QueryProductDetailsParams: the products a details query asks for.
package billing;

import java.util.List;

public interface DetailsQuery {
    /** The product.ProductDetails entries (id and type) asked for. */
    List productList();
}
