/*
 * Shows the user's chat rooms with search, a closed-chats switch, pull-to-refresh and scroll
 * paging. MyChatTask does the reloads and the first-room selection, and MyChatClickListener
 * handles the two taps. onViewCreated wires the views, socket subscriptions, search watcher and
 * paging, and onResume then adds the rooms LiveData observer once per view. Refresh, text edits,
 * taps and retry set the view model's currentPage to 1 before reloading, while scrolling to a full
 * page's end raises it. Rx subscriptions live in disposables and are cleared in onDestroyView,
 * together with the rooms-observed flag.
 */
package app.callbacks2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvi.BaseStateFragment
import app.chat.ChatSocketManager
import app.socket.AppConstants
import app.chatlist.ChatListFragment
import app.chatlist.ChatListState
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment
import com.mdstelehealth.provider.R
import app.common.AppFlags
import app.common.AppUtils
import app.databinding.SwipeListBinding
import di.Injector
import io.sentry.Sentry
import io.sentry.SentryLevel
import app.logging.Logger2
import app.recycler.RecyclerClickListener
import app.recycler.RecyclerItemTouchListener
import app.recycler.RetryListener
import repository.RoomQueries
import app.callbacks3.ResultDispatcher
import app.coroutine.bridge.LifecycleAwareLazy

class MyChatFragment : BaseStateFragment<ChatListState, ChatSearchViewModel>(), RecyclerClickListener, RetryListener {

    /**
     * Filled by consumeRoomInfo from the arguments and emptied by MyChatCallback once the room is
     * requested.
     */
    var roomInfo: String? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Keeps onResume from adding a second rooms observer each time the fragment resumes within the
     * same view.
     */
    private var roomsObserved = false
    val viewModelLazy = LifecycleAwareLazy(this, chat.ViewModelCreator(this, 5))
    override fun getViewModel(): ChatSearchViewModel = viewModelLazy.value as ChatSearchViewModel
    val binding: SwipeListBinding by app.binding.viewBinding(this, MyChatBinderFactory)
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * As a property initializer this registers during construction, which the Activity Result API
     * requires (before the fragment is started).
     */
    val resultLauncher = registerForActivityResult(launch.ActivityLaunchContract(), ResultDispatcher(8, this))

    // Takes the room id passed in the arguments once, clearing the arguments afterwards.
    fun consumeRoomInfo(): Boolean {
        if (arguments != null) {
            val bundle = arguments!!
            if (bundle.containsKey("roomInfo")) {
                roomInfo = bundle.getString("roomInfo")
                // clear removes every argument, not only roomInfo, so any later call returns
                // false.
                bundle.clear()
                return true
            }
        }
        return false
    }

    override fun render(state: ChatListState) {
        // State changes are only logged; the list is driven by the LiveData observers instead.
        Logger2.logEvent("onStateChange", false)
    }

    override fun onItemClick(view: View, position: Int) {
        // Taps on chatbot rooms do nothing.
        if (viewModel.adapter.getRoomAt(position).room.roomType != "chatbot") {
            val activity = activity
            if (activity != null) {
                // When portrait_only is true, the room opens as its own activity. Otherwise it
                // opens in the pane (if ChatsFragment.chatViewModel exists) and the tapped row is
                // highlighted either way.
                if (resources.getBoolean(R.bool.portrait_only)) {
                    ChatSearchViewModel.openChatDetail(activity, viewModel.adapter.getRoomAt(position), "", resultLauncher)
                } else {
                    val pane = ChatsFragment.chatViewModel
                    if (pane != null) {
                        ChatListFragment.showChatDetail(pane, viewModel.adapter.getRoomAt(position), 0)
                    }
                    setSelectedIndex(position)
                }
            }
        }
    }

