// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (a offer token, b pricing phases).
package r1;

import billing.PricingPhases;
import billing.SubscriptionOffer;

public class i extends SubscriptionOffer {
    public final String a;
    public final PricingPhases b;

    public i(String offerToken, PricingPhases pricing) {
        super(offerToken, pricing);
        this.a = offerToken;
        this.b = pricing;
    }
}
