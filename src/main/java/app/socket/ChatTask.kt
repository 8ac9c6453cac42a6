/*
 * Packs a branch selector, an integer and three untyped arguments into one Runnable so different
 * jobs can be handed to another thread. run() casts the arguments to the types its branch expects,
 * so callers must pass matching objects or a ClassCastException is thrown. Branch 0 builds a JSON
 * payload and emits it on the shared socket. Branch 1 stores a page of rooms through the
 * repository, then reloads them into the given ChatRoom. The remaining branch checks connectivity
 * before passing a record on, and finishes by running the supplied callback.
 */
package app.socket

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import app.common.AppFlags
import app.logging.Logger2
import com.d2d.mobile.model.chat.ChatResponse
import com.d2d.mobile.model.chat.ChatRoom
import com.d2d.mobile.model.encounter.Room
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import org.json.JSONObject
import kotlin.jvm.internal.Ref

// kind 0 emits a chat room event, 1 stores a page of rooms, anything else runs a queued attempt
class ChatTask : Runnable {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val number: Int
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(number: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
        this.third = third
    }

    /**
     * Fixes kind to 0, so these string arguments always feed the emit branch and the count goes
     * into number.
     */
    constructor(roomId: String, count: Int, chatRoomId: String, toUser: String) {
        kind = 0
        first = roomId
        this.number = count
        second = chatRoomId
        third = toUser
    }

    override fun run() {
        when (kind) {
            0 -> {
                val data: JSONObject = JSONObject()
                    .put(AppConstants.KEY_ROOM_ID, first as String)
                    .put(AppConstants.KEY_COUNT, this.number)
                // chatRoomId is added to the payload only when it is non-empty.
                if ((second as String).length > 0) {
                    data.put("chatRoomId", second)
                }
                // toUser is sent only when no chatRoomId was added, so the two keys never appear
                // together.
                if (!(third as String).isEmpty() && (second as String).length == 0) {
                    data.put(AppConstants.KEY_TO_USER, third)
                }
                // The safe call means nothing is emitted while the socket is null.
                AppConstants.socket?.emit(AppConstants.EVENT_VIDEO_REQUEST, Logger2.describe(data))
            }
            1 -> {
                val chatResponse = first as ChatResponse
                val ids = second as Ref.ObjectRef<*>
                val response = third as ChatRoom
                // Only page one prunes stored rooms, using this type and the id list held in the
                // ObjectRef. A null list skips pruning, and a failure there is only printed, so
                // the page is still stored.
                if (chatResponse.response.pageNo == 1) {
                    val list2 = ids.element as List<*>?
                    if (list2 != null) {
                        try {
                            CallModules.repository.encounterDao.deleteRoomsExcept(this.number, list2)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                val repository = CallModules.repository
                val data: List<Room> = chatResponse.response.data
                for (room in data) {
                    // Each room is tagged with number as its type before storing, so the reload
                    // below finds it by type.
                    room.type = this.number
                    repository.storeRoom(room)
                }
                val dao = repository.encounterDao
                // For type 0 with the filter flag on, rooms are reloaded by member instead of by
                // type.
                val list = if (this.number == 0 && AppFlags.filterEnabled) {
                    dao.getRoomsForMember(AppFlags.filterValue)
                } else {
                    dao.getRoomsByType(this.number)
                }
                // The loaded list replaces response.data through an unchecked cast.
                @Suppress("UNCHECKED_CAST")
                response.data = list as MutableList<RoomWithMembersEncounters>?
            }
            else -> {
                val syncWorker = first as kg.h_2
                val syncRecord = second as eg.i_2
                val sendChatListener = third as Runnable
                val scheduler = syncWorker.d
                val mQueue = syncWorker.f
                try {
                    (mQueue as lg.k_2).i(cg.b_2(1, syncWorker.c))

                    val app: Context = syncWorker.a
                    val cm = app.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    // A null active network counts as disconnected.
                    val isConnected = activeNetwork != null && activeNetwork.isConnected

                    if (!isConnected) {
                        val store = mQueue as lg.k_2
                        val database: SQLiteDatabase = store.a()
                        // When offline, the scheduler gets number + 1. setTransactionSuccessful is
                        // reached only if that call returns, and endTransaction runs either way.
                        store.g(cg.b_2(6, database), se.o_2(16))
                        try {
                            (scheduler as kg.c_2).a(syncRecord, this.number + 1, false)
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } else {
                        // When online, the record goes to the worker with number unchanged.
                        syncWorker.a(syncRecord, this.number)
                    }
                } catch (e: mg.a_2) {
                    (scheduler as kg.c_2).a(syncRecord, this.number + 1, false)
                } finally {
                    // Runs after every outcome of this branch, including the mg.a_2 case, which
                    // also passes number + 1 to the scheduler.
                    sendChatListener.run()
                }
            }
        }
    }
}
