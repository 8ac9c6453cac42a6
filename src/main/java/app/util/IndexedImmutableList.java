package app.util;

/**
 * An immutable list whose elements are read by index from another structure (ArraySlice reads
 * every second slot of a map's key/value array).
 */
public abstract class IndexedImmutableList extends ImmutableList {
}
