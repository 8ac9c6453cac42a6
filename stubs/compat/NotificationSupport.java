/* Stand-in for Firebase Messaging's notification-channel helpers (CommonNotificationBuilder's API 26 calls)
 * as a merged file names them: the fallback channel "fcm_fallback_notification_channel". */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public final class NotificationSupport {
    public static final String FALLBACK_CHANNEL_ID = "fcm_fallback_notification_channel";

    private NotificationSupport() {
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel(FALLBACK_CHANNEL_ID);
    }

    /** Channels exist from API 26 on; callers reach the channel calls only there. */
    public static void ensureChannelApi() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException("Notification channels need API 26");
        }
    }

    public static NotificationChannel newFallbackChannel(String label) {
        return new NotificationChannel(FALLBACK_CHANNEL_ID, label, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
