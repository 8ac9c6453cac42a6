// Stand-in for androidx.collection.ArrayMap under the second shrunk name the chat query names
// (collection.ArrayMap): the same map as collection.IndexedMap, so the chat DAO's loaders take it.
package collection;

public class ArrayMap<K, V> extends IndexedMap<K, V> {
    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
