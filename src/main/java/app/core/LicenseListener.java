/*
 * Answers size, clear, contains and remove straight from the HashMapBase. Iteration takes one of
 * two paths: the backing Map's own iterators when the map has one, otherwise an index walk over
 * map.keys from 0 to size - 1. The index walk compares map.metadata with a saved copy to detect
 * changes made elsewhere.
 */
package app.core;

import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A live set view of a HashMapBase (the name is the merged code's): kind 0 its entries, kind 1 its
 * keys. Removing through the view or its iterator removes from the map.
 */
public final class LicenseListener extends AbstractSet {
    public final HashMapBase map;
    public final int kind;

    public LicenseListener(HashMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object object) {
        // Any kind other than 1 behaves as the entry view.
        if (kind == 1) {
            return map.containsKey(object);
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        return map.containsKey(key) && java.util.Objects.equals(map.get(key), entry.getValue());
    }

    @Override
    public boolean remove(Object object) {
        if (!contains(object)) {
            return false;
        }
        // For an entry, removal goes by its key; contains has already checked that the stored
        // value matches.
        map.remove(kind == 1 ? object : ((Map.Entry) object).getKey());
        return true;
    }

    @Override
    public Iterator iterator() {
        // When a backing Map is present, its key or entry iterators are returned as they are, so
        // removal through them acts on that Map.
        Map backing = map.backingMap();
        if (backing != null) {
            return kind == 1 ? backing.keySet().iterator() : backing.entrySet().iterator();
        }
        return new Iterator() {
            // A snapshot of map.metadata: a change made outside this iterator makes the next call
            // to next or remove throw ConcurrentModificationException.
            int expectedMetadata = map.metadata;
            int current = -1;
            int next = map.isEmpty() ? -1 : 0;

            @Override
            public boolean hasNext() {
                return next >= 0;
            }

            @Override
            public Object next() {
                checkModification();
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                current = next;
                // With size 3 and current 2, next becomes -1 and hasNext turns false.
                next = current + 1 < map.size() ? current + 1 : -1;
                return kind == 1 ? map.keys[current] : new CompactMapEntry(map, current);
            }

            @Override
            public void remove() {
                checkModification();
                if (current < 0) {
                    throw new IllegalStateException();
                }
                map.remove(map.keys[current]);
                // Resyncing after its own removal keeps this change from being reported as
                // concurrent.
                expectedMetadata = map.metadata;
                // The last entry moved into the removed slot, so it is the next one to visit.
                next = current < map.size() ? current : -1;
                // A second remove without a call to next in between then throws
                // IllegalStateException.
                current = -1;
            }

            private void checkModification() {
                if (map.metadata != expectedMetadata) {
                    throw new ConcurrentModificationException();
                }
            }
        };
    }
}
