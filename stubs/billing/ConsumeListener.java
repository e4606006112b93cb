// Stand-in for Play Billing's ConsumeResponseListener.
package billing;

public interface ConsumeListener {
    /**
     * No purchase token here, unlike Play Billing's onConsumeResponse(result, purchaseToken).
     */
    default void onConsumed(BillingResult result) {
    }
}
