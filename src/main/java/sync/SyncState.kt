package sync

import com.d2d.mobile.model.chat.ChatRoom
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters

import androidx.room.InvalidationTracker
import app.socket.AppConstants
import di.Injector
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Whether the room lists sync with the server, and the rooms a sync brings: after the listing request
 * is sent on the socket, its answer is written to the room tables; these observables wait for that
 * write (or SYNC_TIMEOUT_SECONDS) and then read the rooms of the list's type from the database, as a
 * page of rooms (ChatRoom: the rooms and their number) the lists' next steps take.
 */
object SyncState {
    const val SYNC_TIMEOUT_SECONDS = 10L

    /** Syncing needs the socket. */
    @JvmStatic
    val enabled: Boolean
        get() = AppConstants.isConnected

    /** My chats (listing type 2) after the sync. */
    @JvmStatic
    val roomsObservable: Observable<Any>
        get() = roomsAfterSync(2)

    /** Other chats (listing type 1) after the sync. */
    @JvmStatic
    val chatsObservable: Observable<Any>
        get() = roomsAfterSync(1)

    private fun roomsAfterSync(type: Int): Observable<Any> {
        val repository = Injector.component().chatRepository()
        val tracker = repository.roomEncounterDao.__db.invalidationTracker
        return Observable.create<Any> { emitter ->
            val observer = object : InvalidationTracker.Observer(arrayOf("room")) {
                override fun onInvalidated(tables: Set<String>) {
                    emitter.onNext(tables)
                }
            }
            tracker.addObserver(observer)
            emitter.setCancellable { tracker.removeObserver(observer) }
        }.take(1)
            .timeout(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS, Observable.just<Any>(type))
            .map {
                val rooms = repository.getRoomsByType(type) as ArrayList<RoomWithMembersEncounters>
                ChatRoom(rooms.toMutableList(), rooms.size) as Any
            }
    }
}
