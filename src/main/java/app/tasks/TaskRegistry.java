/*
 * Keeps process-wide ResourceDownloader instances in a synchronized map: one under the fixed key
 * "Resource Downloader" and one for each config, keyed by config.a_4. Both getters read without
 * locking first, then check again under the class lock before creating an instance, so concurrent
 * first calls for one key create only one downloader. Entries are never removed.
 */
package app.tasks;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class TaskRegistry {

    public static final Map instances = Collections.synchronizedMap(new HashMap());

    // get the default resource downloader
    public static ResourceDownloader getResourceDownloader() {
        ResourceDownloader downloader = (ResourceDownloader) instances.get("Resource Downloader");
        if (downloader == null) {
            synchronized (TaskRegistry.class) {
                downloader = (ResourceDownloader) instances.get("Resource Downloader");
                if (downloader == null) {
                    downloader = new ResourceDownloader();
                    instances.put("Resource Downloader", downloader);
                }
            }
        }
        return downloader;
    }

    //fetches the resource downloader for the specified config
    public static ResourceDownloader getDownloader(CleverTapInstanceConfig config) {
        if (config == null) {
            // A null config is rejected before any map lookup.
            throw new IllegalArgumentException("Can't create task for null config");
        }

        // Configs with equal a_4 values share one downloader.
        ResourceDownloader downloader = (ResourceDownloader) instances.get(config.a_4);
        if (downloader == null) {
            synchronized (TaskRegistry.class) {
                downloader = (ResourceDownloader) instances.get(config.a_4);
                if (downloader == null) {
                    downloader = new ResourceDownloader(config);
                    instances.put(config.a_4, downloader);
                }
            }
        }
        return downloader;
    }
}
