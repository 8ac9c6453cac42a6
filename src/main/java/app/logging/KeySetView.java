/*
 * Presents the keys of a map whose values are collections as a set. Lookups, equality and hashing
 * go to the map's own key set, while removing a key also empties the collection it mapped to.
 * Iteration and clear go through a MapIterator over the map's entry set.
 */
package app.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends BaseSet {
    public final Map map;
    public final ItemCallback multimap;

    public KeySetView(ItemCallback itemCallback, Map map) {
        super(0);
        this.multimap = itemCallback;
        // getClass rejects a null map with NullPointerException during construction.
        map.getClass();
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Keys are removed one at a time through the iterator's remove until hasNext is false.
        Iterator it = iterator();
        while (true) {
            MapIterator mapIterator = (MapIterator) it;
            if (!mapIterator.hasNext()) {
                return;
            }
            mapIterator.next();
            mapIterator.remove();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        return hasKey(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    public final boolean hasKey(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return isMapEmpty();
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        return new MapIterator(this, this.map.entrySet().iterator());
    }

    public final int mapSize() {
        return this.map.size();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        // Returns true only when the removed collection held elements. For example, a key mapped
        // to an empty list is still removed from the map, but the call returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        // getClass throws NullPointerException for a null multimap, but only after the key has
        // already been removed.
        this.multimap.getClass();
        return size > 0;
    }

    public final boolean isMapEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return mapSize();
    }
}
