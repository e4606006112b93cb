// Stand-in for Play Billing's BillingClient.Builder under the name the purchase screen uses (see billing.ClientBuilder).
package builder;

import android.content.Context;

import billing.ClientBuilder;
import countdown.Countdown;

public final class CountdownBuilder extends ClientBuilder {
    /** The PurchasesUpdatedListener. */
    public Object listener;

    public CountdownBuilder(Context context) {
        super(context);
    }

    public Countdown build() {
        check(listener);
        return new Countdown(context, listener);
    }
}
