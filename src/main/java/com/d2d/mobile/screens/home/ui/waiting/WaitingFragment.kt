/*
 * Shows the waiting-room encounter list, split into an ASAP tab and an appointments tab. When
 * FeatureFlags.isWaitingRoomEnabled is set, it also shows sort, filter and swipe-refresh controls;
 * otherwise it shows only a status message. Loading is done by WaitingRoomRunnable tasks on new
 * background threads, and updates are handled by WaitingStateObserver variants. These helpers
 * share the fragment's public state: the filters, the section indexes, the long-pressed row and
 * the encounters list. onViewCreated adds LiveData observers tied to the view lifecycle, plus Rx
 * subscriptions held in one CompositeDisposable. The bag is cleared in onDestroyView and disposed
 * for good in onDestroy.
 */
package com.d2d.mobile.screens.home.ui.waiting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.d2d.mobile.customui.SnappingLinearLayoutManager
import app.databinding.TabbedListBindingBase
import androidx.databinding.DataBindingUtil
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.encounter.EncountersItem
import com.mdstelehealth.provider.R
import app.mvi.BaseStateFragment
import app.callbacks2.DialogDismissListener
import app.common.ActivityUiRunnable
import app.common.AppFlags
import app.common.AppUtils
import app.profile.FunctionConsumer
import app.core.FeatureFlags
import app.dialogs.AppHelper
import app.camera2.DispatchRunnable
import app.encounter.CallbackWrapper
import app.logging.ErrorLogger
import app.screen.SharedHelpers
import app.home.HomeViewModel
import app.coroutine.bridge.LifecycleAwareLazy
import app.logging.Logger2
import app.recycler.RowSelectionListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.socket.AppConstants
import app.binding.viewBinding
import chat.ViewModelCreator
import app.waiting.WaitingDialogListener
import app.waiting.WaitingListState
import app.waiting.WaitingListViewModel
import app.waiting.WaitingRoomRunnable
import app.waiting.WaitingStateObserver
import app.waiting.WaitingViewModelProvider

class WaitingFragment : BaseStateFragment<WaitingListState, WaitingListViewModel>(), RowSelectionListener {
    /**
     * The delegate binds the view that onCreateView already inflated; it is also listed in
     * delegatedProperties.
     */
    val binding by viewBinding(this) { view: android.view.View -> DataBindingUtil.bind<TabbedListBindingBase>(view)!! }
    /**
     * The view model is created on first read, and getViewModel casts it to WaitingListViewModel.
     */
    val viewModelLazy = LifecycleAwareLazy(this, ViewModelCreator(this, 7))
    override fun getViewModel(): WaitingListViewModel = viewModelLazy.value as WaitingListViewModel
    private var scrollIndex = 0
    /**
     * -1 means no row is selected.
     */
    @JvmField var selectedPosition = -1
    /**
     * Both stay -1 until the first scroll, and also while the list has no visible rows.
     */
    private var firstVisible = -1
    private var lastVisible = -1
    /**
     * Set to false while scrollToItem runs its smooth scroll, and set back to true 1000 ms later.
     */
    private var autoScroll = true
    /**
     * isNotAssignedToCurrentUser writes the name of the last provider it saw who is not the
     * current user.
     */
    private var providerName = ""
    @JvmField
    var encounters = ArrayList<EncountersItem>()
    /**
     * lazy is given WaitingViewModelProvider itself as the initializer, so the provider runs once,
     * on first read.
     */
    private val sharedViewModel by lazy(WaitingViewModelProvider(this, 1))
    private val homeViewModel: HomeViewModel by lazy { WaitingViewModelProvider(this, 0).invoke() as HomeViewModel }
    /** The home screen's view model, as the Java customer span reads it. */
    fun homeViewModel(): HomeViewModel = homeViewModel
    private val disposables = CompositeDisposable()
    /**
     * This is the storage behind mLongClickedPosition; -1 means no row.
     */
    private var pendingPosition = -1

    // region state the waiting-room tasks (app.waiting.WaitingRoomRunnable, WaitingStateObserver) read and set
    /** A refresh came while the list was busy; it runs when the list is shown again. */
    var refreshPending = false
    /** The list's filters and sort (-1 = none): waiting state, sort order, status and encounter type. */
    var waitingFilter = -1
    var sortOrder = -1
    var statusFilter = -1
    var typeFilter = -1

