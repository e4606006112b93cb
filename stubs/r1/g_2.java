// Stand-in for Play Billing's ProductDetails.PricingPhase (a price, b currency, c period, d recurrence mode).
package r1;

import billing.PricingPhase;

public class g_2 extends PricingPhase {
    public final String a;
    public final String b;
    public final String c;
    public final int d;

    public g_2(String formattedPrice, String currencyCode, String billingPeriod, int recurrenceMode) {
        super(formattedPrice, currencyCode, billingPeriod, recurrenceMode);
        this.a = formattedPrice;
        this.b = currencyCode;
        this.c = billingPeriod;
        this.d = recurrenceMode;
    }
}
