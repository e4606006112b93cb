// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (kind 9); as a holder it also
// carries a value and an extra for a callback.
package builders;

import billing.ProductInfo;

public final class ParamsBuilder {
    public final int kind;
    public Object value;
    public Object extra;
    public ProductInfo details;
    public String token;

    public ParamsBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public void setDetails(ProductInfo details) {
        this.details = details;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The product details params: this builder once its details are set. */
    public ParamsBuilder build() {
        if (details == null) {
            throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        return this;
    }
}
