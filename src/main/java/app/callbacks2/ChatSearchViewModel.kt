package app.callbacks2

import actions.TerminateAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.EmptyStateObservers
import app.chatlist.ChatListAdapter
import app.chatlist.ChatListState
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity
import consumers.RoomsResultConsumer
import app.database.dao.RoomEncounterDao
import repository.ChatRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import app.mvi.StateViewModel
import com.d2d.mobile.database.AppDatabase
import app.chat.ChatSocketManager
import app.common.AppFlags

class ChatSearchViewModel : StateViewModel() {
    val chatListState = ChatListState()
    override fun getState() = chatListState
    @JvmField val adapter = ChatListAdapter()
    /** The same adapter under the name the posted list steps read. */
    @JvmField val roomsAdapter = adapter
    @JvmField val loadStatus = MutableLiveData<Int>()
    @JvmField val resultStatus = MutableLiveData<Int>()
    val searchQuery = MutableLiveData<String>()
    val listVisibility = MutableLiveData<Int>()
    val emptyVisibility = MutableLiveData(8)
    val roomEncounterDao: RoomEncounterDao = AppDatabase.getInstance().roomEncounterDao()
    /** The rooms as the patient-room loader reads them (same DAO). */
    @JvmField val repository = ChatRepository(roomEncounterDao)
    @JvmField
    var rooms: MutableList<RoomWithMembersEncounters> = ArrayList()
    var currentPage = 1
    /** Number of pages of the last room page loaded (SwitchCallback kind 1). */
    var pageIndex = 0
    /** Message of the last failed load (SwitchCallback kind 2). */
    @JvmField val errorMessage = MutableLiveData<String?>()
    /** The list's message (the last failed load's), cleared when a load starts (ViewStateUpdater). */
    val message: MutableLiveData<String?>
        get() = errorMessage
    /** The failed load's message as the my-chats screen toasts it. */
    val toastMessage: MutableLiveData<String?>
        get() = errorMessage
    /** Visibility of the list's progress view: VISIBLE while a load runs, GONE once it ends. */
    @JvmField val loadingVisibility = MutableLiveData<Int>(8)
    /** The same loading state, as the screen waits on it to open a room a notification named. */
    val listLoadingVisibility: MutableLiveData<Int>
        get() = loadingVisibility
    /** The list content's visibility (listVisibility), as the wide layout waits on it to open the first room. */
    val contentVisibility: MutableLiveData<Int>
        get() = listVisibility
    /** Visibility of the search bar. */
    @JvmField val searchVisibility = MutableLiveData<Int>()
    var lastPosition = 0
    val pageSize = 10
    @JvmField val isLoading = ObservableBoolean()
    var disposable: Disposable? = null

