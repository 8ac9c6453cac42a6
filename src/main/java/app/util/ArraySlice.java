/*
 * Read-only list view over a window of a shared object array, reading every other slot from an
 * offset, so one flat key-value array can expose its keys or its values.
 */
package app.util;

import app.util.CollectionPreconditions;
import app.util.IndexedImmutableList;

public final class ArraySlice extends IndexedImmutableList
{
    public final transient Object[] array;
    public final transient int length;
    public final transient int offset;
    
    @Override
    public final Object get(final int n) {
        CollectionPreconditions.z(n, this.length);
        // Elements sit in every second slot, starting at the offset.
        final Object o = this.array[n + n + this.offset];
        // A null slot throws NullPointerException here instead of being returned.
        o.getClass();
        return o;
    }
    
    @Override
    public final int size() {
        return this.length;
    }
    
    public ArraySlice(final Object[] array, final int offset, final int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }
}
