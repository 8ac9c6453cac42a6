package app.collect;

/**
 * Read side of an immutable map, as its key and entry set views use it: a lookup that answers
 * null for a missing key, and the number of entries.
 */
public abstract class ImmutableMap {
    public abstract Object get(Object key);

    public abstract int size();
}
