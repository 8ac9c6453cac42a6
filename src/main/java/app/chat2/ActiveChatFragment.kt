/*
 * Shows a paged, pull-to-refresh list of chat rooms inside a TabChatFragment and opens a tapped
 * room through the view model, or as a ChatDetailFragment in R.id.moreContainer when
 * R.bool.portrait_only is false. onViewCreated wires things in order: it reads the optional
 * arguments, attaches the refresh and scroll listeners, installs the layout manager, and resets
 * the view model's paging and visibility state. It then registers LiveData observers and Rx
 * subscriptions handled by ChatFragmentCallback instances. The refresh, scroll and socket paths
 * share pageNumber on the view model and all load through ChatRoomViewModel.loadRooms.
 */
package app.chat2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.callback.RefreshCallback
import app.chatlist.ChatListState
import app.common.AppUtils
import app.coroutine.bridge.LifecycleAwareLazy
import app.dispatch.FlagRunnable
import app.logging.ErrorLogger
import app.health.rx.EventConsumer
import app.callback.RefreshListener
import app.logging.Logger2
import app.recycler.RecyclerClickListener
import app.recycler.RecyclerItemTouchListener
import app.recycler.RetryListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.socket.AppConstants
import app.mvi.BaseStateFragment
import chat.ViewModelCreator
import app.databinding.PendingListBinding
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.tab_chat.TabChatFragment
import com.mdstelehealth.provider.R

