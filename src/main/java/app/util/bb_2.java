package app.util;

import app.collect.ImmutableMap;

/**
 * The key set of a small immutable map: membership asks the map, iteration walks the keys.
 */
public final class bb_2 extends ImmutableMapView {
    public bb_2(ImmutableMap map, ArraySlice keys) {
        super(map, keys);
    }
}