    /** The row a long press picked (its encounter is the one a close acts on). */
    var mLongClickedPosition: Int
        get() = pendingPosition
        set(value) {
            pendingPosition = value
        }

    /** The screen's socket subscriptions. */
    val disposable: CompositeDisposable
        get() = disposables

    /** The rows the list shows: the ASAP and the booked section, each a header row and its encounters. */
    val items: ArrayList<EncountersItem>
        get() = encounters
    /** The row selected when the sections were built. */
    var selectedIndex = -1
    /** The last position of the ASAP section (its header included). */
    var asapEndIndex = -1
    /** How many rows the ASAP section has. */
    var count = 0
    /** The last position of the whole list. */
    var total = -1

    /** The shared HealthViewModel, as the Lazy the home navigation reads it through. */
    val healthViewModel: Lazy<Any>
        get() = lazyOf(sharedViewModel)

    /** Shows the list's loading state (progress on, list content waiting). */
    fun showLoadingState() {
        // progressVisibility is set through LiveData.value, which Android allows only on the main
        // thread.
        getViewModel().progressVisibility.value = View.VISIBLE
        getViewModel().loading.set(true)
    }
    // endregion
    private val dialogListener = WaitingDialogListener(this, 0)
    private val dismissListener = DialogDismissListener(18)

    override fun onRowSelected(position: Int, data: Any) {
        // If the fragment has no activity, the selection is dropped; otherwise the
        // DispatchRunnable runs on the UI thread.
        activity?.runOnUiThread(DispatchRunnable(position, this, data))
    }

