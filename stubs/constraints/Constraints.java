/*
 * Stand-in for WorkManager's Constraints (androidx.work.Constraints, work-runtime is not served):
 * the conditions a stored work request (app.work.store.SdkController) waits for.
 */
package constraints;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Constraints {
    /** NetworkType, in the order WorkTypeConverters stores it (0 NOT_REQUIRED ... 5 TEMPORARILY_UNMETERED). */
    public enum NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

    /** One content URI a work request is triggered by. */
    public static final class UriTrigger {
        public final Uri uri;
        public final boolean isTriggerForDescendants;

        public UriTrigger(Uri uri, boolean isTriggerForDescendants) {
            this.uri = uri;
            this.isTriggerForDescendants = isTriggerForDescendants;
        }
    }

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long triggerContentUpdateDelay = -1L;
    public long triggerMaxContentDelay = -1L;
    public Set<UriTrigger> contentUriTriggers = new LinkedHashSet<>();
}
