// Stand-in for Play Billing's client internals as its timeout tasks use them (result logging, the broadcast manager).
package billing;

import android.util.Log;

public final class BillingClientCore {
    public final BroadcastManager broadcastManager = new BroadcastManager();
    /** The connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    /** Logs a result of an API call (reason, call kind); nothing is reported. */
    public void logResult(int reason, int call, BillingOutcome outcome) {
        Log.w("BillingClient", "call " + call + " result " + outcome.responseCode);
    }

    public static final class BroadcastManager {
        /** The PurchasesUpdatedListener. */
        public Object purchasesListener;
    }
}
