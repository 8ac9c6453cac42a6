/* Stand-in for the CleverTap SDK's resource download executor (the SDK is not served by the registry), under the
 * package of the decompiled registry that keeps one per account (app.tasks.TaskRegistry). */
package app.tasks;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs an account's resource downloads one at a time, in the order they were asked for. */
public final class ResourceDownloader {
    public final String accountId;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ResourceDownloader() {
        this.accountId = null;
    }

    public ResourceDownloader(CleverTapInstanceConfig config) {
        this.accountId = config.getAccountId();
    }

    public void execute(Runnable download) {
        executor.execute(download);
    }
}
