/*
 * Writes one URL into the UrlStore that the AppState holds. Mode 0 adds the URL to the store, and
 * any other mode saves an expiry time under the URL in the store's preferences.
 */
package app.cache.urls

import prefs.UrlStore

public class UrlCacheWriter(
    val cacheHolder: AppState,
    val mode: Int, // 0 = add the url, otherwise = store the url's expiry time in the preferences
) :
    Function1<String, Unit> {
    override fun invoke(url: String) {
        when (mode) {
            0 -> {
                (cacheHolder.repositoryHolder.value as UrlStore).addUrl(url)
            }
            1 -> {
                // 14 * 24 * 60 * 60 is 1,209,600 seconds, and multiplying by 1000L gives
                // 1,209,600,000 ms as a Long, which puts the expiry fourteen days from now.
                val expiry = System.currentTimeMillis() + 14 * 24 * 60 * 60 * 1000L
                val cacheRepo = cacheHolder.repositoryHolder.value as UrlStore
                cacheRepo.getPreferences()?.edit()?.putLong(url, expiry)?.apply()
            }
            else -> {
                val expiry = System.currentTimeMillis() + 14 * 24 * 60 * 60 * 1000L
                val cacheRepo = cacheHolder.repositoryHolder.value as UrlStore
                cacheRepo.getPreferences()?.edit()?.putLong(url, expiry)?.apply()
            }
        }
    }
}
