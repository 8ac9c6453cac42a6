package app.util;

import app.collect.ImmutableMap;

/**
 * The entry set of a small immutable map whose keys and values alternate in one array.
 */
public final class ab_2 extends ImmutableEntrySet {
    public ab_2(ImmutableMap map, Object[] keysAndValues, int count) {
        super(map, keysAndValues, count);
    }
}
