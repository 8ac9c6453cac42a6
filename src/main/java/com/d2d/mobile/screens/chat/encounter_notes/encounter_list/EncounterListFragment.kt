/*
 * Shows a searchable, tabbed, pull-to-refresh list of encounters whose data, adapter and paging
 * state live in EncounterViewModel. onViewCreated reads the fragment arguments to set the toolbar
 * mode and the room or patient filter, resets the view model's paging state and starts the first
 * fetch. It then sets up observers, Rx event subscriptions and input listeners that call back into
 * the view model. Tapping a row opens TelraNoActivity for that encounter, and a RESULT_OK result
 * that carries data triggers a refetch.
 */
package com.d2d.mobile.screens.chat.encounter_notes.encounter_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.NextPageScrollListeners
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.common.MonitoringFragment
import app.databinding.BaseTabSearchBinding
import app.encounter2.EncounterViewModel
import app.socket.AppConstants as AppEvents
import androidx.activity.result.contract.ActivityResultContracts
import app.recycler.RowSelectionListener
import tabs.MyTabLayoutListener
import viewmodel.ViewModelResolver
import common.showBackButton
import common.setupToolbar
import common.hideToolbar

class EncounterListFragment : MonitoringFragment(), RowSelectionListener {
    val binding: BaseTabSearchBinding by app.binding.viewBinding(this, app.encounter2.FragmentEncounterListBinder)
    private var layoutManager: LinearLayoutManager? = null
    var viewModel: EncounterViewModel? = null
    /**
     * Collects the event-bus subscriptions made in onViewCreated so that onDestroyView can cancel
     * them together.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Must be registered while the fragment is being created, so it is a field initializer rather
     * than set up in onViewCreated. Only a RESULT_OK result that also carries an intent refetches;
     * a cancelled or data-less result leaves the list as it is.
     */
    private val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it != null && it.resultCode == Activity.RESULT_OK && it.data != null) {
            viewModel?.fetchEncounters(requireActivity(), false, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_encounter_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the is_from_more flag is true, the toolbar is kept and gets a back button only on
        // portrait-only configurations; otherwise the toolbar is hidden. shouldShowToolbar is a
        // companion field, so every instance shares it and the most recently created view sets it.
        if (arguments?.containsKey(KEY_IS_VIEW_ALL_ACTION) == true && arguments?.getBoolean(
                KEY_IS_VIEW_ALL_ACTION, false
            ) == true
        ) {
            shouldShowToolbar = false
            if (resources.getBoolean(R.bool.portrait_only)) {
                setupToolbar(null)
                showBackButton()
            }
        } else {
            shouldShowToolbar = true
            hideToolbar()
        }
        viewModel = ViewModelResolver(this).get(EncounterViewModel::class.java)
        binding.searchInput.setHint(AppUtils.getLabel(requireActivity(), "search"))
        // A room id also hides the tabs. Both filters are stored before the first fetch below, so
        // that fetch already uses them.
        if (arguments?.containsKey("roomId") == true) {
            viewModel?.roomId = arguments?.getString("roomId")
            binding.tabLayout.visibility = View.GONE
        }
        if (arguments?.containsKey("patient_id") == true) {
            viewModel?.patientId = arguments?.getString("patient_id")
        }
        binding.setViewModel(viewModel)
        binding.setEmptyView(
            EmptyView(
                R.drawable.ic_error_placeholder,
                AppUtils.getLabel(requireActivity(), "no_records_found")
            )
        )
        layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        val itemDecorator = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!
        )
        binding.recyclerView.addItemDecoration(itemDecorator)
        // Resets the progress, page and loading values each time the view is created, so a
        // recreated view starts again from page 1.
        viewModel?.progressVisibility?.setValue(View.GONE)
        viewModel?.currentPage = 1
        viewModel?.loading?.setValue(0)
        // The first fetch and the event-driven refetch pass the same flags; only the swipe refresh
        // sets the first flag to true.
        viewModel?.fetchEncounters(requireActivity(), false, false)
        viewModel?.emptyState?.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            // it is the no-records view's visibility (shown when the fetch found nothing)
            binding.noDataLayout.root.visibility = it as Int
        }
        // Each error message is shown once as a short toast.
        viewModel?.errorMessage?.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }
        binding.recyclerView.addOnScrollListener(NextPageScrollListeners(2, this))
        // These subscriptions are made on each view creation and cleared in onDestroyView, so
        // the callbacks do not outlive the view that set them up.
        disposables.add(AppEvents.encounterUpdates.subscribe {
            viewModel?.fetchEncounters(requireActivity(), false, false)
        })
        disposables.add(AppEvents.encounterList.subscribe { app.encounter2.EncounterListObserver(this, 2)(it) })
        binding.tabLayout.addOnTabSelectedListener(MyTabLayoutListener(this))
        // The adapter belongs to the view model and is reattached here; setting this fragment as
        // its listener sends row taps to onRowSelected.
        activity?.let {
            viewModel?.adapter?.listener = this
            binding.recyclerView.adapter = viewModel?.adapter
        }
        binding.searchInput.setOnEditorActionListener(
            TextView.OnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchText: String = textView.text.toString()
                    viewModel?.searchText(
                        requireActivity(), searchText, viewModel?.currentTab?.value, true
                    )
                    return@OnEditorActionListener true
                }
                false
            })
        // Clearing runs the search again with null text in the current tab, so it does more than
        // empty the field.
        binding.clearButton.setOnClickListener { `v`: View? ->
            binding.searchInput.setText("")
            viewModel?.searchText(
                requireActivity(), null, viewModel?.currentTab?.value, true
            )
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel?.fetchEncounters(requireActivity(), true, false)
            // The spinner is stopped right away rather than after the fetch; the emptyState
            // observer also stops it whenever emptyState emits.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        // Unlike dispose, clear leaves the container usable, so the next onViewCreated can add new
        // subscriptions to the same instance.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Only operation type 1 is handled and other types are ignored. For type 1 the data must be an
     * EncountersItem; its id is passed as encounter_id, and the activity's result comes back
     * through refreshLauncher.
     */
    override fun onRowSelected(operationType: Int, data: Any) {
        when (operationType) {
            1 -> {
                val encountersItem = data as EncountersItem
                val intent = Intent(requireActivity(), TelraNoActivity::class.java)
                intent.putExtra("encounter_id", encountersItem.id)
                refreshLauncher.launch(intent, null)
            }
        }
    }

    companion object {
        /**
         * Argument key checked in onViewCreated. When it is true the toolbar is not hidden, and on
         * portrait-only configurations it gets a back button.
         */
        const val KEY_IS_VIEW_ALL_ACTION = "is_from_more"

        @JvmField
        var shouldShowToolbar = false
    }
}
