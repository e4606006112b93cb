// Stand-in for Play Billing's BillingFlowParams: the product details params of one
// purchase flow.
package flowparams;

import java.util.ArrayList;

public class FlowParams {
    public final ArrayList productDetailsParamsList;

    public FlowParams(ArrayList productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public ArrayList value;

        public FlowParams buildParams() {
            return new FlowParams(value);
        }
    }
}
