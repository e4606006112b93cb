// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails under the name the splash reads.
package billing;

public class SubscriptionOffer extends OfferDetails {
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(String offerToken, PricingPhases pricing) {
        super(offerToken, pricing);
        this.pricingPhases = pricing;
    }
}
