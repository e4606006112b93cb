// Stand-in for Play Billing's BillingClient.Builder under the name the splash uses (callback: the
// PurchasesUpdatedListener, prepare(): enablePendingPurchases, create(): build).
package builders;

import android.content.Context;

import helpers.HelperTask;

public final class HelperBuilder {
    public final Context context;
    /** The PurchasesUpdatedListener. */
    public Object callback;
    private boolean pendingPurchases;

    public HelperBuilder(Context context) {
        this.context = context;
    }

    public void prepare() {
        pendingPurchases = true;
    }

    public HelperTask create() {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!pendingPurchases) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        }
        return new HelperTask(context, callback);
    }
}
