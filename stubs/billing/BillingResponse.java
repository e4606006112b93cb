// Stand-in for Play Billing's BillingResult as the purchase screen's listeners receive it.
package billing;

public class BillingResponse extends BillingResult {
    public BillingResponse(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
