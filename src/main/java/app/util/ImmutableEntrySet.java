/*
 * Entry set view of an ImmutableMap: membership looks the entry's key up in the map, while
 * iteration and copying go through an EntryList built over this set on first use and kept in the
 * inherited cachedList field. size returns the count given at construction.
 */
package app.util;

import app.collect.ImmutableMap;
import java.util.Iterator;
import java.util.Map;

public class ImmutableEntrySet extends ImmutableSetBase {

    public final transient Object[] entries;

    public final transient int count;

    public final transient ImmutableMap map;

    public ImmutableEntrySet(
        ImmutableMap map, Object[] entries, int count) {

        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches; otherwise its value must equal the map's
            // value for that key.
            return value != null && value.equals(map.get(key));
        } else {
            return false;
        }
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // Lazily created and shared with iterator(), so copying and iteration read the same list.
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return count;
    }
}