class ActiveChatFragment : BaseStateFragment<ChatListState, ChatRoomViewModel>(),
    RecyclerClickListener, RetryListener {

    private val tag: String = ActiveChatFragment::class.java.simpleName
    /**
     * Assigned only in onViewCreated and only when an activity is attached. The scroll listener is
     * registered before this assignment, so it checks isInitialized first.
     */
    lateinit var layoutManager: LinearLayoutManager
    val binding: PendingListBinding by app.binding.viewBinding(this) { ChatBindingFactory(it) as PendingListBinding }
    val viewModelLazy = LifecycleAwareLazy(this, ViewModelCreator(this, 8))
    val disposables = CompositeDisposable()
    lateinit var tabChatFragment: TabChatFragment
    /**
     * Filled from the arguments in onViewCreated, and each stays null when its key is absent.
     * patientId is copied into the view model's filterText.
     */
    var patientId: String? = null
    var roomInfo: String? = null
    var notificationType: String? = null
    /**
     * Consumed by openChatDetail: it is passed to the first detail screen opened and then reset to
     * null, so later openings omit it.
     */
    var encounterMode: String? = null

    override fun getViewModel(): ChatRoomViewModel {
        // The cast throws ClassCastException if the lazy value is not a ChatRoomViewModel.
        return viewModelLazy.value as ChatRoomViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_active_chat, container, false)
    }

    override fun render(state: ChatListState) {
        // Only logs; the list is driven by the observers and subscriptions set up in
        // onViewCreated, not by the state passed here.
        Logger2.log("onStateChange", false)
    }

    override fun onRetry() {
        // Only switches loading off; no rooms are requested again.
        setLoading(false)
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the CompositeDisposable reusable, because this field
        // outlives the view and onViewCreated adds fresh subscriptions each time the view is
        // recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Precondition: the parent must be a TabChatFragment. Any other parent throws
        // ClassCastException here, outside the try below.
        tabChatFragment = parentFragment as TabChatFragment
        if (arguments != null) {
            if (arguments!!.containsKey("patient_id")) {
                patientId = arguments!!.getString("patient_id")
            }
            if (arguments!!.containsKey("roomInfo")) {
                roomInfo = arguments!!.getString("roomInfo")
            }
            if (arguments!!.containsKey("notificationType")) {
                notificationType = arguments!!.getString("notificationType")
            }
            if (arguments!!.containsKey("encounter_mode")) {
                encounterMode = arguments!!.getString("encounter_mode")
            }
        }
        try {
            binding.refreshLayout.setOnRefreshListener(RefreshListener(RefreshCallback {
                // Restarting at page 1 before loading makes the scroll check below compare against
                // the first page again.
                getViewModel().pageNumber = 1
                ChatRoomViewModel.loadRooms(getViewModel(), true, true, false, 0)
            }, 0, 24))
            binding.recyclerView
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Paging: a full last page scrolled to its end loads the next page once.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val viewModel = getViewModel()
                        val count = viewModel.memberSource.itemCount
                        // Worked example with pageSize 20: once page 1 arrives, count is 20.
                        // Scrolling down to position 19 passes 20 >= 1*20, so pageNumber becomes 2
                        // and page 2 is requested. Later scrolls see 20 < 40 and request nothing
                        // until more rows arrive. A short page, such as 35 rows after page 2,
                        // never passes the check again. dy > 0 limits this to downward scrolls.
                        if (dy > 0 && ::layoutManager.isInitialized &&
                            layoutManager.findLastVisibleItemPosition() >= count - 1 &&
                            count >= viewModel.pageNumber * viewModel.pageSize
                        ) {
                            viewModel.pageNumber = viewModel.pageNumber + 1
                            ChatRoomViewModel.loadRooms(viewModel, false, false, true, 0)
                        }
                    }
                })
        } catch (e: Exception) {
            // Errors while wiring the listeners are logged, and the rest of the setup still runs.
            ErrorLogger.logError(tag, "tag", "implementScrollListener error: ", e, tag)
        }
        val hostActivity = getActivity()
        if (hostActivity != null) {
            layoutManager = LinearLayoutManager(context)
            binding.recyclerView
                .setLayoutManager(layoutManager)
            binding.recyclerView
                .addOnItemTouchListener(
                    RecyclerItemTouchListener(
                        hostActivity, binding.recyclerView,
                        this@ActiveChatFragment
                    )
                )
            val mDividerItemDecoration = DividerItemDecoration(hostActivity, DividerItemDecoration.VERTICAL)
            val mDivider = ContextCompat.getDrawable(hostActivity, R.drawable.rv_divider)
            mDividerItemDecoration.setDrawable(mDivider!!)
            binding.recyclerView.addItemDecoration(mDividerItemDecoration)
        }
        // These resets come before any load, so a recreated view starts from page 1 with the empty
        // view hidden.
        getViewModel().pageNumber = 1
        getViewModel().roomsState.setValue(0)
        getViewModel().emptyVisibility.setValue(View.GONE)
        getViewModel().filterText = patientId
        binding.viewModel = getViewModel()
        // Shows loading before any rooms are requested. onRetry turns it off again.
        setLoading(true)
        binding.emptyView = (
            EmptyView(
                R.drawable.ic_error_placeholder,
                AppUtils.getLabel(requireActivity(), "no_records_found")
            )
        )
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so they
        // are not added to disposables.
        getViewModel().messagesState
            .observe(viewLifecycleOwner, LambdaObserver(ChatFragmentCallback(this, 5), 28))
        getViewModel().errorState
            .observe(viewLifecycleOwner, LambdaObserver(ChatFragmentCallback(this, 6), 28))
        getViewModel().contentVisibility
            .observe(viewLifecycleOwner, LambdaObserver(ChatFragmentCallback(this, 7), 28))
        // Rx subscriptions do not follow the view lifecycle, so each Disposable is kept and added
        // to disposables below.
        val roomSelectedEvents =
            AppConstants.roomSelectedEvents
                .subscribe(
                    EventConsumer(ChatFragmentCallback(this, 1), 2)
                )
        val notificationEvents =
            AppConstants.notificationEvents
                .subscribe(
                    EventConsumer(ChatFragmentCallback(this, 3), 3)
                )
        val refreshEvents =
            AppConstants.refreshEvents
                .subscribe(EventConsumer(ChatFragmentCallback(this, 0), 4))
        // the room lists ChatRoomViewModel publishes (ApiEndpoint.chatRoomEvents), handed to handleRoom
        val patientEvents =
            AppConstants.roomListEvent
                .subscribe(
                    EventConsumer(ChatFragmentCallback(this, 2), 5)
                )
        disposables.add(roomSelectedEvents)
        disposables.add(notificationEvents)
        disposables.add(refreshEvents)
        disposables.add(patientEvents)
        // the patient's rooms the socket listed (TabChatFragment.loadRooms) are stored: the list reads them (once at
        // first too, for a listing stored before this view)
        disposables.add(callbacks.SocketCallbacks.OTHER_ROOM_LIST.startWithItem(Unit).subscribe { activity?.runOnUiThread { ChatRoomViewModel.loadRooms(getViewModel(), true, false, false, 0) } })
        // roomsState is observed only on layouts where onItemClick opens rooms in moreContainer.
        if (!resources.getBoolean(R.bool.portrait_only)) {
            getViewModel().roomsState
                .observe(getViewLifecycleOwner(), LambdaObserver(ChatFragmentCallback(this, 4), 28))
        }
    }

    override fun onItemClick(view: View, position: Int) {
        val activity = getActivity()
        if (activity != null) {
            try {
                // Taps are ignored while rooms is empty. Any exception from reading the row or
                // opening it is logged instead of crashing.
                if (!getViewModel().rooms.isEmpty()) {
                    if (getResources().getBoolean(R.bool.portrait_only)) {
                        getViewModel().openRoom(
                            activity, getViewModel().memberSource.getRoomAt(position), false
                        )
                    } else {
                        // Besides opening the detail pane, the selected row moves.
                        // notifyDataSetChanged redraws every row, so the previous highlight
                        // clears.
                        openChatDetail(getViewModel().memberSource.getRoomAt(position), false)
                        getViewModel().memberSource.selectedPosition = position
                        getViewModel().memberSource.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    override fun onItemLongClick(position: Int) {
        Logger2.log("onItemLongClick", false)
    }

    /**
     * A null room does nothing. The bundle always holds the room as a Serializable, and adds the
     * fixed notificationType only for notification openings. replace swaps out whatever
     * moreContainer holds, and commit runs asynchronously. Exceptions are logged, such as a commit
     * after state was saved or requireActivity while detached.
     */
    fun openChatDetail(room: RoomWithMembersEncounters?, isNotification: Boolean) {
        if (room != null) {
            try {
                val bundle = Bundle()
                if (isNotification) {
                    bundle.putString("notificationType", "9")
                }
                if (encounterMode != null && !encounterMode!!.isEmpty()) {
                    bundle.putString("encounter_mode", encounterMode)
                    encounterMode = null
                }
                bundle.putSerializable("room", room)
                val chatDetailFragment = ChatDetailFragment()
                chatDetailFragment.setArguments(bundle)
                val chatDetailFragmentManager = requireActivity().getSupportFragmentManager()
                val chatDetailFragmentTransaction = chatDetailFragmentManager.beginTransaction()
                chatDetailFragmentTransaction
                    .replace(
                        R.id.moreContainer, chatDetailFragment,
                        null
                    )
                chatDetailFragmentTransaction.commit()
            } catch (e: Exception) {
                ErrorLogger.logError(tag, "tag", "redirectTabFragment error: ", e, tag)
            }
        }
    }

    /**
     * Does nothing when detached. Otherwise the FlagRunnable with the flag is posted to the main
     * thread, so callers on any thread can use it.
     */
    fun setLoading(isLoading: Boolean) {
        if (activity != null) {
            requireActivity().runOnUiThread(FlagRunnable(isLoading, this, 5))
        }
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled Java steps (EventConsumer) read them. */
        @JvmField
        val BINDING_PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(ActiveChatFragment::binding)
    }
}
