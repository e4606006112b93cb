// Stand-in for Play Billing's QueryPurchasesParams.Builder.
package params;

public final class PurchaseQueryBuilder {
    public String productType;
}
