/*
 * Presents the values of a map as a collection that reads straight from that map. Size, emptiness,
 * contains and clear go directly to the map, so later map changes show through the view. The kind
 * field chooses between two iterator types and two equality helpers, and every other step is the
 * same for both kinds. The remove, removeAll and retainAll methods first try AbstractCollection's
 * iterator-based versions, and only if those throw UnsupportedOperationException do they work
 * through the map's entry set and keys instead.
 */
package app.logging;

import app.core.MapUtils;
import core.ValueIterator;
import app.util.ParcelReader;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ValuesView extends AbstractCollection {

    // Selects which value iterator and equality helper are used; both read the same map
    public final int kind;
    public final Map map;

    /**
     * The map reference is stored as given, so the view reflects later map changes. Kind 0 selects
     * one branch, and any other value selects the default branch.
     */
    public ValuesView(Map map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Both branches clear the whole backing map, so keys go along with their values.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches use containsValue, so matching follows the map's own value
                // equality rather than the kind's helper.
                return this.map.containsValue(obj);
            default:
                return this.map.containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Both iterators are built over the entry set, not over values(). Kind 0 uses
                // UploadMediaRequest, and other kinds use ValueIterator.
                return new UploadMediaRequest(this.map.entrySet().iterator(), 0);
            default:
                return new ValueIterator(this.map.entrySet().iterator());
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                try {
                    // AbstractCollection.remove walks iterator() and calls its remove on the first
                    // match. It throws UnsupportedOperationException when that iterator cannot
                    // remove, which sends control to the fallback.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // Fall back to removing the first entry whose value matches
                    for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                        if (ParcelReader.equal(obj, entry.getValue())) {
                            // Returning right after map.remove means the for-each loop never
                            // continues over the entry set it just changed. For a map {a=1, b=1},
                            // remove(1) drops only whichever key the entry set yields first.
                            this.map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused2) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) this.map.entrySet()) {
                        // This is the same fallback as kind 0, but it matches with MapUtils.equal
                        // instead of ParcelReader.equal.
                        if (MapUtils.equal(obj, entry2.getValue())) {
                            this.map.remove(entry2.getKey());
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException for a null argument before anything is
                // removed.
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are collected first and removed afterwards, so the map is not changed
                    // during the loop. For example, {a=1, b=2, c=1} with removeAll([1]) collects
                    // {a, c} and leaves {b=2}.
                    HashSet keys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // keySet().removeAll returns true only if at least one key was removed, so an
                    // argument matching no values yields false.
                    return this.map.keySet().removeAll(keys);
                }
            default:
                // The steps match kind 0; the kind only changes which iterator super.removeAll
                // walks.
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    HashSet keys2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            keys2.add(entry2.getKey());
                        }
                    }
                    return this.map.keySet().removeAll(keys2);
                }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // The keys whose values appear in the argument are the ones kept. For example,
                    // {a=1, b=2} with retainAll([2]) leaves {b=2}, and an empty argument collects
                    // no keys, so the map is emptied.
                    HashSet keys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    return this.map.keySet().retainAll(keys);
                }
            default:
                // The steps match kind 0, including the rejection of a null argument and the
                // key-based fallback.
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    HashSet keys2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            keys2.add(entry2.getKey());
                        }
                    }
                    return this.map.keySet().retainAll(keys2);
                }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                // The size counts map entries, so duplicate values are each counted once per key.
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
