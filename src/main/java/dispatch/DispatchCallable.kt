package dispatch

import app.database.dao.EntityInsertAdapter
import com.d2d.mobile.database.AppDatabase
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Stores a page of alerts fetched by the alert screens before they reload from the database
 * (SwitchCallback kinds 8 and 11): kind 26 writes the alerts of every patient (all_alerts, the
 * AlertsViewModel list), kind 27 the alerts of the provider's assigned patients (my_alerts, the
 * AssignedPatientsViewModel list). The stored list is emitted and the stream completes; a failed
 * write goes to onError.
 */
class DispatchCallable(
    private val viewModel: Any,
    private val kind: Int,
    private val alerts: List<*>
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The screens subscribe on the main thread, where Room refuses to write: the page is
        // stored on a worker thread and the outcome handed back on the main thread.
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        Thread { store(emitter, main) }.start()
    }

    private fun store(emitter: ObservableEmitter<Any>, main: android.os.Handler) {
        try {
            val database = AppDatabase.getInstance()
            if (kind == 26) {
                database.searchDao().insertAll(alerts)
            } else {
                // table my_alerts (EntityInsertAdapter kind 25), written the way the other alert DAOs write
                val insertion = EntityInsertAdapter(database, 25)
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    insertion.insert(alerts)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            main.post {
                emitter.onNext(alerts)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            main.post { emitter.onError(e) }
        }
    }
}
