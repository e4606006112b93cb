// Stand-in for Play Billing's immutable collection base.
package com.google.android.gms.internal.play_billing;

import collection.ProductList;

public class y_2 extends ProductList {
    public y_2(Object... items) {
        super(items);
    }
}
