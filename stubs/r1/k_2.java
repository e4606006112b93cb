// Stand-in for Play Billing's ProductDetailsResponseListener (k: the product details found).
package r1;

import java.util.ArrayList;

public interface k_2 {
    void k(ArrayList list);
}
