// Stand-in for Play Billing's immutable list factory (ImmutableList.of).
package app.collect;

import collection.ProductList;

public final class ListFactory {
    private ListFactory() {
    }

    public static ProductList of(Object... items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("at index " + java.util.Arrays.asList(items).indexOf(null));
            }
        }
        return new ProductList(items);
    }
}
