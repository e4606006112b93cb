// Stand-in for Play Billing's immutable list (of products to query).
package collection;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class ProductList extends AbstractList {
    private final List items;

    public ProductList(Object... items) {
        this.items = Arrays.asList(items.clone());
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ProductIterator listIterator(int index) {
        return new ProductIterator(this, index);
    }
}
