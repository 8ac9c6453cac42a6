/*
 * Holds one static LruCache, shared by all its users and capped at 11 entries.
 */
package io.sentry.android.core;

import android.util.LruCache;

public abstract class ConstantsHolder {

    public static final LruCache DEFAULT_VALUE = new LruCache(11);
}
