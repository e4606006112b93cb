// Stand-in for Play Billing's service connection as its connection timeout uses it: the client it belongs to and
// the setup listener that gets the result.
package runtime;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.ResultCallback;

public final class TimeoutTask {
    public BillingClientCore client;
    public ResultCallback listener;

    /** Reports the end of the connection attempt to the setup listener. */
    public void deliverResult(BillingOutcome outcome) {
        listener.onBillingSetupFinished(outcome);
    }
}
