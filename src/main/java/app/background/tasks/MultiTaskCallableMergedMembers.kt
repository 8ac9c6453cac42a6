package app.background.tasks

import androidx.work.impl.WorkDatabase
import ids.GalleryPathResolver
import io.sentry.HostnameCache
import java.net.InetAddress

/**
 * Library code the decompiler merged into MultiTaskCallable: its task 0 (WorkManager's next alarm
 * manager id) and its default branch (Sentry's HostnameCache refresh, whose members are private in
 * the served library). Kept verbatim, left out of the build; tasks 1 and 2 (CleverTap's variable
 * cache load/save) run in MultiTaskCallable.
 */
class MultiTaskCallableMergedMembers(val taskId: Int, val payload: Any) {
    fun call(): Any? {
        return when (taskId) {
            // Next alarm manager id from the work database.
            0 -> {
                val query = payload as androidx.appcompat.app.v_2
                GalleryPathResolver.nextId(query.b as WorkDatabase, "next_alarm_manager_id")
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
