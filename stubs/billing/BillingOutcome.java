// Stand-in for Play Billing's BillingResult as the billing client's internals pass it on.
package billing;

public class BillingOutcome extends BillingResult {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
