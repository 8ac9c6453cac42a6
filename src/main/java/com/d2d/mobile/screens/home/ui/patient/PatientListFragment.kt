/*
 * Shows the provider's patient list screen: a searchable, sortable, filterable RecyclerView fed by
 * PatientListViewModel2, with a side detail pane (moreContainer) beside the list in landscape.
 * onViewCreated wires the binding, click and scroll listeners, the patientEvents subscription and
 * the LiveData observers, and most of these hand off to helper callback classes built with this
 * fragment. Sort and filter choices are saved under pref_ keys through Logger2. The update*
 * methods re-read those keys to restyle the header, chips and buttons, and onRowSelected rewrites
 * them when a population or practice row is tapped. Rx subscriptions collect in
 * compositeDisposable and are cleared in onDestroyView, and a row tap either navigates to the
 * detail destination or swaps PatientDetailFragment into moreContainer.
 */
package com.d2d.mobile.screens.home.ui.patient

import app.binding.viewBinding

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchTextWatchers
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.NextPageScrollListeners

import app.provider.CallbackWrapper
import app.common.AppFlags
import app.common.AppUtils
import app.common.MonitoringFragment
import androidx.activity.result.contract.ActivityResultContracts
import databinding.FragmentPatientListBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.home.ViewModelCallback
import app.changepassword.EditorActionListener
import app.logging.Logger2
import app.format.ObserverCallback
import app.patients.PatientBindingFunction
import app.patients.PatientListClickListener
import app.patients.PatientListLoadCallback
import app.patients.PatientListRunnable
import app.patients.PatientListStateCallback
import app.patients.PatientListViewModel2
import app.recycler.RecyclerClickListener
import app.recycler.RowSelectionListener
import app.callbacks3.ResultDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.socket.AppConstants
import app.logging.ErrorLogger
import support.PatientsCallable

import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.population.PopulationResponse
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.screens.chat.ChatListActivity
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.mdstelehealth.provider.R

import java.util.Locale
import java.util.UUID

@SuppressLint("NotifyDataSetChanged")
class PatientListFragment : MonitoringFragment(), RecyclerClickListener, RowSelectionListener {
    /**
     * Binding for fragment_patient_list, produced by the viewBinding delegate with
     * PatientBindingFunction; the companion's bindingProperties lists this property for the
     * Java-side steps.
     */
    val binding: FragmentPatientListBinding by viewBinding(this, PatientBindingFunction)

    /**
     * Lazy, so the ViewModelProvider lookup happens on the first getViewModel call rather than at
     * construction; the model is scoped to this fragment and the same instance is returned on
     * every later call.
     */
    val viewModelLazy = lazy { ViewModelProvider(this).get(PatientListViewModel2::class.java) }

    /**
     * Set true when the view is inflated and false in onStop.
     */
    var isActive = true

    /**
     * Number of rows getLastPosition sizes the list for, before adding one for the footer.
     */
    val loadRequestCode = 13
    /**
     * Holds the patient load and patientEvents subscriptions; clear() in onDestroyView disposes
     * them but leaves the container usable when onViewCreated runs again.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Registered as the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is created; results are passed to ResultDispatcher.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(12, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)


    @JvmField
    var pendingIndex = 0
    /**
     * The three RPM choice views restyled by updateRpmFilterStyle; any of them may be null, and
     * the safe calls then skip it.
     */
    var rpmOnView: TextView? = null
    var rpmUnsetView: TextView? = null
    var rpmOffView: TextView? = null
    /** Told when the list has no RPM time to show (status 3), e.g. by the host that shows the timer. */
    var rpmStatusListener: app.rpm.RpmStatusListener? = null
    /**
     * The two patient-scope buttons restyled by updateMyPatientFilterStyle; null views are skipped
     * the same way.
     */
    var myPatientsView: TextView? = null
    var allPatientsView: TextView? = null

