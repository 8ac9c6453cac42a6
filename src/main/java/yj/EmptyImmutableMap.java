package yj;

import app.util.ArraySlice;
import app.util.EmptyImmutableList;
import app.util.ImmutableCollection;
import app.util.ImmutableEntrySet;
import app.util.ImmutableMapView;
import app.util.ImmutableSet;

/**
 * The empty small immutable map (app.util.EmptyValues shares one): no key has a value, and its key
 * set, values and entry set are empty.
 */
public final class EmptyImmutableMap extends LazyViewsImmutableMap {
    private static final Object[] NO_ENTRIES = new Object[0];

    public EmptyImmutableMap() {
        super(2);
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public ImmutableSet i() {
        return new ImmutableMapView(this, new ArraySlice(NO_ENTRIES, 0, 0));
    }

    @Override
    public ImmutableCollection a() {
        return EmptyImmutableList.EMPTY;
    }

    @Override
    public ImmutableSet e() {
        return new ImmutableEntrySet(this, NO_ENTRIES, 0);
    }
}
