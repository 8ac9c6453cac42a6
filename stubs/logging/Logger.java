/* Stand-in for the CleverTap SDK's logger interface (ILogger, not served) under the name the merged image
 * caches (app.cache.CacheManager, DiskCache) keep their callback by; logging.LogHelper implements it. */
package logging;

public interface Logger {

    void verbose(String message);

    void debug(String message);

    void error(String message);
}
