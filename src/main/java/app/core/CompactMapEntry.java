/*
 * A map entry view that points into a HashMapBase's keys and values arrays by index, with its key
 * fixed at creation. Whenever backingMap() returns non-null, reads and writes go to that map
 * instead. Otherwise updateIndex re-finds the key before each array access, because the cached
 * index can go stale when the map changes. A key no longer in the map reads as null, and setValue
 * on such a key adds it again through put.
 */
package app.core;

import java.util.Map;

public final class CompactMapEntry extends AbstractMapEntry {
    /**
     * Captured once in the constructor, so the entry keeps this key even if the map later drops
     * it.
     */
    public final Object key;
    public final HashMapBase map;
    /**
     * Cached slot of key in map.keys; -1 means the last lookup did not find the key.
     */
    public int index;

    public CompactMapEntry(HashMapBase hashMapBase, int i) {
        this.map = hashMapBase;
        this.key = hashMapBase.keys[i];
        this.index = i;
    }

    /**
     * Looks the key up again when the cached slot is -1, at or past size(), or now holds a
     * different key; e.g. index 3 with size now 3 triggers indexOf. The -1 and size checks run
     * first, so keys is never read out of range.
     */
    public final void updateIndex() {
        int i = this.index;
        if (i == -1 || i >= this.map.size() || !MapUtils.equal(this.key, this.map.keys[this.index])) {
            Object notFound = HashMapBase.NOT_FOUND;
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map<Object, Object> mapBackingMap = this.map.backingMap();
        if (mapBackingMap != null) {
            return mapBackingMap.get(this.key);
        }
        updateIndex();
        // Null when the key is gone; a stored null value also reads as null, so the two cases look
        // the same to the caller.
        return this.index == -1 ? null : this.map.values[this.index];
    }

    @Override
    public final Object setValue(Object obj) {
        Map<Object, Object> mapBackingMap = this.map.backingMap();
        if (mapBackingMap != null) {
            return mapBackingMap.put(this.key, obj);
        }
        updateIndex();
        // Key missing: put adds it again, and null is returned as the previous value.
        if (this.index == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        // Replaces the value in place and returns the old one, as Map.Entry.setValue requires.
        Object obj2 = this.map.values[this.index];
        this.map.values[this.index] = obj;
        return obj2;
    }
}
