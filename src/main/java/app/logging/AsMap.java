/*
 * Exposes a map whose values are collections as a Map view. Lookups, size, equality and printing
 * go to the backing map, while the key set and list wrapping go through the ItemCallback. The
 * entry and value views are built on first request and cached in fields. Lookups catch
 * ClassCastException and NullPointerException from the backing map, so unsuitable keys read as
 * absent.
 */
package app.logging;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class AsMap extends AbstractMap {
    public transient ScanListener entries;
    public final ItemCallback multimap;
    public final transient Map map;
    public transient ValuesView valuesView;

    /**
     * Both references are stored as given. The clear method compares this map with the callback's
     * map by identity.
     */
    public AsMap(ItemCallback itemCallback, Map map) {
        this.multimap = itemCallback;
        this.map = map;
    }

    public final Set getEntries() {
        ScanListener scanListener = this.entries;
        if (scanListener != null) {
            return scanListener;
        }
        // The ScanListener is given this AsMap, so it reads the same backing map. Later calls
        // return this cached instance.
        ScanListener scanListener2 = new ScanListener(this);
        this.entries = scanListener2;
        return scanListener2;
    }

    public final Collection getValues() {
        ValuesView valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        // Kind 0 makes ValuesView use the UploadMediaRequest iterator and ParcelReader equality.
        ValuesView valuesView2 = new ValuesView(this, 0);
        this.valuesView = valuesView2;
        return valuesView2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        ItemCallback itemCallback = this.multimap;
        // When this view wraps the callback's own map, each value collection is emptied and then
        // the map is cleared in one step. Any other map is emptied entry by entry through
        // MapIterator's remove.
        if (this.map == itemCallback.map) {
            Iterator it = itemCallback.map.values().iterator();
            while (it.hasNext()) {
                ((Collection) it.next()).clear();
            }
            itemCallback.map.clear();
            return;
        }
        MapIterator mapIterator = new MapIterator(this);
        while (mapIterator.hasNext()) {
            mapIterator.next();
            mapIterator.remove();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        // getClass throws NullPointerException for a null backing map, and it does so outside the
        // try, so that exception is not caught.
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return getEntries();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        // Equality and hashing follow the backing map, so this view equals any map that has the
        // same key-to-collection entries.
        return this == obj || this.map.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Map map = this.map;
        map.getClass();
        Object value;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
            value = null;
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        ItemCallback itemCallback = this.multimap;
        itemCallback.getClass();
        // Stored values must be Lists, or this cast throws. RandomAccess lists are wrapped in
        // TaskCompletionSource and other lists in LicenseListener, each given the callback and the
        // key.
        List list = (List) collection;
        return list instanceof RandomAccess ? new TaskCompletionSource(itemCallback, obj, list, null) : new LicenseListener(itemCallback, obj, list, null);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        // The key set comes from the callback, not from this view's map.
        return this.multimap.getKeySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // The removed collection is copied into a new list (initial capacity 3, which grows as
        // needed) and then cleared, so the caller gets the values while the old collection is left
        // empty. The cast below throws ClassCastException unless the callback is a
        // ListItemCallback.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        ((ListItemCallback) this.multimap).getClass();
        ArrayList arrayList = new ArrayList(3);
        arrayList.addAll(collection);
        collection.size();
        collection.clear();
        return arrayList;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractMap
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return getValues();
    }
}
