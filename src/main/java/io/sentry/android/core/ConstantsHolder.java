package io.sentry.android.core;

import support.LruCache;

public abstract class ConstantsHolder {

    /**
     * Created once when the class initializes; every reader shares this one cache.
     */
    public static final LruCache DEFAULT_VALUE = new LruCache(11);
}