    fun registerSocketListeners() {
        val disposables = disposables
        try {
            // Each emission builds a new callback: room updates use mode 2 and socket messages
            // mode 1, and both post a reload with the current search text.
            disposables.add(AppConstants.roomUpdates.subscribe { MyChatCallback(this, 2)(it) })
            disposables.add(AppConstants.chatMessageFromSocket.subscribe { MyChatCallback(this, 1)(it) })
        } catch (e: Exception) {
            val message = e.message
            if (message != null) {
                Sentry.captureMessage("socketListenersMyChat : " + message, SentryLevel.ERROR)
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    override fun onItemLongClick(position: Int) {
        Logger2.logEvent("onItemLongClick", false)
    }

    fun initViews() {
        try {
            // The closed-rooms flag is set back to false every time the views are set up.
            AppFlags.isClosedShown = false

            binding.titleText.text = AppUtils.getLabel(requireActivity(), "show_unread_only")
            // Kept in a field because the scroll listener reads the last visible position from it.
            layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addOnItemTouchListener(
                RecyclerItemTouchListener(
                    requireActivity(),
                    binding.recyclerView,
                    this
                )
            )
            val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            // A missing drawable throws here, and the catch below then skips the rest of the
            // setup.
            val drawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!
            dividerItemDecoration.setDrawable(drawable)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
            binding.searchInput.hint = AppUtils.getLabel(requireActivity(), "search")
            binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
                // The keyboard's search action searches the typed text from page one.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    MyChatTask(this, 0).run()
                    // Returning true consumes the search action; other actions fall through to the
                    // default handling.
                    true
                } else false
            }
            binding.refreshLayout.setOnRefreshListener {
                // Pull-to-refresh restarts paging at page one before reloading.
                viewModel.currentPage = 1
                MyChatTask(this, 0).run()
            }
            binding.imageView.setOnClickListener(MyChatClickListener(this, 0))
            binding.toggleSwitch.setOnClickListener(MyChatClickListener(this, 1))

            binding.setEmptyView(EmptyView(
                R.drawable.ic_error_placeholder,
                AppUtils.getLabel(requireActivity(), "no_records_found")
            ))
            // Gives the layout's binding expressions the view model, alongside the empty view set
            // just above.
            binding.setViewModel(viewModel)

            // Mode 3 copies each loading value onto the progress view's visibility.
            viewModel.loadingVisibility.observe(viewLifecycleOwner, MyChatCallback(this, 3))

            viewModel.toastMessage.observe(viewLifecycleOwner, MyChatCallback(this, 4))
        } catch (e: Exception) {
            val message = e.message
            if (message != null) {
                Sentry.captureMessage("initMyChatFragment : " + message, SentryLevel.ERROR)
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    fun loadDetailRoomForLandscape() {
        try {
            // The first-room selection applies only to wide layouts, where the detail pane exists.
            if (!resources.getBoolean(R.bool.portrait_only)) {
                val pane = ChatsFragment.chatViewModel
                val pendingRedirect: Boolean? = pane?.pendingRedirect
                // With no pane, pendingRedirect is null and the content observer is registered.
                if (pendingRedirect != true) {
                    // Mode 5 ignores the value, so every content-visibility change posts a
                    // first-room selection 300 ms later.
                    viewModel.contentVisibility.observe(viewLifecycleOwner, MyChatCallback(this, 5))
                }
            }
        } catch (e: Exception) {
            val message = e.message
            if (message != null) {
                Sentry.captureMessage("loadDetailRoomForLandscape : " + message, SentryLevel.ERROR)
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    /** The highlighted row, as the posted list steps set it. */
    fun setIndex(index: Int) = setSelectedIndex(index)

    fun setSelectedIndex(index: Int) {
        try {
            if (viewModel.adapter != null) {
                viewModel.adapter.selectedPosition = index
                // A full refresh redraws every row, so the old highlight is cleared along with the
                // new one drawn.
                viewModel.adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            val message = e.message
            if (message != null) {
                Sentry.captureMessage("setIndexMyChat : " + message, SentryLevel.ERROR)
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    override fun onRetry() {
        try {
            viewModel.currentPage = 1
            try {
                // The inner try lets the reload go ahead even if reading the switch fails.
                AppFlags.isClosedShown = binding.toggleSwitch.isChecked
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The reload runs 500 ms later on the main thread, with the search text read at that
            // moment.
            Handler(Looper.getMainLooper()).postDelayed(MyChatTask(this, 0), 500L)
        } catch (e: Exception) {
            val message = e.message
            if (message != null) {
                Sentry.captureMessage("fragmentVisibleMyChat : " + message, SentryLevel.ERROR)
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it; the container adds it.
        return inflater.inflate(R.layout.fragment_chat_my, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but leaves the container usable for the next
        // view's subscriptions, which dispose would not.
        disposables.clear()
        // Lets the next view's onResume add the rooms observer again.
        roomsObserved = false
    }

    override fun onResume() {
        super.onResume()
        // The rooms observer is added once per view, tied to the view lifecycle.
        if (!roomsObserved) {
            roomsObserved = true
            val rooms = RoomQueries.roomsLiveData(Injector.component().chatRepository())
            // Mode 0 passes each room list to ChatSearchViewModel.applyRooms.
            rooms.observe(viewLifecycleOwner, MyChatCallback(this, 0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initViews()
            // Socket subscriptions are made per view and dropped by the clear in onDestroyView.
            registerSocketListeners()

            // Every edit searches again from the first page.
            binding.searchInput.doAfterTextChanged {
                getViewModel().currentPage = 1
                MyChatTask(this@MyChatFragment, 0).run()
            }
            viewModel.searchVisibility.value = View.GONE
            viewModel.currentPage = 1

            try {
                binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                    // The fragment's list binding (not the other-chats extension of the same name).
                    private val binding: SwipeListBinding get() = this@MyChatFragment.binding

                    // Paging: a full last page scrolled to its end loads the next page once.
                    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                        val viewModel = getViewModel()
                        val count = viewModel.adapter.itemCount
                        // No layout manager means no paging check.
                        val last = layoutManager?.findLastVisibleItemPosition() ?: return
                        // Example: pageSize 10, currentPage 2, 20 items and the last visible at 19
                        // while scrolling down loads page 3. After that, count must reach 30
                        // before another load, and a short page such as 15 items never triggers
                        // one.
                        if (dy > 0 && last >= count - 1 && count >= viewModel.currentPage * viewModel.pageSize) {
                            viewModel.currentPage = viewModel.currentPage + 1
                            val searchText = binding.searchInput.text.toString()
                            ChatSearchViewModel.fetchRooms(viewModel, false, false, false, searchText.isNotEmpty(), searchText)
                        }
                    }
                })
            } catch (e: Exception) {
                val message = e.message
                if (message != null) {
                    Sentry.captureMessage("scrollMyChatFragment : " + message, SentryLevel.ERROR)
                }
                AppUtils.logException(e)
                e.printStackTrace()
            }
            // Runs after the list is set up, so the posted first-room selection finds the adapter
            // in place.
            loadDetailRoomForLandscape()

            // Mode 6 reaches the room-argument branch: when the list loading goes GONE and a
            // roomInfo argument is present, that room is opened.
            viewModel.listLoadingVisibility.observe(viewLifecycleOwner, MyChatCallback(this, 6))
        } catch (e: Exception) {
            val message = e.message
            if (message != null) {
                Sentry.captureMessage("viewCreatedMyChatFragment: " + message, SentryLevel.ERROR)
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    /** The list's view binding, as the Java reset step reads it. */
    fun getBinding18(): SwipeListBinding = binding

    companion object {
        /** The fragment's delegated properties, as the decompiled Java steps read them. */
        @JvmField
        val delegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(MyChatFragment::binding)

        /** Whether the fragment was opened for one room (a roomInfo argument, taken once). */
        @JvmStatic
        fun hasRoomInfoArgument(fragment: MyChatFragment): Boolean = fragment.consumeRoomInfo()

        /** The same array under the name the filter taps read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = delegates
    }
}

/**
 * Work the my-chats list posts to the main thread: 0 reloads from page one (retry), 1 and 2 reload
 * quietly after a socket message or room change, 3 opens the first room in the side pane of wide
 * layouts.
 */
class MyChatTask(private val fragment: MyChatFragment, private val kind: Int) : Runnable {
    override fun run() {
        val viewModel = fragment.getViewModel()
        // The search text is read when the task runs, not when it was posted.
        val searchText = fragment.binding.searchInput.text.toString()
        when (kind) {
            0 -> ChatSearchViewModel.fetchRooms(viewModel, true, true, false, searchText.isNotEmpty(), searchText)
            1, 2 -> ChatSearchViewModel.fetchRooms(viewModel, true, false, false, searchText.isNotEmpty(), searchText)
            else -> if (viewModel.adapter.itemCount > 0) {
                ChatsFragment.chatViewModel?.let { pane ->
                    ChatListFragment.showChatDetail(pane, viewModel.adapter.getRoomAt(0), 0)
                }
                fragment.setSelectedIndex(0)
            }
        }
    }
}

/** Kind 0: the search row's icon clears the search and lists every room again; 1: the closed-chats switch shows or hides closed rooms. */
class MyChatClickListener(private val fragment: MyChatFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.binding.searchInput.setText("")
            else -> AppFlags.isClosedShown = fragment.binding.toggleSwitch.isChecked
        }
        // Both taps restart paging at page one and reload with the search text as it now stands.
        fragment.getViewModel().currentPage = 1
        MyChatTask(fragment, 0).run()
    }
}
