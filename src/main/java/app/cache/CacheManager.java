/*
 * Lazily builds four caches (image and gif, in memory and on disk) from a shared config and
 * logger. Each getter creates its cache on the first call under its own lock object and returns
 * that same instance afterwards. Memory budgets come from config.optimistic, with a floor of 20480
 * for images and 5120 for gifs. Both disk caches get a 5120 per-entry limit and the directory
 * passed on their first call.
 */
package app.cache;

import app.dialogs.AppHelper;

import logging.LogHelper;
import logging.Logger;

import java.io.File;

public final class CacheManager {

    public static CacheManager instance;

    public static final AppHelper sharedDefault = new AppHelper();

    /**
     * Each cache has its own lock, so building one cache never waits on another.
     */
    public static final Object imageMemoryLock = new Object();

    public static final Object gifMemoryLock = new Object();

    public static final Object imageDiskLock = new Object();

    public static final Object gifDiskLock = new Object();

    public MemoryCache imageMemoryCache;

    public MemoryCache gifMemoryCache;

    public DiskCache imageDiskCache;

    public DiskCache gifDiskCache;

    public final CacheConfig config;

    public final Logger callback;


    public final MemoryCache getImageMemoryCache() {
        // The unlocked check skips locking once the cache exists. The second check under the lock
        // keeps two callers that both saw null from each building a cache.
        if (imageMemoryCache == null) {
            synchronized (CacheManager.imageMemoryLock) {
                if (imageMemoryCache == null) {
                    MemoryCache cache = new MemoryCache(imageMemoryCacheSize());
                    imageMemoryCache = cache;
                }
            }
        }

        MemoryCache cache = imageMemoryCache;

        return cache;
    }


    /**
     * dir is used only when the cache is first created. Later calls return the existing cache
     * whatever directory they pass.
     */
    public final DiskCache getImageDiskCache(File dir) {
        if (imageDiskCache == null) {
            synchronized (CacheManager.imageDiskLock) {
                if (imageDiskCache == null) {
                    // Entries larger than this limit are not written to disk.
                    DiskCache diskCache = new DiskCache(dir, 5120, callback);

                    imageDiskCache = diskCache;
                }
            }
        }

        DiskCache diskCache = imageDiskCache;

        return diskCache;
    }


    public final int imageMemoryCacheSize() {
        // Example: when optimistic is 8192, the max gives 20480, so the image cache never gets
        // less than that floor. When optimistic is 40000, it is used as is.
        long imageMemoryCacheSize = Math.max(config.optimistic, 20480);
        int imageMemoryCacheSize1 = (int) imageMemoryCacheSize;

        // The logger is only notified; it has no effect on the returned size.
        if (callback != null) {
            ((LogHelper) callback).verbose();
        }

        return imageMemoryCacheSize1;
    }


    public final MemoryCache getGifMemoryCache() {
        MemoryCache memoryCache;
        if (gifMemoryCache == null) {
            synchronized (gifMemoryLock) {
                if (gifMemoryCache == null) {
                    memoryCache = new MemoryCache(gifMemoryCacheSize());
                    gifMemoryCache = memoryCache;
                }
            }
        }

        memoryCache = gifMemoryCache;

        return memoryCache;
    }


    public final DiskCache getGifDiskCache(File dir) {
        if (gifDiskCache == null) {
            synchronized (CacheManager.gifDiskLock) {
                if (gifDiskCache == null) {
                    // Entries larger than this limit are not written to disk.
                    DiskCache diskCache = new DiskCache(dir, 5120, callback);

                    gifDiskCache = diskCache;
                }
            }
        }

        DiskCache diskCache = gifDiskCache;

        return diskCache;
    }


    public final int gifMemoryCacheSize() {
        // The same config value is used here with the lower 5120 floor. For example, optimistic
        // 4000 yields 5120, and 8192 stays 8192.
        long imageMemoryCacheSize = Math.max(config.optimistic, 5120);
        int gifMemoryCacheSize = (int) imageMemoryCacheSize;

        if (callback != null) {
            ((LogHelper) callback).verbose();
        }
        return gifMemoryCacheSize;
    }


    public CacheManager(CacheConfig config, Logger callback) {
        this.config = config;
        this.callback = callback;
    }

}