    /**
     * Read by getLastPosition to measure the first row; when it is null the list height falls back
     * to WRAP_CONTENT.
     */
    @JvmField
    var recyclerView: RecyclerView? = null
    var layoutManager: PatientListLayoutManager? = null
    /**
     * Assigned in onAttach only when the host is a CombineProviderHomeActivity.
     */
    var homeActivity: CombineProviderHomeActivity? = null

    /**
     * Long presses are ignored.
     */
    override fun onItemLongClick(position: Int) {}

    /**
     * Dispatches on the clicked view's id: video call, chat, or the row body. A null patient at
     * the position does nothing, and any exception, including one thrown by a !! on a null id or
     * name, is reported rather than thrown.
     */
    override fun onItemClick(view: View, position: Int) {
        try {
            val patient = getViewModel().listAdapter.getPatient(position)
            if (patient != null) {
                if (view.getId() == R.id.lnPatientListVideoCall) {
                    // Passes the patient's id and name to the view model's trackEvent for the
                    // video call action.
                    getViewModel().trackEvent(requireActivity(), patient.id.toString(), patient.fullName!!)
                } else if (view.getId() == R.id.lnPatientListChat) {
                    val intent = Intent(requireActivity(), ChatListActivity::class.java)
                    // The chat list gets the patient's id and name, plus a flag marking the
                    // patient list as the caller.
                    intent.putExtra("patient_id", patient.id.toString())
                    intent.putExtra("patient_name", patient.fullName)
                    intent.putExtra("isFromPatientList", true)
                    startActivity(intent)
                } else if (view.getId() == R.id.lnVitalDetailMain) {
                    // In a two-pane layout (not portrait_only and the side pane visible), the
                    // detail opens beside the list and the row is highlighted; the return skips
                    // navigation.
                    if (!resources.getBoolean(R.bool.portrait_only) && binding.moreContainer.getVisibility() == View.VISIBLE) {
                        openPatientDetailFragment(position) // Replace selected fragment details
                        updateSelectedItem(position)
                        return
                    }

                    // The tapped patient is recorded as selected before leaving the list.
                    AppFlags.selectedPatientId = patient.id!!.toString()
                    UUID.randomUUID().toString().uppercase(Locale.ROOT)

                    // Single-pane path: navigates to the detail destination with the id and time
                    // spent as strings, using the slide transition.
                    Navigation.findNavController(view).navigate(
                        R.id.navigation_patient_detail,
                        bundleOf(
                            "patient_id" to patient.id.toString(),
                            "patient_duration" to patient.timeSpent.toString()
                        ),
                        AppUtils.getSlideTransitionOptions()
                    )
                }
            }
        } catch (exception: Exception) {
            ErrorLogger.report(exception, "onItemClick error: ", exception, "PatientListFragment")
        }
    }

