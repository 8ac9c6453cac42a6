package app.health.rx

import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.common.AppLablesTable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Stores a start-up response on its own thread, replacing what was stored, then emits true:
 * kind 6 the app labels (ApplablesResponse, one row per key), kind 7 the languages list. A failed
 * store goes to onError.
 */
class StoreTask(private val data: Any?, private val kind: Int, private val owner: HealthViewModel) :
    ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        Thread {
            try {
                val database = AppDatabase.getInstance()
                when (kind) {
                    6 -> {
                        val labels = (data as ApplablesResponse).input_data
                        val rows = ArrayList<AppLablesTable>()
                        for ((key, value) in labels) rows.add(AppLablesTable(key, value))
                        database.problemListDao().run { deleteAll(); insertAll(rows) }
                    }
                    7 -> database.chatActions().run { deleteAll(); insertAll(data as List<*>) }
                    else -> throw IllegalArgumentException("no store for kind $kind")
                }
                emitter.onNext(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.start()
    }
}
