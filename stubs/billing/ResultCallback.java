// Stand-in for Play Billing's result listeners (BillingClientStateListener, AcknowledgePurchaseResponseListener):
// the app names their methods in several ways, all of which come down to onBillingResult.
package billing;

public interface ResultCallback {
    default void onBillingResult(BillingResult result) {
    }

    /** The connection is set up. */
    default void onBillingSetupFinished(BillingResult result) {
        onBillingResult(result);
    }

    /** An acknowledge call is answered. */
    default void onAcknowledged(BillingResult result) {
        onBillingResult(result);
    }

    default void onResult(BillingOutcome outcome) {
        onBillingResult(outcome);
    }
}
