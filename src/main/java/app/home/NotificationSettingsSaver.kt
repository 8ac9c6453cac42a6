package app.home

import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.notification.NotificationSettingsResponse

/**
 * Stores the notification settings the server sent (HomeViewModel's settings load), one row per
 * setting id; runs on its own thread.
 */
class NotificationSettingsSaver(
    private val response: NotificationSettingsResponse,
    private val kind: Int
) : Runnable {
    override fun run() {
        val dao = AppDatabase.getInstance().notificationSettingsDao()
        for (setting in response.inputData ?: emptyList()) {
            dao.upsert(setting)
        }
    }
}
