package events

import androidx.room.InvalidationTracker
import com.d2d.mobile.database.AppDatabase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's in-process event bus for the encounter screens: telraNoEvents carries the ids of encounters
 * whose notes must be shown again; encountersTableEvents fires whenever the stored encounters change.
 */
object EventBus {
    private val telraNoSubject = PublishSubject.create<String>().toSerialized()

    /** Ids of encounters to reload, posted by updateEncounter. */
    @JvmStatic
    val telraNoEvents: Observable<String>
        get() = telraNoSubject

    /** Asks every screen showing this encounter to load it again. */
    @JvmStatic
    fun updateEncounter(encounterId: String) {
        telraNoSubject.onNext(encounterId)
    }

    /** The changed table names, each time the encounters tables of the Room database are written. */
    @JvmStatic
    val encountersTableEvents: Observable<Set<String>>
        get() = Observable.create { emitter ->
            val tracker = AppDatabase.getInstance().invalidationTracker
            val observer = object : InvalidationTracker.Observer(arrayOf("encounters", "room_encounter_reference")) {
                override fun onInvalidated(tables: Set<String>) {
                    emitter.onNext(tables)
                }
            }
            tracker.addObserver(observer)
            emitter.setCancellable { tracker.removeObserver(observer) }
        }
}
