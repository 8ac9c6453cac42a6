package app.util;

/**
 * An immutable set whose list view (cachedList) is built on first use and kept: the base of the
 * key and entry views of ImmutableMap.
 */
public abstract class ImmutableSetBase extends ImmutableSet {
}
