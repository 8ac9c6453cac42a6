package app.sync

import androidx.lifecycle.MutableLiveData

/**
 * The app's data sync: whether a sync is running, and the errors its steps report (a failed
 * checkpoint posts its error here; a failed update-done call still finishes the sync).
 */
object SyncManager {
    @JvmField
    val errors = MutableLiveData<Throwable>()

    @JvmField
    val running = MutableLiveData(false)

    @JvmStatic
    fun start() {
        running.postValue(true)
    }

    @JvmStatic
    fun finish() {
        running.postValue(false)
    }
}
