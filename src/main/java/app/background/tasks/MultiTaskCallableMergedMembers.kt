package app.background.tasks

import android.content.Context
import androidx.work.impl.WorkDatabase
import com.clevertap.android.sdk.CleverTapInstanceConfig
import app.json.MultiTaskHandler
import app.database.dao.PreferenceStore
import ids.GalleryPathResolver
import io.sentry.HostnameCache
import json.BindingAdapters
import logging.LogHelper
import logging.LogSettings
import logging.LogSeverity
import java.net.InetAddress
import org.json.JSONException

/**
 * Library code the decompiler merged into MultiTaskCallable: its tasks 0 (WorkManager's next alarm
 * manager id), 1 and 2 (CleverTap's variable cache load/save, called from app.json.MultiTaskHandler,
 * itself CleverTap code) and its default branch (Sentry's HostnameCache refresh, whose members are
 * private in the served library). Tasks 1 and 2 run in MultiTaskCallable over the CleverTap variable
 * cache stand-in; this copy is kept verbatim, left out of the build.
 */
class MultiTaskCallableMergedMembers(val taskId: Int, val payload: Any) {
    fun call(): Any? {
        return when (taskId) {
            // Next alarm manager id from the work database.
            0 -> {
                val query = payload as androidx.appcompat.app.v_2
                GalleryPathResolver.nextId(query.b as WorkDatabase, "next_alarm_manager_id")
            }

            // Reloads the stored values into the preference store.
            1 -> {
                val wakelock = payload as MultiTaskHandler
                LogHelper.logDebug()
                val pendingTrigger: PreferenceStore = wakelock.iv as PreferenceStore
                // The reload holds the store's own lock, so it does not interleave with other code
                // that synchronizes on the same store.
                synchronized(pendingTrigger) {
                    try {
                        pendingTrigger.applyValues(BindingAdapters.fromJson(pendingTrigger.readStored()))
                    } catch (e: Exception) {
                        val level = LogSettings.level
                        LogSeverity.INFO.intValue()
                    }
                }
                null
            }

            // Writes the current map as JSON under the "variablesKey" storage key.
            2 -> {
                val config = payload as PreferenceStore
                LogHelper.logDebug()
                val map = config.map as Map<*, *>?
                val jsonString: String? = if (map != null) {
                    try {
                        BindingAdapters.toJson(map).toString()
                    } catch (e: JSONException) {
                        map.toString()
                        LogHelper.logError()
                        null
                    }
                } else {
                    null
                }
                LogHelper.logDebug()
                val key = kotlin.jvm.internal.j_2.G(config.config as CleverTapInstanceConfig, "variablesKey")
                try {
                    // The value is written even when jsonString is null.
                    kotlin.jvm.internal.j_2.B(config.context as Context, key, jsonString)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                null
            }

            // Refreshes the cached canonical host name and its expiry time.
            else -> {
                val cache = payload as HostnameCache
                val instance = HostnameCache.INSTANCE
                try {
                    val inetAddress = cache.getLocalhost.call() as InetAddress
                    val host = inetAddress.canonicalHostName
                    // The hostname is set only after the lookup succeeds, so a failed lookup
                    // leaves the previous hostname and expiry in place.
                    cache.hostname = host
                    // The expiry is an absolute wall-clock time. For example, now = 1_000_000 ms
                    // and cacheDuration = 5_000 ms give an expirationTime of 1_005_000.
                    cache.expirationTime = System.currentTimeMillis() + cache.cacheDuration
                } finally {
                    // The flag is cleared in finally, so a lookup that throws still ends the
                    // running state and a later refresh can start. The exception itself still
                    // reaches the caller.
                    cache.updateRunning.set(false)
                }
                null
            }
        }
    }
}
