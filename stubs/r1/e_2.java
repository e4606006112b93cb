// Stand-in for Play Billing's BillingResult (as the obfuscated r1 package names it: a = response code).
package r1;

import billing.BillingResponse;

public class e_2 extends BillingResponse {
    public final int a;

    public e_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
    }
}
