// Stand-in for Play Billing's ProductDetails.PricingPhase.
package billing;

public class PricingPhase {
    public final String formattedPrice;
    public final String currencyCode;
    /** ISO 8601 period, e.g. "P1M". */
    public final String billingPeriod;
    public final int recurrenceMode;

    public PricingPhase(String formattedPrice, String currencyCode, String billingPeriod, int recurrenceMode) {
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