    init {
        // Loading starts as soon as the view model is built, before the adapter observer is
        // registered.
        fetchRooms(this)
        adapter.registerAdapterDataObserver(EmptyStateObservers(9, this))
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun fetchRooms(
            viewModel: ChatSearchViewModel,
            refresh: Boolean = false,
            isLoading: Boolean = false,
            isEmpty: Boolean = false,
            searching: Boolean = false,
            searchText: String = ""
        ) {
            viewModel.disposable?.dispose()
            val roomsRef = Ref.ObjectRef<List<*>>()
            // searching, refresh and searchText go to both the callable and SearchLoader, so a
            // search and a plain reload share one pipeline.
            viewModel.disposable = Observable.fromCallable(SearchCallable(refresh, searching, viewModel))
                .flatMap { SearchLoader(searching, refresh, roomsRef, viewModel, searchText, 2)(it) as Observable<Any> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { SearchSubscribeHandler(searchText, viewModel, isLoading, isEmpty, 3)(it) }
                .doOnTerminate(TerminateAction(12, viewModel))
                .subscribe(
                    { RoomsResultConsumer(29, viewModel)(it) },
                    { SwitchCallback(viewModel, 2, roomsRef)(it) }
                )
        }

        /**
         * The Java call form with a defaults mask: each set bit (1 refresh, 2 isLoading, 4 isEmpty,
         * 8 searching, 16 searchText) leaves that argument at its default.
         */
        @JvmStatic
        fun fetchRooms(
            viewModel: ChatSearchViewModel, refresh: Boolean, isLoading: Boolean, isEmpty: Boolean,
            searching: Boolean, searchText: String?, mask: Int
        ) = fetchRooms(
            viewModel,
            if (mask and 1 != 0) false else refresh,
            if (mask and 2 != 0) false else isLoading,
            if (mask and 4 != 0) false else isEmpty,
            if (mask and 8 != 0) false else searching,
            if (mask and 16 != 0) "" else searchText ?: ""
        )

        @JvmStatic
        fun applyRooms(viewModel: ChatSearchViewModel, list: List<RoomWithMembersEncounters>?) {
            // Casts as in ChatListViewModel.applyRooms: a null or non-ArrayList list is dropped
            // silently.
            runCatching {
                val rooms = list as MutableList<RoomWithMembersEncounters>
                viewModel.rooms = rooms
                viewModel.adapter.apply {
                    showEmptyRow = false
                    roomsList = rooms as ArrayList<RoomWithMembersEncounters>
                    notifyDataSetChanged()
                }
                // Unlike the chat list, this sets loadStatus rather than resultStatus and clears
                // searchQuery after each applied result.
                viewModel.loadStatus.value = 1
                viewModel.listVisibility.value = View.VISIBLE
                viewModel.emptyVisibility.value = View.GONE
                viewModel.isLoading.set(false)
                viewModel.searchQuery.value = ""
            }
        }

        @JvmStatic
        fun openChatDetail(
            activity: FragmentActivity,
            roomWithMembersEncounters: RoomWithMembersEncounters,
            s: String?,
            chatRefreshResult: ActivityResultLauncher<Intent>
        ) {
            Bundle().apply {
                // roomInfo is added only when s is non-empty, so a null or empty s leaves that
                // extra out.
                if (!s.isNullOrEmpty()) {
                    putSerializable("roomInfo", s)
                }
                // Marks the detail screen as opened from the chats search list.
                putBoolean("intent_is_from_chats", true)
                putSerializable("room", roomWithMembersEncounters)
                val intent = Intent(activity, ChatDetailActivity::class.java)
                intent.putExtras(this)
                chatRefreshResult.launch(intent)
            }
        }
    }
}

/**
 * The stored rooms the chat search lists: the provider's own rooms (type 0). A refresh that is not a
 * search also asks the socket for the current page, whose rooms reach the store.
 */
internal class SearchCallable(
    private val refresh: Boolean,
    private val searching: Boolean,
    private val viewModel: ChatSearchViewModel
) : java.util.concurrent.Callable<List<RoomWithMembersEncounters>> {
    override fun call(): List<RoomWithMembersEncounters> {
        if (refresh && !searching) {
            ChatSocketManager.emitRoomListing(0, AppFlags.isClosedShown, "", viewModel.currentPage)
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel.roomEncounterDao.getRoomsByType(0) as List<RoomWithMembersEncounters>
    }
}

/** Keeps the rooms a search matches (a member's name contains the text, any case); all of them when not searching. */
internal class SearchLoader(
    private val searching: Boolean,
    private val refresh: Boolean,
    private val roomsRef: Ref.ObjectRef<List<*>>,
    private val viewModel: ChatSearchViewModel,
    private val searchText: String,
    private val kind: Int
) : (Any?) -> Observable<*> {
    override fun invoke(rooms: Any?): Observable<*> {
        @Suppress("UNCHECKED_CAST")
        val all = (rooms as List<RoomWithMembersEncounters>?).orEmpty()
        val shown = if (searching && searchText.isNotEmpty()) all.filter { room ->
            room.members.any { it.nameWithTitle?.contains(searchText, ignoreCase = true) == true }
        } else all
        roomsRef.element = shown
        return Observable.just(ArrayList(shown))
    }
}

/** A fetch starting: the query it runs for, and the indicator it shows (pull-to-refresh, or the list progress; the empty row when asked). */
internal class SearchSubscribeHandler(
    private val searchText: String,
    private val viewModel: ChatSearchViewModel,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val kind: Int
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.searchQuery.value = searchText
        viewModel.isLoading.set(isLoading)
        viewModel.listVisibility.value = if (isLoading) 8 else 0
        viewModel.emptyVisibility.value = if (isEmpty) 0 else 8
        viewModel.loadingVisibility.value = if (isLoading) 0 else 8
    }
}
