// Stand-in for Play Billing's BillingClient.Builder under the name the splash uses (callback: the
// PurchasesUpdatedListener, create(): build; see billing.ClientBuilder).
package builders;

import android.content.Context;

import billing.ClientBuilder;
import helpers.HelperTask;

public final class HelperBuilder extends ClientBuilder {
    /** The PurchasesUpdatedListener. */
    public Object callback;

    public HelperBuilder(Context context) {
        super(context);
    }

    public HelperTask create() {
        check(callback);
        return new HelperTask(context, callback);
    }
}
