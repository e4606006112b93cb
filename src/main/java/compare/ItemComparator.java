package compare;

import java.util.Comparator;

import brarovel.ai.aiart.Model.InspirationItem;

/**
 * Kind 3: orders inspirations by their order number, lowest first.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Integer.compare avoids the overflow that subtracting orders can cause. Equal orders
        // compare as 0.
        return Integer.compare(((InspirationItem) first).getOrder(), ((InspirationItem) second).getOrder());
    }
}
