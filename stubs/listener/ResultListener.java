// Stand-in for Play Billing's PurchasesUpdatedListener as the splash's billing clients are given it.
package listener;

import java.util.List;

public interface ResultListener {
    void onResult(Result result, List purchases);
}
