package app.sources

import com.d2d.mobile.database.AppDatabase
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Replaces a stored list on its own thread, then emits the list: kind 3 the vital validations,
 * kind 4 the vital units. A failed save goes to the emitter's onError.
 */
class ListSaveEmitter(private val items: ArrayList<*>, private val kind: Int) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        Thread {
            try {
                val database = AppDatabase.getInstance()
                when (kind) {
                    3 -> database.prescriptionDao().run { deleteAll(); insertAll(items) }
                    4 -> database.symptomCatalogDao().run { deleteAll(); insertAll(items) }
                    else -> throw IllegalArgumentException("no list store for kind $kind")
                }
                emitter.onNext(items)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.start()
    }
}
