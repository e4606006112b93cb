// Stand-in for androidx.collection's ArrayMap key set: the keys of an IndexedMap.
package collection;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeyView<K> extends AbstractSet<K> {
    private final SimpleIndexedMap<K, ?> map;

    public KeyView(SimpleIndexedMap<K, ?> map) {
        this.map = map;
    }

    @Override
    public Iterator<K> iterator() {
        return new Iterator<K>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < map.size();
            }

            @Override
            public K next() {
                return map.keyAt(index++);
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
