package yj;

import app.collect.ImmutableMap;
import app.util.ImmutableCollection;
import app.util.ImmutableSet;

/**
 * Base of the app's small immutable maps (SingletonImmutableMap): the key set (i), the values (a)
 * and the entry set (e) are made by the subclass on first use and kept.
 */
public abstract class LazyViewsImmutableMap extends ImmutableMap {
    /** Array slots each entry takes in the subclass's storage (2: a key and its value). */
    public final int slotsPerEntry;
    private transient ImmutableSet keySet;
    private transient ImmutableCollection values;
    private transient ImmutableSet entrySet;

    public LazyViewsImmutableMap(int slotsPerEntry) {
        this.slotsPerEntry = slotsPerEntry;
    }

    public abstract ImmutableSet i();

    public abstract ImmutableCollection a();

    public abstract ImmutableSet e();

    public final ImmutableSet keySet() {
        if (keySet == null) {
            keySet = i();
        }
        return keySet;
    }

    public final ImmutableCollection values() {
        if (values == null) {
            values = a();
        }
        return values;
    }

    public final ImmutableSet entrySet() {
        if (entrySet == null) {
            entrySet = e();
        }
        return entrySet;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }
}
