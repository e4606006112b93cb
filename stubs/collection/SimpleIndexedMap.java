// Stand-in for androidx.collection's SimpleArrayMap; it is the served class.
package collection;

import androidx.collection.SimpleArrayMap;

public class SimpleIndexedMap<K, V> extends SimpleArrayMap<K, V> {
}
