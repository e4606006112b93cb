// Stand-in for Play Billing's BillingClient.Builder under the name the purchase screen uses.
package builder;

import android.content.Context;

import countdown.Countdown;

public final class CountdownBuilder {
    public final Context context;
    /** The PurchasesUpdatedListener. */
    public Object listener;
    private boolean pendingPurchases;

    public CountdownBuilder(Context context) {
        this.context = context;
    }

    /** enablePendingPurchases. */
    public void prepare() {
        pendingPurchases = true;
    }

    public Countdown build() {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!pendingPurchases) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        }
        return new Countdown(context, listener);
    }
}
