// Stand-in for androidx.collection's ArrayMap (a SimpleArrayMap with a key set view).
package collection;

public class IndexedMap<K, V> extends SimpleIndexedMap<K, V> {
    public KeyView<K> keySet() {
        return new KeyView<>(this);
    }
}
