/*
 * Stand-in for the CleverTap SDK's store of downloaded in-app asset urls (not served): the urls it
 * holds, and the SharedPreferences where each url's expiry time is written (app.cache.urls.UrlCacheWriter).
 */
package prefs;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class UrlStore {
    private static final String KEY_URLS = "urls";
    private final SharedPreferences preferences;

    public UrlStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public void addUrl(String url) {
        if (preferences == null) {
            return;
        }
        Set<String> urls = new HashSet<>(preferences.getStringSet(KEY_URLS, new HashSet<>()));
        urls.add(url);
        preferences.edit().putStringSet(KEY_URLS, urls).apply();
    }

    public Set<String> getUrls() {
        return preferences == null ? new HashSet<>() : preferences.getStringSet(KEY_URLS, new HashSet<>());
    }
}
