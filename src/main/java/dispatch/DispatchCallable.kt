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
            emitter.onNext(alerts)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
