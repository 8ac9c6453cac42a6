/*
 * Stand-in for the food-recognition SDK's storage settings (the SDK is not served): the cache
 * provider its model file cache (jalbevan.cache.CacheFileManager) is built with.
 */
package storage;

import app.util.CacheProvider;

public class StorageConfig implements CacheProvider {
}
