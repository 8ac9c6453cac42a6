/*
 * Supplies both steps of a ChatListViewModel room fetch, picked by kind: kind 0 maps the loaded
 * list, any other kind handles the fetch's error. With SyncState.enabled, kind 0 keeps the list in
 * resultHolder, which the error step reads when the later sync stage fails.
 */
package app.callbacks2

import androidx.navigation.compose.ResultSteps
import callbacks.ViewModelCallback
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import app.logging.Logger2
import registry.ChatCallbacks
import sync.SyncState

class RoomsListMapper(
    private val kind: Int,
    private val viewModel: ChatListViewModel,
    private val resultHolder: Ref.ObjectRef<List<*>>
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val list = o as List<*>
            if (SyncState.enabled) {
                resultHolder.element = list
                val holder = ChatCallbacks.roomsSyncHolder
                holder.set(ViewModelCallback(25, viewModel))
                (holder.get() as (() -> Any?)?)?.invoke()
                // The list then waits on roomsObservable, and each emission is mapped by
                // ResultSteps kind 29 with that list.
                SyncState.roomsObservable.flatMap { ResultSteps(viewModel, 29, list)(it) as Observable<Any> }
            } else {
                Observable.just(list)
            }
        }

        else -> {
            val e = o as Throwable
            Logger2.log("onRetrievePostListError", false)
            // Only a non-empty stored list is reapplied.
            if (!(resultHolder.element as Collection<*>?).isNullOrEmpty()) {
                ChatListViewModel.applyRooms(viewModel, resultHolder.element as List<RoomWithMembersEncounters>)
            }
            Unit
        }
    }
}
