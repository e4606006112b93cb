// Stand-in for Play Billing's AcknowledgePurchaseParams (the purchase token to acknowledge).
package sdk;

public final class AckParams {
    public String token;
}
