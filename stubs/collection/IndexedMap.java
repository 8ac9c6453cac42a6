// Stand-in for androidx.collection.ArrayMap under the shrunk name the chat DAO names (IndexedMap):
// the same map (keyAt, put, putAll, containsKey), only under this name.
package collection;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public class IndexedMap<K, V> extends ArrayMap<K, V> {
    public IndexedMap() {
        super();
    }

    public IndexedMap(int capacity) {
        super(capacity);
    }

    // The DAO copies one batch map into another: the map copy, named for IndexedMap so that the
    // call is not ambiguous between ArrayMap's two putAll overloads.
    public void putAll(IndexedMap<? extends K, ? extends V> map) {
        super.putAll((SimpleArrayMap<? extends K, ? extends V>) map);
    }
}
