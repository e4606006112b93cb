// Stand-in for Play Billing's QueryProductDetailsParams.Builder (k: set the product list, j: build).
package app.delegate;

import java.util.List;

import collection.ProductList;

public final class m_2 {
    private final DelegateAdapter builder = new DelegateAdapter();

    public void k(List products) {
        builder.setProductList(products instanceof ProductList ? (ProductList) products : new ProductList(products.toArray()));
    }

    public app.dispatch.ActionRunnable j() {
        return builder.newBuilder();
    }
}
