/*
 * Shows the paged, pull-to-refresh room list of ChatListViewModel inside a TabChatFragment, with
 * ClosedChatHandler instances of different kinds handling every LiveData change and Rx event.
 * onViewCreated reads patient_id into the view model's filter and attaches the listeners and
 * layout manager. It then resets paging and visibility state before registering the observers and
 * subscriptions. When R.bool.portrait_only is false, a tap, or roomsState reaching 1, opens a room
 * as a ChatDetailFragment in R.id.moreContainer. Otherwise taps go to
 * ChatListViewModel.openRoomAt.
 */
package app.chat2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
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
import app.databinding.PatientListBindingBase
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.tab_chat.TabChatFragment
import com.mdstelehealth.provider.R

class ClosedChatFragment : BaseStateFragment<ChatListState, ChatListViewModel>(),
    RecyclerClickListener, RetryListener {

    private val tag: String = ClosedChatFragment::class.java.simpleName
    /**
     * Set only when an activity is attached in onViewCreated, after the scroll listener exists,
     * which is why that listener checks isInitialized.
     */
    lateinit var layoutManager: LinearLayoutManager
    val binding: PatientListBindingBase by app.binding.viewBinding(this, ClosedChatBindingFunction)
    val viewModelLazy = LifecycleAwareLazy(this, ViewModelCreator(this, 9))
    val disposables = CompositeDisposable()
    /**
     * Null unless the patient_id argument is present; copied into the view model's filterText.
     */
    var patientId: String? = null

    override fun getViewModel(): ChatListViewModel {
        return viewModelLazy.value as ChatListViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_closed_chat, container, false)
    }

    override fun render(state: ChatListState) {
        // Only logs; the list is driven by the ClosedChatHandler observers, not by this state.
        Logger2.log("onStateChange", false)
    }

    override fun onRetry() {
        // Posts the same FlagRunnable that onViewCreated posts, but with false, and only while
        // attached. No rooms are reloaded here.
        if (activity != null) {
            requireActivity().runOnUiThread(FlagRunnable(false, this, 7))
        }
    }

    override fun onDestroyView() {
        // clear() keeps the container usable for the subscriptions the next onViewCreated adds,
        // unlike dispose().
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Precondition: the parent must be a TabChatFragment, or this cast throws outside any try.
        val tabChatFragment = parentFragment as TabChatFragment
        if (arguments != null && arguments!!.containsKey("patient_id")) {
            patientId = arguments!!.getString("patient_id")
        }
        try {
            binding.swipeRefresh.setOnRefreshListener(RefreshListener(RefreshCallback {
                // Paging restarts at page 1 before the reload.
                getViewModel().pageNumber = 1
                ChatListViewModel.loadRooms(getViewModel(), true, true, false, 0)
            }, 0, 25))
            binding.recyclerView
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Paging: a full last page scrolled to its end loads the next page once.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val viewModel = getViewModel()
                        val count = viewModel.memberSource.itemCount
                        // Worked example with pageSize 15: once page 2 is loaded, count is 30.
                        // Reaching position 29 passes 30 >= 2*15, so page 3 is requested. If page
                        // 3 adds only 10 rows, count 40 < 45 stops further requests.
                        if (dy > 0 && ::layoutManager.isInitialized &&
                            layoutManager.findLastVisibleItemPosition() >= count - 1 &&
                            count >= viewModel.pageNumber * viewModel.pageSize
                        ) {
                            viewModel.pageNumber = viewModel.pageNumber + 1
                            ChatListViewModel.loadRooms(viewModel, false, false, true, 0)
                        }
                    }
                })
        } catch (e: Exception) {
            ErrorLogger.logError(
                tag,
                "tag",
                "implementScrollListener error: ",
                e,
                tag
            )
        }
        val hostActivity = getActivity()
        if (hostActivity != null) {
            layoutManager = LinearLayoutManager(context)
            binding
                .recyclerView
                .setLayoutManager(layoutManager)
            binding
                .recyclerView
                .addOnItemTouchListener(
                    RecyclerItemTouchListener(
                        hostActivity, binding.recyclerView,
                        this@ClosedChatFragment
                    )
                )
            val mDividerItemDecoration = DividerItemDecoration(hostActivity, DividerItemDecoration.VERTICAL)
            val mDivider = ContextCompat.getDrawable(hostActivity, R.drawable.rv_divider)
            mDividerItemDecoration.setDrawable(mDivider!!)
            binding.recyclerView.addItemDecoration(mDividerItemDecoration)
        }
        // roomsState 0 keeps ClosedChatHandler.applyState idle until the state becomes 1.
        getViewModel().pageNumber = 1
        getViewModel().roomsState.setValue(0)
        getViewModel().contentVisibility.setValue(View.GONE)
        getViewModel().filterText = patientId
        binding.mViewModel = getViewModel()
        if (activity != null) {
            requireActivity().runOnUiThread(FlagRunnable(true, this, 7))
        }
        binding.mEmptyView = (
            EmptyView(
                R.drawable.ic_error_placeholder,
                AppUtils.getLabel(requireActivity(), "no_records_found")
            )
        )
        // Kind 3 applies each Int as the visibility of the no-data view; a null value throws in
        // the handler's cast.
        getViewModel().messagesState
            .observe(
                viewLifecycleOwner,
                LambdaObserver(
                    ClosedChatHandler(this, 3),
                    29
                )
            )
        // Kind 4 falls into the handler's else branch, which toasts a non-empty message and skips
        // null or empty ones.
        getViewModel().errorMessage
            .observe(
                viewLifecycleOwner,
                LambdaObserver(
                    ClosedChatHandler(
                        this, 4
                    ),
                    29
                )
            )
        // Kind 0 only posts FlagRunnable(true, fragment, 7), the same runnable posted above; it
        // requests no rooms.
        val refreshEvents =
            AppConstants.refreshEvents.subscribe(
                EventConsumer(
                    ClosedChatHandler(this, 0),
                    6
                )
            )
        // Kind 1 casts each item to ChatRoom and replaces the shown rooms with a copy of its data.
        val errorEvents =
            AppConstants.errorEvents
                .subscribe(
                    EventConsumer(
                        ClosedChatHandler(
                            this, 1
                        ),
                        7
                    )
                )
        disposables.add(refreshEvents)
        disposables.add(errorEvents)
        if (!resources.getBoolean(R.bool.portrait_only)) {
            // Kind 2 runs applyState, which selects and opens the first row when rooms exist and
            // roomsState is 1.
            getViewModel().roomsState
                .observe(
                    getViewLifecycleOwner(),
                    LambdaObserver(ClosedChatHandler(this, 2), 29)
                )
        }
    }

    override fun onItemClick(view: View, position: Int) {
        val activity = getActivity()
        if (activity != null) {
            try {
                // Taps on an empty list are ignored, and failures are logged rather than thrown.
                if (!getViewModel().rooms.isEmpty()) {
                    if (resources.getBoolean(R.bool.portrait_only)) {
                        ChatListViewModel.openRoomAt(getViewModel(), activity, position)
                    } else {
                        openChatDetail(getViewModel().memberSource.getRoomAt(position))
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
     * Unlike the active list, the bundle carries only the room. A null room is ignored, and
     * transaction failures are logged.
     */
    fun openChatDetail(room: RoomWithMembersEncounters?) {
        if (room != null) {
            try {
                val bundle = Bundle()
                bundle.putSerializable("room", room)
                val chatDetailFragment = ChatDetailFragment()
                chatDetailFragment.setArguments(bundle)
                val chatDetailFragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                val chatDetailFragmentTransaction: FragmentTransaction =
                    chatDetailFragmentManager.beginTransaction()
                chatDetailFragmentTransaction.replace(
                    R.id.moreContainer,
                    chatDetailFragment,
                    null
                )
                chatDetailFragmentTransaction.commit()
            } catch (e: Exception) {
                ErrorLogger.logError(
                    tag,
                    "tag",
                    "redirectTabFragment error: ",
                    e,
                    tag
                )
            }
        }
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled Java steps (EventConsumer) read them. */
        @JvmField
        val BINDING_PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(ClosedChatFragment::binding)
    }
}
