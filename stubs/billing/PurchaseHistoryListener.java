// Stand-in for Play Billing's ProductDetailsResponseListener: receives the product details found.
package billing;

import java.util.ArrayList;

public interface PurchaseHistoryListener {
    default void onProductsLoaded(ArrayList list) {
    }

    default void onProductDetails(ArrayList list) {
        onProductsLoaded(list);
    }
}
