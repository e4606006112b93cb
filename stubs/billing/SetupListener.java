// Stand-in for Play Billing's BillingClientStateListener as the splash implements it.
package billing;

public interface SetupListener {
    void onSetupFinished(BillingResponse result);
}
