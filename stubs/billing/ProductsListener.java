// Stand-in for Play Billing's ProductDetailsResponseListener as the purchase screen implements it.
package billing;

import java.util.ArrayList;

public interface ProductsListener {
    void onPurchaseHistory(ArrayList<ProductInfo> list);
}
