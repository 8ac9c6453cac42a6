/*
 * Stand-in for the CleverTap SDK's in-app resource holder (not served) under the name
 * app.cache.urls.UrlCacheWriter keeps it by: it hands out the url store lazily.
 */
package app.cache.urls;

import kotlin.Lazy;

import prefs.UrlStore;

public final class AppState {
    public final Lazy<UrlStore> repositoryHolder;

    public AppState(Lazy<UrlStore> repositoryHolder) {
        this.repositoryHolder = repositoryHolder;
    }
}
