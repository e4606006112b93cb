// Stand-in for Play Billing's BillingClient under the name the splash uses (see billing.BillingClientImpl).
package helpers;

import android.content.Context;

import billing.BillingClientImpl;

public class HelperTask extends BillingClientImpl {
    public HelperTask(Context context, Object purchasesListener) {
        super(context, purchasesListener);
    }
}
