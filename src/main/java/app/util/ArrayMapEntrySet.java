package app.util;

import app.collect.ImmutableMap;

/**
 * The entry set of a small immutable map whose keys and values alternate in one array.
 */
public final class ArrayMapEntrySet extends ImmutableEntrySet {
    public ArrayMapEntrySet(ImmutableMap map, Object[] keysAndValues, int count) {
        super(map, keysAndValues, count);
    }
}
