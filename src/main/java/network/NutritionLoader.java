package network;

import host.SdkHost;

import jalbevan.cache.CacheFileManager;

import storage.ModelStorage;
import storage.StorageConfig;

/**
 * The food SDK's nutrition loader: the SDK it serves (sdkApi), the model storage of the SDK's own
 * look-ups and the cache manager the setup task reads the model folders' state with.
 */
public final class NutritionLoader {
    public final ModelStorage storage;
    public final SdkHost sdkApi;
    public final CacheFileManager cacheManager;

    public NutritionLoader(ModelStorage storage, SdkHost sdkApi) {
        this.storage = storage;
        this.sdkApi = sdkApi;
        this.cacheManager = new CacheFileManager(new StorageConfig());
    }
}
