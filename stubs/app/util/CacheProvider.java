/*
 * Stand-in for the food-recognition SDK's model cache provider (the SDK is not served): what holds
 * the SDK's model file cache (jalbevan.cache.CacheFileManager keeps one).
 */
package app.util;

public interface CacheProvider {
}
