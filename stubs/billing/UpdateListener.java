// Stand-in for Play Billing's PurchasesUpdatedListener as the client's internals call it.
package billing;

import java.util.List;

public interface UpdateListener {
    void onUpdated(BillingOutcome result, List purchases);
}
