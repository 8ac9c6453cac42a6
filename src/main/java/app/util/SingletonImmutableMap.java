/*
 * One-entry immutable map kept in an array with the key in slot 0 and the value in slot 1. Each
 * call to a view method builds a new key, value or entry view over that same array, and ArraySlice
 * reads every other slot from offset 0 or 1.
 */
package app.util;

import app.util.ArrayMapEntrySet;
import app.util.ArrayMapKeySet;
import yj.LazyViewsImmutableMap;

public final class SingletonImmutableMap extends LazyViewsImmutableMap
{
    public final transient Object[] keysAndValues;
    
    @Override
    public final Object get(final Object obj) {
        // A null argument returns null without touching the array; otherwise the stored key's
        // equals decides. Example: with {"id", 7}, get("id") gives 7 and get("x") gives null.
        Object o = null;
        if (obj != null) {
            final Object[] keysAndValues = this.keysAndValues;
            final Object o2 = keysAndValues[0];
            o2.getClass();
            if (o2.equals(obj)) {
                final Object o3 = keysAndValues[1];
                o3.getClass();
                o = o3;
            }
        }
        if (o == null) {
            return null;
        }
        return o;
    }
    
    @Override
    public final ArrayMapKeySet i() {
        return new ArrayMapKeySet(this, new ArraySlice(this.keysAndValues, 0, 1));
    }
    
    @Override
    public final ArraySlice a() {
        return new ArraySlice(this.keysAndValues, 1, 1);
    }
    
    @Override
    public final ArrayMapEntrySet e() {
        return new ArrayMapEntrySet(this, this.keysAndValues, 1);
    }
    
    @Override
    public final int size() {
        return 1;
    }
    
    /**
     * Slots 0 and 1 must hold a non-null key and value; get throws NullPointerException on a null
     * stored slot.
     */
    public SingletonImmutableMap(final Object[] keysAndValues) {
        super(2);
        this.keysAndValues = keysAndValues;
    }
}
