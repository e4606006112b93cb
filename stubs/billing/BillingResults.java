// Stand-in for Play Billing's table of fixed results.
package billing;

public final class BillingResults {
    /** SERVICE_TIMEOUT. */
    public static final BillingOutcome timedOut = new BillingOutcome(-3, "Timeout communicating with service.");

    private BillingResults() {
    }
}
