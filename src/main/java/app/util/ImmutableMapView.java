/*
 * Set view of an ImmutableMap backed by an ArraySlice: contains asks whether the map has a
 * non-null value for the object, iteration and copying read the slice, and size comes from the
 * map.
 */
package app.util;

import app.collect.ImmutableMap;
import java.util.Iterator;

public class ImmutableMapView extends ImmutableSetBase {

    public final transient ImmutableList list;

    public final transient ImmutableMap map;

    public ImmutableMapView(ImmutableMap map, ArraySlice arraySlice) {

        this.map = map;
        list = arraySlice;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return list.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }
}
