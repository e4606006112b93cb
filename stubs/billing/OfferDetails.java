// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (offer token and pricing).
package billing;

public class OfferDetails extends OfferInfo {
    public final String offerToken;
    public final PricingPhases pricing;

    public OfferDetails(String offerToken, PricingPhases pricing) {
        super(offerToken);
        this.offerToken = offerToken;
        this.pricing = pricing;
    }
}
