// Stand-in for the immutable list factory that Play Billing's parameter builders use (ImmutableList.of); the list
// itself is app.collect.ListFactory's.
package collections;

import app.collect.ListFactory;
import collection.ProductList;

public final class Lists {
    public static ProductList of(Object element) {
        return ListFactory.of(element);
    }
}
