// Stand-in for Play Billing's PurchasesUpdatedListener (onPurchasesUpdated) and PurchasesResponseListener
// (onPurchases, the answer of a purchase query).
package billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public interface PurchasesListener {
    default void onPurchasesUpdated(BillingResponse result, List<Purchase> list) {
    }

    default void onPurchases(ArrayList list) {
    }
}