    override fun render(state: WaitingListState) {
        // Nothing is drawn here; the list is updated through the observers and subscriptions set
        // up in onViewCreated.
        Logger2.logger("onStateChange", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_waiting, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear ends the current subscriptions but keeps the bag usable, so a recreated view can
        // add new ones.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // dispose makes the bag final: anything added to it later is disposed at once. A
            // failure here is logged, not thrown.
            clearAll()
        } catch (e: java.lang.Exception) {
            ErrorLogger.logError("WaitingFragment onDestroy error: ", e, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (FeatureFlags.isWaitingRoomEnabled) {
            viewModel.updateLoadingState(true, false)
        }
    }

    private fun clearAll() {
        disposables.clear()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Customers that do not pass the AppHelper check start the mode-1 task on a new thread;
        // the others get no filter row.
        if (!AppHelper.isEverythingCustomer(null)) {
            Thread(WaitingRoomRunnable(this, 1)).start()
        } else {
            binding.filterContainer.visibility = View.GONE
        }
        if (FeatureFlags.isWaitingRoomEnabled) {
            binding.sortContainer.visibility = View.VISIBLE
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.tvSmallStatus.visibility = View.GONE
            SharedHelpers.formatter
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewSeparate.visibility = View.VISIBLE
            // getTabAt returns null while the layout has no tabs, and then nothing is selected.
            binding.tabLayout.getTabAt(0)?.select()
            binding.setViewModel(viewModel)
            // The fragment acts as the adapter's RowSelectionListener, so row taps come back to
            // onRowSelected.
            viewModel.adapter.callbacks = this
            binding.recyclerView.layoutManager = SnappingLinearLayoutManager(requireActivity())
            val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            val dividerDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)
            decoration.setDrawable(dividerDrawable!!)

            binding.recyclerView.addItemDecoration(decoration)

            binding.setEmptyView(EmptyView(
                R.drawable.ic_error_placeholder,
                AppUtils.getLabel(requireActivity(), "no_records_found")
            ))
            binding.setViewModel(viewModel)

            // Tied to viewLifecycleOwner, so this observer is removed with the view and needs no
            // disposable.
            viewModel.listVisibility.observe(viewLifecycleOwner, CallbackWrapper(WaitingStateObserver(this, 0), 15))
            binding.mRPH.text = AppUtils.getLabel(requireActivity(), "show")
            // A stored value of 0 shows the all-patients label; any other value shows the
            // my-patient-alerts label.
            if (Logger2.getInt(
                    0,
                    "prefWaitingRoomPatientFilter"
                ) == 0
            ) {
                binding.tvPopulation.text = AppUtils.getLabel(requireActivity(), "all_patient")
            } else {
                binding.tvPopulation.text = AppUtils.getLabel(requireActivity(), "my_patient_alerts")
            }
            binding.tvPopulation.setOnClickListener(ActivityUiRunnable(24, this))
            binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
                // Switching between the ASAP and appointment tabs reloads the waiting list.
                override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    // Every selection starts a new thread that runs the mode-2 task; the thread is
                    // not kept or joined.
                    Thread(WaitingRoomRunnable(this@WaitingFragment, 2)).start()
                }
                override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    Logger2.logDebug("waiting tab left: ${tab?.position}", false)
                }
                // Tapping the shown tab again refreshes it too.
                override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    Thread(WaitingRoomRunnable(this@WaitingFragment, 2)).start()
                }
            })
            // A failure while subscribing is logged and does not crash the screen. Subscriptions
            // added before the failure stay in the bag and are released in onDestroyView.
            try {
                // This is a LiveData observer, ended by the view lifecycle, not by disposables.
                homeViewModel.resultLiveData.observe(viewLifecycleOwner,
                    CallbackWrapper(WaitingStateObserver(this, 1), 15))
                disposables.add(AppConstants.encounterUpdates.subscribe(FunctionConsumer(
                   WaitingStateObserver(this, 4), 12)))
                disposables.add(AppConstants.memberUpdates.subscribe(FunctionConsumer(
                   WaitingStateObserver(this, 3), 13)))
                // encounterRemoved, waitingRoomListEvent and rosterSubject all go to the same
                // observer variant, so all three events get the same handling.
                disposables.add(AppConstants.encounterRemoved.subscribe(FunctionConsumer(
                   WaitingStateObserver(this, 5), 14)))
                disposables.add(AppConstants.encounterRefresh.subscribe(FunctionConsumer(
                   WaitingStateObserver(this, 2), 15)))
                // the waiting list the socket stored (or, without the socket, the stored one) is read again
                disposables.add(AppConstants.waitingRoomListEvent.subscribe(FunctionConsumer(WaitingStateObserver(this, 5), 14)))
                disposables.add(AppConstants.rosterSubject.subscribe(FunctionConsumer(WaitingStateObserver(this, 5), 14)))
            } catch (e: Exception) {
                ErrorLogger.logError("encounterRequestDisposable error: ", e, false)
            }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Remember the visible range of the list
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // These return RecyclerView.NO_POSITION (-1) when no row is visible.
                    firstVisible = layoutManager.findFirstVisibleItemPosition()
                    lastVisible = layoutManager.findLastVisibleItemPosition()
                }
            })
            // A detached fragment leaves here before any tab is added.
            val activity = activity ?: return

            // A tab is selected on add only when the layout has no tabs yet. Starting empty, ASAP
            // is added selected (count 0) and appointments unselected (count 1). Because the tab
            // listener is already attached, selecting ASAP this way starts a load.
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                .also { tabList ->
                    tabList.text = AppUtils.getLabel(activity, "waiting_asap")
                }, binding.tabLayout.tabCount == 0)
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                .also { tabList ->
                    tabList.text = AppUtils.getLabel(activity, "waiting_appointments")
                }, binding.tabLayout.tabCount == 0)

        } else {
            // With the waiting room off, only the status label is shown, and no observers or
            // subscriptions are created.
            binding.setViewModel(viewModel)
            binding.sortContainer.visibility = View.GONE
            binding.swipeRefresh.visibility = View.GONE
            binding.tvSmallStatus.visibility = View.VISIBLE
            binding.tvSmallStatus.text = AppUtils.getLabel(requireActivity(), "everything_error_waiting_room")
        }
    }

    /**
     * Returns true when the encounter has no members, or when none of its matching provider
     * members has AppFlags.currentUserId. For example, members provider A (current user) and
     * provider B give false, with providerName set to B.
     */
    private fun isNotAssignedToCurrentUser(encounter: EncountersItem): Boolean {
        var selectedByName = ""

        // The managing provider's name is noted only when mode contains "managedBy"
        // (case-sensitive); it is used to leave that provider out of the check.
        if (encounter.mode?.contains("managedBy", false) == true && encounter.managedBy != null) {
            selectedByName = StringBuilder().append(encounter.managedBy.nameWithTitle).toString()
        }
        if (encounter.members.isNullOrEmpty()) {
            return true
        }
        var notAssigned = true
        // Keeps members whose userType starts with "provider" and whose name has a name and does
        // not contain the manager's name; with no manager name, every named provider is kept.
        val providerFilter = encounter.members.filter { it.userType?.startsWith("provider", false) == true
                && it.nameWithTitle != null && (selectedByName.isEmpty() || !it.nameWithTitle.contains(selectedByName
                    , false)) }.map { it }

        if (providerFilter.isNotEmpty()) {
            // map is used only for its side effects on notAssigned and providerName; its result is
            // thrown away.
            providerFilter.map {
                if (it.userId == AppFlags.currentUserId) {
                    notAssigned = false
                } else {
                    providerName = StringBuilder().append(it.nameWithTitle).toString()
                }
            }
        } else {
            // If leaving out the manager removed every provider, all named providers are checked
            // instead, the manager included.
            encounter.members.filter { it.userType?.startsWith("provider", false) == true
                    && it.nameWithTitle != null }.map { it }.map {
                if (it.userId == AppFlags.currentUserId) {
                    notAssigned = false
                } else {
                    providerName = StringBuilder().append(it.nameWithTitle).toString()
                }
            }
        }

        return notAssigned
    }

    /** The close-conversation dialog's buttons: close the selected encounter, or just dismiss. */
    @JvmField val closeConfirmListener = dialogListener
    @JvmField val closeCancelListener = dismissListener
    /** The signed-in provider's name, shown beside another provider's in the appointment warning. */
    @JvmField val currentProviderName: String = AppFlags.fullName

    /** Whether the encounter's appointment belongs to a provider other than the signed-in one. */
    fun isOtherProviderAppointment(encounter: EncountersItem): Boolean {
        // No appointment, a null provider or an empty provider all give false. Otherwise the
        // result is true only when the provider differs from AppFlags.userId.
        val provider = encounter.appointment?.provider ?: return false
        return provider.isNotEmpty() && provider != AppFlags.userId
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled Java steps read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(WaitingFragment::binding)

        /**
         * Does nothing for -1 or an empty list. The cast throws unless the layout manager is the
         * SnappingLinearLayoutManager set in onViewCreated.
         */
        fun scrollToItem(fragment: WaitingFragment, number: Int) {
            if (number != -1 && fragment.encounters.isNotEmpty()) {
                fragment.autoScroll = false
                (fragment.binding.recyclerView.layoutManager as SnappingLinearLayoutManager).smoothScrollToPosition(
                    fragment.binding.recyclerView,
                    androidx.recyclerview.widget.RecyclerView.State(), number)
                // The delayed task runs on the main looper, so autoScroll turns back on about a
                // second after the scroll starts.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.autoScroll = true
                }, 1000)
            }
        }

        /** The name of the provider the encounter's appointment is with: that member's name ("" when not a member). */
        @JvmStatic
        fun getProviderName(encounter: EncountersItem): String =
            encounter.members?.firstOrNull { it.userId == encounter.appointment?.provider }?.nameWithTitle ?: ""

        /**
         * Uses the first member whose userType is exactly "patient". With firstName Ann, an empty
         * lastName gives "Ann", and lastName Lee gives "Ann Lee". No members, or no patient
         * member, gives "".
         */
        fun getPatientName(encounter: EncountersItem): String {
            var patientName = ""
            if (encounter.members.isNullOrEmpty()) {
                return patientName
            }
            val participantModel =
                encounter.members.firstOrNull { it.userType == "patient" } ?: return patientName

            patientName = if (!participantModel.lastName.isNullOrEmpty()) {
                "${participantModel.firstName} ${participantModel.lastName}"
            } else {
                "${participantModel.firstName}"
            }
            return patientName
        }
    }
}
