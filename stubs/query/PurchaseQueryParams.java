// Stand-in for Play Billing's QueryPurchasesParams.
package query;

import params.PurchaseQueryBuilder;

public final class PurchaseQueryParams {
    public final String productType;

    public PurchaseQueryParams(PurchaseQueryBuilder builder) {
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = builder.productType;
    }
}
