// Stand-in for Play Billing's BillingClient.Builder: what its two names in the app (builder.CountdownBuilder on the
// purchase screen, builders.HelperBuilder at the splash) share.
package billing;

import android.content.Context;

public abstract class ClientBuilder {
    public final Context context;
    private boolean pendingPurchases;

    protected ClientBuilder(Context context) {
        this.context = context;
    }

    /** enablePendingPurchases. */
    public void prepare() {
        pendingPurchases = true;
    }

    /** What building the client needs: a context, the PurchasesUpdatedListener and pending purchases. */
    protected final void check(Object listener) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!pendingPurchases) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        }
    }
}
