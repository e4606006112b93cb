// Stand-in for Play Billing's BillingClient under the name the purchase screen uses (see billing.BillingClientImpl).
package countdown;

import android.content.Context;

import billing.BillingClientImpl;

public class Countdown extends BillingClientImpl {
    public Countdown(Context context, Object purchasesListener) {
        super(context, purchasesListener);
    }
}
