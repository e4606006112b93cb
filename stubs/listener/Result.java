// Stand-in for Play Billing's BillingResult as the splash's purchase listeners receive it.
package listener;

import billing.BillingResult;

public class Result extends BillingResult {
    public Result(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