    /**
     * Rebuilds the filter header from the saved values. In everything mode only the practice
     * filter counts: the RPM and my-patient chips are hidden, and the header shows only when a
     * practice name is saved.
     */
    fun updateFilterVisibility() {
        if (AppUtils.isEverythingMode()) {
            val practiceName = Logger2.getString("pref_filter_practice_name", "")

            binding.rpmFilterText.setVisibility(View.GONE)
            binding.myPatientFilterText.setVisibility(View.GONE)
            if (practiceName.isNotEmpty()) {
                binding.filterHeaderLayout.setVisibility(View.VISIBLE)

                if (practiceName.isEmpty()) {
                    binding.populationFilterLayout.setVisibility(View.GONE)
                } else {
                    binding.populationFilterLayout.setVisibility(View.VISIBLE)
                    // The saved practice name is shown as chips in the same way as population
                    // names.
                    setPopulationTextViews(practiceName)
                }
            } else {
                binding.filterHeaderLayout.setVisibility(View.GONE)
            }
        } else {
            // Read the saved RPM, my-patient and population filters
            val mRPMFilter = Logger2.getInt(-1, "pref_filter_rpm")
            val mMyPatientFilter = Logger2.getInt(0, "pref_filter_mypatient")
            val mPopulationFilter = Logger2.getString("pref_filter_population_id", "")

            // The header hides only when all three values are at their defaults. For example, rpm
            // 0, my-patient 0 and no population still shows the header with the RPM chip.
            if (mRPMFilter == -1 && mMyPatientFilter == 0 && mPopulationFilter.isEmpty()) {
                // Hide filters header if no filter is applied
                binding.filterHeaderLayout.setVisibility(View.GONE)
            } else {
                binding.filterHeaderLayout.setVisibility(View.VISIBLE)

                // Handle my patient filter visibility
                if (mMyPatientFilter == 0) {
                    binding.myPatientFilterText.setVisibility(View.GONE)
                } else {
                    binding.myPatientFilterText.setVisibility(View.VISIBLE)
                }

                // Handle RPM filter visibility and text
                if (mRPMFilter == -1) {
                    binding.rpmFilterText.setVisibility(View.GONE)
                } else {
                    binding.rpmFilterText.setVisibility(View.VISIBLE)
                    // Any saved value other than -1 and 1 gets the rpm_off label.
                    if (mRPMFilter == 1) { // RPM On
                        binding.rpmFilterText.setText(AppUtils.getLabel(requireActivity(), "rpm_on"))
                    } else { // RPM Off
                        binding.rpmFilterText.setText(AppUtils.getLabel(requireActivity(), "rpm_off"))
                    }
                }

                // Handle population filter text
                if (mPopulationFilter.isEmpty()) {
                    binding.populationFilterLayout.setVisibility(View.GONE)
                } else {
                    binding.populationFilterLayout.setVisibility(View.VISIBLE)
                    setPopulationTextViews(mPopulationFilter)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host of any other type throws ClassCastException here; it is logged and
            // homeActivity stays null.
            homeActivity = context as CombineProviderHomeActivity
        } catch (e: ClassCastException) {
            Logger2.log("ERROR CLICK listener:$e", false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val newOrientation = newConfig.orientation
        // Configuration.ORIENTATION_LANDSCAPE is 2. Landscape shows the divider and the side pane,
        // and any other orientation hides both; unlike onViewCreated, this does not check
        // portrait_only.
        if (newOrientation == 2) {
            binding.detailDivider.setVisibility(View.VISIBLE)
            binding.moreContainer.setVisibility(View.VISIBLE)
        } else {
            binding.detailDivider.setVisibility(View.GONE)
            binding.moreContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Receives row choices from the chat source and the adapter, which both get this fragment as
     * callback in onViewCreated. Action 2 toggles a population filter, 3 reloads the list and 4
     * toggles a practice filter; other actions are ignored.
     */
    override fun onRowSelected(action: Int, data: Any) {
        when (action) {
            2 -> {
                val inputData = data as PopulationResponse.InputData
                // The saved name is compared whole, so a tapped "Cardio" switches a saved
                // "Cardio Plus" filter instead of clearing it.
                if (Logger2.getString("pref_filter_population_id", "")
                        .split(",").contains(inputData.population_name)
                ) {
                    // Tapping the saved population clears both the name and its id, with the id
                    // reset to 0.
                    Logger2.putString("pref_filter_population_id", "")
                    Logger2.putInt(0, "pref_filter_population_id2")
                } else {
                    // Any other population replaces the saved one, so this path stores at most one
                    // name: with Cardio saved, tapping Renal leaves Renal.
                    Logger2.putString("pref_filter_population_id", inputData.population_name)
                    Logger2.putInt(inputData.id, "pref_filter_population_id2")
                }
                // The chat source gets the new saved string and a full redraw, and then the header
                // is rebuilt from the same saved value.
                getViewModel().chatSource.savedPopulationFilter = Logger2.getString("pref_filter_population_id", "")
                getViewModel().chatSource.notifyDataSetChanged()
                updateFilterVisibility()
            }
            // Forces a reload through the Rx path in loadPatients.
            3 -> loadPatients(true)
            4 -> {
                val customer = data as Customer
                // Same toggle as action 2, applied to the saved practice name and id.
                if (Logger2.getString(
                        "pref_filter_practice_name",
                        ""
                    ).split(",").contains(customer.customer_name!!)
                ) {
                    Logger2.putString("pref_filter_practice_name", "")
                    Logger2.putInt(0, "pref_filter_practice_id")
                } else {
                    Logger2.putString("pref_filter_practice_name", customer.customer_name)
                    Logger2.putInt(customer.id, "pref_filter_practice_id")
                }
                // The practice string goes to the adapter, not the chat source, before its full
                // redraw.
                getViewModel().adapter.savedPracticeFilter = Logger2.getString("pref_filter_practice_name", "")
                getViewModel().adapter.notifyDataSetChanged()
                updateFilterVisibility()
            }
        }
    }

    /**
     * Builds a PatientDetailFragment for the row, with is_from_act true, and replaces whatever is
     * in moreContainer. A null patient does nothing, and errors are logged.
     */
    fun openPatientDetailFragment(position: Int) {
        try {
            val mPatient = getViewModel().listAdapter.getPatient(position)
            if (mPatient != null) {
                AppFlags.selectedPatientId = mPatient.id!!.toString()
                UUID.randomUUID().toString().uppercase(Locale.ROOT)

                // Load PatientDetailFragment
                val bundle = bundleOf(
                    "patient_id" to mPatient.id.toString(),
                    "patient_duration" to mPatient.timeSpent.toString(),
                    "is_from_act" to true
                )
                val fragment = PatientDetailFragment()
                fragment.setArguments(bundle)
                // Uses the activity's fragment manager and commit(), so the swap is scheduled to
                // run after this method returns.
                val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.moreContainer, fragment, null)
                fragmentTransaction.commit()

            }
        } catch (e: Exception) {
            ErrorLogger.logError("redirectTabFragment error: ", e, "PatientListFragment")
            AppUtils.logException(e)
        }
    }

    /**
     * Moves the highlight. Both the old and new rows are notified so each rebinds against the new
     * selectedPosition; for example, going from 3 to 5 redraws rows 3 and 5. Negative positions
     * are ignored, and a negative saved selection means there is no old row to clear.
     */
    fun updateSelectedItem(position: Int) {
        if (position < 0) return

        // Notify previously selected item
        val previousPosition: Int = getViewModel().listAdapter.selectedPosition
        if (previousPosition >= 0) {
            getViewModel().listAdapter.notifyItemChanged(previousPosition)
        }

        // Update selected item
        getViewModel().listAdapter.selectedPosition = position
        getViewModel().listAdapter.notifyItemChanged(position)
    }

    /**
     * Highlights the all-patients button when the saved value is 0 and the my-patients button when
     * it is 1, greying the other; any other value leaves both unchanged.
     */
    fun updateMyPatientFilterStyle() {
        // Set Standard My patient Filter
        val redColor = ContextCompat.getColor(requireActivity(), R.color.color_black)
        val themeColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        val mMyPatientFilter = Logger2.getInt(0, "pref_filter_mypatient")
        if (mMyPatientFilter == 0) {
            allPatientsView?.setBackgroundResource(R.drawable.theme_alpha_solid)
            allPatientsView?.setTextColor(themeColor)
            myPatientsView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            myPatientsView?.setTextColor(redColor)
        } else if (mMyPatientFilter == 1) {
            myPatientsView?.setBackgroundResource(R.drawable.theme_alpha_solid)
            myPatientsView?.setTextColor(themeColor)
            allPatientsView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            allPatientsView?.setTextColor(redColor)
        }
    }

    /**
     * Runs PatientsCallable on an io thread. Success goes to PatientListLoadCallback with
     * forceReload and failure to ViewModelCallback.populationDataFailed, each wrapped in
     * CallbackWrapper. The subscription joins compositeDisposable, so onDestroyView drops it.
     */
    fun loadPatients(forceReload: Boolean) {
        // Makes sure the view model is created before loading
        getViewModel()
        compositeDisposable.add(
            Observable.create(PatientsCallable(27)).subscribeOn(Schedulers.io())
                .subscribe(
                    CallbackWrapper(PatientListLoadCallback(this@PatientListFragment, forceReload), 21),
                    CallbackWrapper(ViewModelCallback.populationDataFailed, 22)
                )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Marks the screen active again after an earlier onStop.
        isActive = true
        // The refresh flag is cleared on a fresh view, so the onResume that follows creation does
        // not also reload because of it.
        if (AppFlags.isRefreshNeeded) {
            AppFlags.isRefreshNeeded = false
        }
        return inflater.inflate(R.layout.fragment_patient_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // When the refresh flag is set, returning to an existing view reloads through the view
        // model instead of the Rx path in this class.
        if (AppFlags.isRefreshNeeded) {
            getViewModel().loadPatients(false, true)
        }
    }

    override fun onStop() {
        super.onStop()
        isActive = false
    }

    override fun onDestroyView() {
        // Disposes every pending Rx callback before the binding goes away; clear() rather than
        // dispose() lets the next onViewCreated add to the same container.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Wires the screen in this order: side pane visibility, click listeners, list setup, labels,
     * saved sort and filter state, then the view model binding, callbacks and observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.searchInput.setHint(AppUtils.getLabel(requireActivity(), "search"))

        binding.shimmerLayout.startShimmer()
        try {
            val currentOrientation = requireActivity().resources.configuration.orientation
            // The side pane shows only when the build is not portrait_only and the current
            // orientation is not ORIENTATION_PORTRAIT (1).
            if (resources.getBoolean(R.bool.portrait_only) || currentOrientation == 1) {
                binding.detailDivider.setVisibility(View.GONE)
                binding.moreContainer.setVisibility(View.GONE)
            } else {
                binding.detailDivider.setVisibility(View.VISIBLE)
                binding.moreContainer.setVisibility(View.VISIBLE)
            }
        } catch (exception: Exception) {
            ErrorLogger.logError("setView error: ", exception, "PatientListFragment")
        }

        // Every header control uses PatientListClickListener, and each instance is told apart by
        // the int it is built with.
        binding.filterButton.setOnClickListener(PatientListClickListener(this, 0))

        binding.sortLabel.setOnClickListener(PatientListClickListener(this, 1))

        binding.sortLayout.setOnClickListener(PatientListClickListener(this, 2))

        binding.sortOrderIcon.setOnClickListener(PatientListClickListener(this, 3))
        binding.createPatientButton.setOnClickListener(PatientListClickListener(this, 4))
        if (AppFlags.enabled) {
            // Only when AppFlags.enabled is set, posts PatientListRunnable once to the main
            // thread, one second later.
            Handler(Looper.getMainLooper()).postDelayed(PatientListRunnable(this, 0), 1000)
        }

        layoutManager = PatientListLayoutManager()
        binding.vitalsRecycleView.setLayoutManager(layoutManager)
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!)
        binding.vitalsRecycleView.addItemDecoration(divider)
        // The list's scroll events go to NextPageScrollListeners together with this fragment.
        binding.vitalsRecycleView.addOnScrollListener(NextPageScrollListeners(7, this))

        // Initialises the SDK only if it is not yet ready; a failure is logged and setup carries
        // on.
        if (!JalbevanSDK.getInstance().isSDKReady()) {
            try {
                AppUtils.initSdk(requireContext())
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }

        // Filters header
        binding.filtersTitle.setText(
            AppUtils.getLabel(requireActivity(), "filters")
        )
        binding.sortByTitle.setText(
            AppUtils.getLabel(requireActivity(), "sort_by").plus(":")
        )
        binding.sortByTitle.setText(
            AppUtils.getLabel(requireActivity(), "sort_by").plus(":")
        )
        binding.filterByTitle.setText(
            AppUtils.getLabel(requireActivity(), "filter_by").plus(":")
        )
        binding.myPatientFilterText.setText(
            AppUtils.getLabel(requireActivity(), "my_patient_alerts")
        )
        binding.createPatientButton.setText(
            AppUtils.getLabel(requireActivity(), "create_patient")
        )

        // The saved sort and filter state is applied to the header before any data arrives;
        // updateSortLabel may also rewrite the saved sort in everything mode.
        updateSortLabel()

        updateSortOrderIcon()
        updateFilterVisibility()

        binding.setListViewModel(getViewModel())

        binding.setEmptyView(
            EmptyView(R.drawable.ic_error_placeholder, AppUtils.getLabel(requireActivity(), "no_records_found"))
        )
        // Each new view restarts paging at 1 and hides the error view.
        getViewModel().pageNumber = 1
        getViewModel().errorVisibility.setValue(View.GONE)
        // Both sources report row choices to onRowSelected.
        getViewModel().chatSource.callback = this
        getViewModel().adapter.callback = this
        // patientEvents is subscribed for the lifetime of the view; events go to
        // PatientListStateCallback, and the disposable is cleared in onDestroyView.
        compositeDisposable.add(
            AppConstants.patientEvents
                .subscribe(
                    CallbackWrapper(
                        PatientListStateCallback(this@PatientListFragment, 4), 23
                    )
                )
        )

        // Typing and the keyboard action key are handled by helper listeners built with this
        // fragment.
        binding.searchInput.addTextChangedListener(SearchTextWatchers(5, this@PatientListFragment))
        binding.searchInput.setOnEditorActionListener(EditorActionListener(6, this@PatientListFragment))

        // The four LiveData streams feed PatientListStateCallback, each built with a different
        // int. They observe the view lifecycle, so these observers are removed when the view is
        // destroyed.
        getViewModel().emptyState.observe(
            viewLifecycleOwner,
            ObserverCallback(PatientListStateCallback(this@PatientListFragment, 0), 4)
        )

        getViewModel().emptyVisibility.observe(
            getViewLifecycleOwner(),
            ObserverCallback(
                PatientListStateCallback(this@PatientListFragment, 1), 4
            )
        )

        getViewModel().loadingVisibility.observe(
            viewLifecycleOwner,
            ObserverCallback(PatientListStateCallback(this@PatientListFragment, 2), 4)
        )

        getViewModel().pageState.observe(
            viewLifecycleOwner,
            ObserverCallback(
                PatientListStateCallback(this@PatientListFragment, 3), 4
            )
        )
    }

    /**
     * The saved sort defaults to 1, which shows created_at; values outside 0 to 3 leave the label
     * as it was.
     */
    fun updateSortLabel() {
        when (Logger2.getInt(1, "pref_patient_sort")) {
            0 -> binding.sortLabel
                .setText(AppUtils.getLabel(requireActivity(), "patient_name"))
            1 -> binding.sortLabel
                .setText(AppUtils.getLabel(requireActivity(), "created_at"))
            2 -> {
                binding.sortLabel
                    .setText(AppUtils.getLabel(requireActivity(), "high_alert"))
                // Same everything-mode reset to created_at as the medium_alert case.
                if (AppUtils.isEverythingMode()) {
                    binding.sortLabel.setText(AppUtils.getLabel(requireActivity(), "created_at"))
                    Logger2.putInt(1, "pref_patient_sort")
                }
            }
            3 -> {
                binding.sortLabel
                    .setText(AppUtils.getLabel(requireActivity(), "medium_alert"))
                // In everything mode the pref is reset to 1 (created_at), both in prefs and on
                // screen.
                if (AppUtils.isEverythingMode()) {
                    binding.sortLabel.setText(AppUtils.getLabel(requireActivity(), "created_at"))
                    Logger2.putInt(1, "pref_patient_sort")
                }
            }
        }
    }

    fun updateSortOrderIcon() {
        // Sort order defaults to 1, the down arrow; 0 shows the up arrow, and any other value
        // keeps the current icon.
        when (Logger2.getInt(1, "pref_patient_sort_order")) {
            0 -> binding.sortOrderIcon.setImageResource(R.drawable.ic_up_arrow)
            1 -> binding.sortOrderIcon.setImageResource(R.drawable.ic_down_arrow)
        }
    }

    /**
     * Replaces the chips in populationFilterLayout with one TextView per comma-separated name, so
     * "A,B" gives two chips. The string "0" leaves the existing chips untouched, and errors are
     * logged rather than thrown.
     */
    fun setPopulationTextViews(populationNames: String) {
        try {
            if (populationNames != "0") {
                binding.populationFilterLayout.removeAllViews()

                val names = populationNames.split(",")
                val count = names.size
                var i = 0
                while (i < count) {
                    val mTextView = TextView(requireActivity())
                    mTextView.text = names[i]
                    mTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                    mTextView.setBackgroundResource(R.drawable.theme_border_transparent)

                    // getDimension returns pixels, and dividing by density turns that back into
                    // dp, which the textSize setter reads as sp; for example, 28px at density 2.0
                    // gives 14.
                    mTextView.textSize = resources.getDimension(R.dimen.sub_title_text_size) / requireActivity().resources.displayMetrics.density

                    // Portrait-only builds get larger padding: _10sdp at the sides and _5sdp at
                    // top and bottom, instead of _5sdp and _3sdp.
                    val padding =
                        if (resources.getBoolean(R.bool.portrait_only)) resources.getDimension(R.dimen._10sdp) else resources.getDimension(
                            R.dimen._5sdp
                        )
                    val padding10 =
                        if (resources.getBoolean(R.bool.portrait_only)) resources.getDimension(R.dimen._5sdp) else resources.getDimension(
                            R.dimen._3sdp
                        )
                    mTextView.setPaddingRelative(padding.toInt(), padding10.toInt(), padding.toInt(), padding10.toInt())
                    mTextView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.populationFilterLayout.addView(mTextView);
                    i++
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("setPopulationTextView error: ", e, "PatientListFragment")
        }
    }

    /**
     * Highlights the RPM choice that matches the saved value (-1 unset, 0 off, 1 on) and greys the
     * other two; any other value leaves all three unchanged.
     */
    fun updateRpmFilterStyle() {
        val redColor = ContextCompat.getColor(requireActivity(), R.color.color_black)
        val themeColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        val mRPMFilter = Logger2.getInt(-1, "pref_filter_rpm")

        if (mRPMFilter == -1) {
            rpmUnsetView?.setBackgroundResource(R.drawable.theme_alpha_solid)
            rpmUnsetView?.setTextColor(themeColor)
            rpmOnView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            rpmOnView?.setTextColor(redColor)
            rpmOffView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            rpmOffView?.setTextColor(redColor)
        } else if (mRPMFilter == 0) {
            rpmOffView?.setBackgroundResource(R.drawable.theme_alpha_solid)
            rpmOffView?.setTextColor(themeColor)
            rpmOnView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            rpmOnView?.setTextColor(redColor)
            rpmUnsetView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            rpmUnsetView?.setTextColor(redColor)
        } else if (mRPMFilter == 1) {
            rpmOnView?.setBackgroundResource(R.drawable.theme_alpha_solid)
            rpmOnView?.setTextColor(themeColor)
            rpmUnsetView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            rpmUnsetView?.setTextColor(redColor)
            rpmOffView?.setBackgroundResource(R.drawable.gray_rounded_solid)
            rpmOffView?.setTextColor(redColor)
        }
    }

    companion object {
        /** The fragment's delegated properties (its view binding), as its Java steps read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PatientListFragment::binding)
    }

    /** The screen's binding under the getter name its Java steps call (PatientListRunnable, the sort dialog). */
    fun getBinding10(): FragmentPatientListBinding = binding

    fun getViewModel(): PatientListViewModel2 {
        return viewModelLazy.value as PatientListViewModel2
    }

    /** The list's height for loadRequestCode rows and the footer row, from the first row's height. */
    fun getLastPosition(): Int {
        // Measures the first attached child; with no child or a null recyclerView the height is 0.
        // For example, 60px rows give 60 * 14 = 840, while 0 gives WRAP_CONTENT.
        val rowHeight = recyclerView?.getChildAt(0)?.height ?: 0
        return if (rowHeight > 0) rowHeight * (loadRequestCode + 1) else ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
