/*
 * Read-only set base whose equals and hashCode follow the Set contract. Two sets are equal when
 * their sizes match and this set contains every element of the other. The hash is the sum of
 * element hashes with null counting as 0, so {1, 2} of Integers hashes to 3.
 */
package app.util;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    /**
     * Transient, so Java serialization skips this field.
     */
    public transient ImmutableList cachedList;

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object != this) {
            if (object instanceof Set) {
                Set asSet = (Set) object;
                // A NullPointerException or ClassCastException raised by containsAll counts as not
                // equal instead of escaping.
                try {
                    if (size() == asSet.size()) {
                        if (containsAll(asSet)) {
                            return true;
                        }
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
