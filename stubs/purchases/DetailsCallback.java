// Stand-in for Play Billing's internal product details callback (result and details map).
package purchases;

import billing.BillingOutcome;

import com.google.android.gms.internal.play_billing.S_2;

public interface DetailsCallback {
    void onDetails(BillingOutcome outcome, S_2 details);
}
