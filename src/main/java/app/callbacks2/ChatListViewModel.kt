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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import app.mvi.StateViewModel
import com.d2d.mobile.database.AppDatabase

class ChatListViewModel : StateViewModel() {
    val chatListState = ChatListState()
    override fun getState() = chatListState
    @JvmField val adapter = ChatListAdapter()
    @JvmField val loadStatus = MutableLiveData<Int>()
    @JvmField val resultStatus = MutableLiveData<Int>()
    val refreshStatus = MutableLiveData<Int>()
    val listVisibility = MutableLiveData<Int>()
    /**
     * Starts as 8 (GONE) so the empty view stays hidden until a load finishes.
     */
    @JvmField
    val emptyVisibility = MutableLiveData(8)
    /** The list's message (a failed load's), cleared when a load starts (ViewStateUpdater). */
    @JvmField val message = MutableLiveData<String?>()
    val roomEncounterDao: RoomEncounterDao = AppDatabase.getInstance().roomEncounterDao()
    var rooms: MutableList<RoomWithMembersEncounters> = ArrayList()
    @JvmField var currentPage = 1
    var lastPosition = 0
    /**
     * Page size 10 with currentPage starting at 1.
     */
    val pageSize = 10
    @JvmField val isLoading = ObservableBoolean()
    /**
     * Holds only the most recent fetch; fetchRooms disposes the earlier one before replacing
     * it, and onCleared disposes this one.
     */
    var disposable: Disposable? = null
    /** The rooms' adapter, as the Java screens of the list read it. */
    @JvmField val roomsAdapter: ChatListAdapter = adapter
    /** Set to 1 when a load has been applied (the same LiveData as loadStatus). */
    @JvmField val loadingVisibility: MutableLiveData<Int> = loadStatus
    /** Visibility of the list's search row (0 VISIBLE, 8 GONE). */
    @JvmField val searchVisibility = MutableLiveData<Int>()
    /** Where the rooms are read from the database. */
    @JvmField val repository = di.Injector.component().chatRepository()

    init {
        adapter.registerAdapterDataObserver(EmptyStateObservers(8, this))
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    companion object {
        /** fetchRooms with default arguments: bits 0, 1, 2 of mask set mean refresh, isLoading, isEmpty take false. */
        @JvmStatic
        fun fetchRooms(viewModel: ChatListViewModel, refresh: Boolean, isLoading: Boolean, isEmpty: Boolean, mask: Int) {
            fetchRooms(viewModel, refresh && mask and 1 == 0, isLoading && mask and 2 == 0, isEmpty && mask and 4 == 0)
        }

        @JvmStatic
        fun fetchRooms(
            viewModel: ChatListViewModel,
            refresh: Boolean = false,
            isLoading: Boolean = false,
            isEmpty: Boolean = false
        ) {
            // Shared by the success mapper and the error handler so the error path can fall back
            // to rows already read.
            val roomsRef = Ref.ObjectRef<List<*>>()
            // The query and mapping run on the io scheduler, and the subscribe and terminate
            // callbacks and the results run on the main thread, where LiveData.value may be set.
            viewModel.disposable?.dispose()
            viewModel.disposable = Observable.fromCallable(MultiQueryCallable(refresh, viewModel, 0))
                .flatMap { RoomsListMapper(0, viewModel, roomsRef)(it) as Observable<Any> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { ViewStateUpdater(0, viewModel, isLoading, isEmpty)(it) }
                .doOnTerminate(TerminateAction(11, viewModel))
                .subscribe(
                    { RoomsResultConsumer(28, viewModel)(it) },
                    { RoomsListMapper(1, viewModel, roomsRef)(it) }
                )
        }

        @JvmStatic
        fun applyRooms(viewModel: ChatListViewModel, list: List<RoomWithMembersEncounters>?) {
            // A list that is not a MutableList or ArrayList, or a null list, makes a cast fail;
            // runCatching then swallows the failure, so nothing after it is applied.
            runCatching {
                val rooms = list as MutableList<RoomWithMembersEncounters>
                viewModel.rooms = rooms
                viewModel.adapter.apply {
                    showEmptyRow = false
                    roomsList = rooms as ArrayList<RoomWithMembersEncounters>
                    notifyDataSetChanged()
                }
                viewModel.resultStatus.value = 1
                // The list is shown and the empty view set to GONE here, as rows were loaded.
                viewModel.listVisibility.value = View.VISIBLE
                viewModel.emptyVisibility.value = View.GONE
                viewModel.isLoading.set(false)
                viewModel.loadStatus.value = 1
            }
        }

        @JvmStatic
        fun openChatDetail(
            activity: FragmentActivity,
            roomWithMembersEncounters: RoomWithMembersEncounters,
            chatRefreshResult: ActivityResultLauncher<Intent>
        ) {
            // The room goes in as a Serializable extra under "room", so RoomWithMembersEncounters
            // must be Serializable or putSerializable will not compile.
            Bundle().apply {
                putSerializable("room", roomWithMembersEncounters)
                val intent = Intent(activity, ChatDetailActivity::class.java)
                intent.putExtras(this)
                chatRefreshResult.launch(intent)
            }
        }
    }
}
