/*
 * Holds the rooms-list state. loadRooms runs a room query on the IO scheduler and hands the result
 * back on the main thread. onRoomsLoaded then pushes the rooms into the adapter and the visibility
 * LiveData. Some fields are second names for the same object: otherChatsAdapter is roomsAdapter
 * and emptyVisibility is noDataVisibility. The companion gives Java static entry points for a
 * default-masked loadRooms and for opening a room's detail activity.
 */
package app.callbacks2

import actions.ViewModelAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.mvi.StateViewModel
import app.mvi.ViewState
import app.chatlist.ChatListState
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity
import di.Injector
import kotlin.jvm.internal.Ref

class ChatsViewModel : StateViewModel() {
    var pageIndex: Int = 0
    var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private val state = ChatListState()
    override fun getState(): ViewState = state
    @JvmField val roomsAdapter = OtherChatsAdapter()
    val loadingVisibility = MutableLiveData<Int>()
    @JvmField
    val errorVisibility = MutableLiveData<Int>()
    @JvmField val contentVisibility = MutableLiveData<Int>()
    /**
     * Only noDataVisibility starts with a value (GONE); the other visibility LiveData hold nothing
     * until first set.
     */
    @JvmField val noDataVisibility = MutableLiveData<Int>(View.GONE)

    @JvmField
    val repository = Injector.component().chatRepository()
    /** The other rooms' adapter, as the Java screen reads it. */
    @JvmField val otherChatsAdapter: OtherChatsAdapter = roomsAdapter
    /** The empty view's visibility (the same LiveData as noDataVisibility). */
    @JvmField val emptyVisibility: MutableLiveData<Int> = noDataVisibility
    /**
     * Each successful onRoomsLoaded replaces this with the very list the adapter was given, so
     * both see the same object.
     */
    var allRooms: List<RoomWithMembersEncounters> = ArrayList()
    @JvmField var page = 1
    val pageSize = 10
    @JvmField val refreshing = ObservableBoolean()

    init {
        // Registered once at construction, so the observer follows every adapter change for this
        // view model's lifetime.
        roomsAdapter.registerAdapterDataObserver(androidx.viewpager2.adapter.EmptyStateObservers(10, this))
    }

    /**
     * The subscription is stored in disposable so onCleared can cancel it; a second call disposes
     * the previous one before replacing the reference.
     */
    fun loadRooms(reset: Boolean = false, isLoadMore: Boolean = false, setLoading: Boolean = false) {
        // The same ref goes to the flatMap callback and the error callback, so the two stages can
        // share a value across the chain.
        val token = Ref.ObjectRef<Any?>()
        // fromCallable defers the query until subscription; subscribeOn below moves it to an IO
        // thread.
        val single: io.reactivex.rxjava3.core.Observable<Any> = io.reactivex.rxjava3.core.Observable.fromCallable(RoomsQuery(reset, this, 1))
        val observed = single.flatMap(RoomsLoadCallback(token, this))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        // Disposing first stops an earlier load still in flight from delivering after this newer
        // one starts.
        disposable?.dispose()
        // doOnSubscribe runs as the subscription starts, before the query. doFinally runs after
        // success, error or disposal alike.
        disposable = observed.doOnSubscribe(RoomsSuccessHandler(this, isLoadMore, setLoading, 1))
            .doFinally(ViewModelAction(13, this))
            .subscribe(RoomsLoadedCallback(0, this), RoomsLoadCallback(this, token))
    }

    fun onRoomsLoaded(rooms: List<RoomWithMembersEncounters>?) {
        // runCatching swallows any failure. A null list fails the cast and changes nothing, while
        // a failure later on keeps the steps already done.
        runCatching {
            val mutableRooms = rooms as MutableList<RoomWithMembersEncounters>
            allRooms = mutableRooms
            roomsAdapter.setItems(mutableRooms)
            contentVisibility.value = View.VISIBLE
            noDataVisibility.value = View.GONE
            // Clearing refreshing ends the pull-to-refresh state bound to this flag.
            refreshing.set(false)
            // The loading indicator is hidden once the rooms are shown.
            loadingVisibility.value = View.GONE
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load still running so it cannot deliver to a cleared view model.
        disposable?.dispose()
    }

    companion object {
        /**
         * The list bindings' pull-to-refresh call of [loadRooms] from Java: each set bit of [mask]
         * (1 reset, 2 isLoadMore, 4 setLoading) leaves that argument at its default (false).
         */
        @JvmStatic
        fun loadRoomsDefault(viewModel: ChatsViewModel, reset: Boolean, isLoadMore: Boolean, setLoading: Boolean, mask: Int) {
            // Example: mask 5 with reset, isLoadMore and setLoading all true gives
            // loadRooms(false, true, false), since bits 1 and 4 are set and bit 2 is not.
            viewModel.loadRooms(
                if (mask and 1 != 0) false else reset,
                if (mask and 2 != 0) false else isLoadMore,
                if (mask and 4 != 0) false else setLoading
            )
        }

        /** The same call under the name ListRefreshBinding gives it. */
        @JvmStatic
        @JvmName("loadRooms\$default")
        fun loadRoomsWithDefaults(viewModel: ChatsViewModel, reset: Boolean, isLoadMore: Boolean, setLoading: Boolean, mask: Int) =
            loadRoomsDefault(viewModel, reset, isLoadMore, setLoading, mask)

        @JvmStatic
        fun openChatDetail(
            activity: FragmentActivity, room: RoomWithMembersEncounters
        ) {
            // The activity receives the room under "room" and the Int 1, boxed as a Serializable,
            // under "other_chat_room".
            val bundle = Bundle().apply {
                putSerializable("room", room)
                putSerializable("other_chat_room", 1)
            }
            // No flags are added, so the detail activity opens on top of the caller's task.
            Intent(activity, ChatDetailActivity::class.java).apply {
                putExtras(bundle)
            }.also {
                activity.startActivity(it)
            }
        }

    }
}
