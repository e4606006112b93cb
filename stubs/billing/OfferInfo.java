// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails as the purchase screen reads it (token).
package billing;

public class OfferInfo {
    public final String token;

    public OfferInfo(String token) {
        this.token = token;
    }
}
