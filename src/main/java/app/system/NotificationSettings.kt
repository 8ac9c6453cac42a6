package app.system

import androidx.core.app.NotificationManagerCompat
import app.logging.Logger2
import com.d2d.mobile.AppApplication

/** Whether the system lets the app post notifications, read again on each refresh and kept in the preferences. */
object NotificationSettings {
    @JvmStatic
    var enabled: Boolean = true
        private set

    @JvmStatic
    fun refresh() {
        val context = AppApplication.instance
        enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        Logger2.putBoolean("pref_notifications_enabled", enabled)
    }
}
