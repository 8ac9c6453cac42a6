package app.util;

import app.collect.ImmutableMap;

/**
 * The key set of a small immutable map: membership asks the map, iteration walks the keys.
 */
public final class ArrayMapKeySet extends ImmutableMapView {
    public ArrayMapKeySet(ImmutableMap map, ArraySlice keys) {
        super(map, keys);
    }
}
