/*
 * Shows one encounter in detail and lets the user add or delete its ICD and CPT codes, view one
 * code in a dialog, close the encounter or open the edit screen. The arguments give either an
 * encounter id or an appointment's encounter number. loadEncounter fetches the encounter by
 * whichever applies, stores it in encounter and calls updateUI, which redraws every section from
 * that stored object. View model results, bus events, code deletions and swipe refresh all lead
 * back to loadEncounter. Rx subscriptions in disposables are cleared with the view, and LiveData
 * observers are tied to the view's lifecycle.
 */
package com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.mvi.BaseStateFragment
import com.d2d.mobile.AppApplication
import com.d2d.mobile.databinding.FragmentTelraNoListBinding
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.encounter.CptDeleteRequest
import com.d2d.mobile.model.encounter.CptResponse
import com.d2d.mobile.model.encounter.TelraNo
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.IcdDeleteRequest
import com.d2d.mobile.model.encounter.IcdResponse
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity
import com.d2d.mobile.utils.viewBinding
import com.mdstelehealth.provider.R
import app.common.AppUtils
import common.setToolbarTitle
import dates.DateUtils
import app.dialogs.AppHelper
import app.encounter3.TelraNoAdapter
import app.encounter3.EncounterViewModel
import app.encounter3.VideoSessionAdapter
import app.logging.Logger2
import events.EventBus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.sentry.Sentry
import io.sentry.SentryLevel
import app.recycler.RowSelectionListener
import app.logging.Logger2 as AppLog
import app.telrano.TelraNoState
import viewmodel.FragmentViewModelLazy
import common.setRightMenu
import common.setRightMenuEnabled

/**
 * Acts as the click listener for the toolbar's edit menu and as the row listener for both code
 * adapters, so onClick and onRowSelected are reached from those views rather than from inside this
 * class.
 */
class TelraNoListFragment : BaseStateFragment<TelraNoState, EncounterViewModel>(),
    View.OnClickListener, RowSelectionListener {

    private val binding by viewBinding(FragmentTelraNoListBinding::bind)
    @JvmField var encounter: EncountersItem? = null
    /**
     * Notes derived from the encounter by the view model in updateUI, and passed on to the edit
     * screen by onClick; null before the first load.
     */
    private var notesList: ArrayList<TelraNo>? = null
    @JvmField
    var encounterId = ""
    /**
     * Created on the first non-empty notes list and reused afterwards, with its items swapped.
     */
    private var notesAdapter: TelraNoAdapter? = null
    private var procedureAdapter: VideoSessionAdapter? = null
    /**
     * Holds the bus and Rx subscriptions added in observeViewModel and loadEncounter;
     * onDestroyView clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by subscribeToAppEvents.
     */
    private var subscription: Disposable? = null
    private val encounterViewModel: EncounterViewModel by FragmentViewModelLazy(this) { EncounterViewModel() }
    override fun getViewModel(): EncounterViewModel = encounterViewModel
    /**
     * When non-null it takes precedence over encounterId in loadEncounter; a value of zero or less
     * leads only to the loading state.
     */
    private var appointmentEncounterId: Int? = null

    // Bottom sheet views and activity result launchers
    private var bottomSheetView: View? = null
    /**
     * openBottomSheet replaces this with a new dialog on each call, together with the view
     * references below it.
     */
    @JvmField var bottomSheetDialog: Dialog? = null
    private var codeView: TextView? = null
    private var descriptionView: TextView? = null
    private var titleView: TextView? = null
    private var closeButton: TextView? = null
    /**
     * Whatever result comes back from the picker, the encounter's codes are fetched again
     * (ActivityResultListener: kind 0 ICD, 1 CPT) so that newly added codes appear.
     */
    @JvmField val icdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        app.encounter3.ActivityResultListener(this, 0).onActivityResult(it)
    }
    /**
     * Both launchers are registered as the fragment is constructed, because the Activity Result
     * API requires registration before the fragment is started.
     */
    @JvmField val cptLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        app.encounter3.ActivityResultListener(this, 1).onActivityResult(it)
    }

    /**
     * Only logs the validation flag; the screen is redrawn by updateUI, not from this state.
     */
    override fun render(state: TelraNoState) {
        AppLog.log("onStateChange: ${state.isValidated}", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->

            if (bundle.containsKey("encounter_id")) {
                // getString gives a nullable value, so a key mapped to null becomes the text
                // "null" here rather than staying empty.
                encounterId = bundle.getString("encounter_id").toString()
            }
            if (bundle.containsKey("appointmentEncounterId")) {
                // If the stored value is not an int, getInt returns 0, which loadEncounter treats
                // as unusable and answers with the loading state.
                appointmentEncounterId = bundle.getInt("appointmentEncounterId")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_encounter_notes_list, container, false)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a later onViewCreated can add
        // subscriptions again; clearing before the view goes keeps bus events from reaching
        // binding after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            bindViewModel(null)

            // Only the two home hosts have a bottom navigation to hide; any other host is left as
            // it is.
            if (activity is ProviderHomeActivity) {
                (activity as ProviderHomeActivity).hideBottomNavigation()
            } else if (activity is CombineProviderHomeActivity) {
                (activity as CombineProviderHomeActivity).hideBottomNavigation()
            }

            // This cast assumes the fragment is hosted by TelraNoActivity. Any other host
            // throws, and the exception is caught and logged below.
            setRightMenuEnabled(activity as TelraNoActivity, true)

            // Both indicators start hidden; loadEncounter shows the loading layout only when no id
            // is available.
            binding.pbEncounterList.visibility = View.GONE
            binding.layoutLoading.root.visibility = View.GONE

            // These steps share one try, so an exception in any of them, such as the host cast
            // above, skips every step after it.
            setLabels()
            // setupViews runs before loading, so the code adapters already have their row listener
            // and the binding its view model when data arrives.
            setupViews()
            observeViewModel()
            loadEncounter()
            setClickListeners()
            binding.swipeRefresh.setOnRefreshListener { loadEncounter() }
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
        }
    }

    fun setClickListeners() {
        binding.btnCloseEncounter.setOnClickListener {
            showCloseEncounterAlert()
        }

        binding.tvAddCpt.setOnClickListener {
            // Each picker gets the current encounterId, which stays empty until an appointment's
            // encounter has been fetched.
            val intent = Intent(requireActivity(), CptCodeListActivity::class.java).apply {
                putExtra("encounterId", encounterId)
            }
            cptLauncher.launch(intent)
        }

        binding.tvAddIcd.setOnClickListener {
            val intent = Intent(requireActivity(), IcdCodeListActivity::class.java).apply {
                putExtra("encounterId", encounterId)
            }
            icdLauncher.launch(intent)
        }
    }

    fun subscribeToAppEvents() {
        // Each telraNoEvents emission reloads the encounter; the disposable is kept in
        // subscription, not in disposables, so onDestroyView does not end it.
        subscription = EventBus.telraNoEvents.subscribe {
            loadEncounter()
        }

        EventBus.updateEncounter(encounterId)
    }

    /**
     * Every data change on this screen but the code pickers' returns goes through here: swipe refresh,
     * view model results and bus events. An appointment's encounter is read by its number each time
     * (it may not be stored); its id, once read, becomes encounterId, which the codes are read and changed by.
     */
    fun loadEncounter() {

        // Example: encounter_id "e1" with no appointmentEncounterId takes this branch; with
        // appointmentEncounterId 42 the else branch runs even if encounterId is set.
        if (encounterId.isNotEmpty() && appointmentEncounterId == null) {

            // The LiveData result draws the screen; observing with viewLifecycleOwner stops
            // updates once the view is destroyed.
            viewModel.getEncounter(encounterId).observe(viewLifecycleOwner) { item ->
                encounter = item
                showLoading(false)
                updateUI()
            }
            // and the encounter's ICD/CPT codes, which fill the code lists
            viewModel.loadEncounter(encounterId)

        } else {

            // Example: 42 fetches that appointment's encounter through Rx, while 0 or a negative
            // number falls through to the loading state just like a missing value.
            if (appointmentEncounterId != null && appointmentEncounterId!! > 0) {
                disposables.add(
                    viewModel.loadEncounter(appointmentEncounterId!!)
                        .subscribe({ item ->
                            encounter = item
                            // Must be set before the next line, because the codes are loaded by
                            // this id and the picker, delete and close calls read it too.
                            encounterId = item.id
                            viewModel.loadEncounter(encounterId)
                            showLoading(false)
                            updateUI()
                        }, { error ->
                            showErrorAlert(error.message.orEmpty())
                        })
                )
            } else {
                // Neither encounterId nor appointmentEncounterId is available
                showLoading(true)
            }
        }
    }

    /**
     * flag 3 means an ICD row and casts obj to IcdResponse.InputData; any other flag, in practice
     * 4 from onRowSelected, is read as a CPT row. A mismatched obj throws ClassCastException,
     * which is caught and logged, and no dialog shows.
     */
    fun openBottomSheet(flag: Int, obj: Any) {
        try {
            // Inflate the bottom sheet view
            bottomSheetView = layoutInflater.inflate(R.layout.icdcpt_bottomsheet_design, null)

            // Create the dialog and set its content
            bottomSheetDialog = Dialog(requireActivity(), R.style.DialogStyle)
            bottomSheetDialog?.setContentView(bottomSheetView!!)

            // Access views from the inflated layout
            titleView = bottomSheetView?.findViewById(R.id.txtTitle)
            codeView = bottomSheetView?.findViewById(R.id.tvCode)
            descriptionView = bottomSheetView?.findViewById(R.id.tvDesc)
            closeButton = bottomSheetView?.findViewById(R.id.btnClose)

            closeButton?.apply {
                text = AppUtils.getLabel(requireActivity(), "close")
            }

            if (flag == 3) {
                val obj1 = obj as IcdResponse.InputData
                titleView?.apply {
                    text = AppUtils.getLabel(requireActivity(), "icd_10_code")
                }
                codeView?.text = obj1.code
                // ICD rows show the short description with the long one on the line below it; CPT
                // rows show their single description.
                descriptionView?.text = obj1.short_description + "\n" + obj1.long_description
            } else {
                val obj1 = obj as CptResponse.InputData
                titleView?.apply {
                    text = AppUtils.getLabel(requireActivity(), "cpt_codes")
                }
                codeView?.text = obj1.code
                descriptionView?.text = obj1.description
            }

            // Set the button click listener
            closeButton?.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }

            // Show the bottom sheet
            bottomSheetDialog?.show()

        } catch (e: java.lang.Exception) {
            Logger2.logError("openBottomSheet error: ", e, false)
            AppUtils.logThrowable(e)
        }
    }

    private fun updateUI() {
        // Status 1 is the active state: only then is the edit menu added, with this fragment as
        // its click listener.
        if (encounter?.status == 1) {
            setRightMenu(
                activity as TelraNoActivity,
                AppUtils.getLabel(requireActivity(), "edit"),
                this
            )
        }

        encounter?.let { item ->
            val complaint = if (!item.complaint.isNullOrBlank()) item.complaint else "N/A"
            setToolbarTitle(complaint, activity as TelraNoActivity)
            binding.tvReasons.text = complaint
            // The screen-viewed event is tracked on every updateUI call, not only the first, and
            // only when domainHelper is set.
            if (AppApplication.domainHelper != null) {
                AnalyticsTracker.validateEvent("Encounter Notes Screen Viewed")
            }
        }

        encounter?.let { item ->
            if (!item.createdAt.isNullOrEmpty()) {
                binding.tvCreatedAt.visibility = View.VISIBLE
                val label = AppUtils.getLabel(requireActivity(), "createdAt") + ": "
                // convertDate's result is asserted non-null, so a null result for createdAt throws
                // out of updateUI.
                val date = DateUtils.convertDate(
                    item.createdAt!!,
                    DateUtils.SERVER_DATE_FORMAT,
                    "MMM-dd-yyyy HH:mm"
                )!!
                // Grey label followed by the black value, the same pattern as the participants and
                // status lines below.
                binding.tvCreatedAt.text = AppUtils.getColoredText(
                    ContextCompat.getColor(requireActivity(), R.color.color_grey),
                    label,
                    date,
                    ContextCompat.getColor(requireActivity(), R.color.color_black)
                )
            } else {
                binding.tvCreatedAt.visibility = View.GONE
            }
        }

        encounter?.let { item ->
            if (!item.members.isNullOrEmpty()) {
                // Names are joined with commas, using nameWithTitle and falling back to fullName;
                // one member with nameWithTitle "Dr. A" and one with only fullName "B" give "Dr.
                // A, B".
                var names = ""
                item.members.map { member ->
                    if (names.isNotEmpty()) {
                        names += ", "
                    }
                    if (!member.nameWithTitle.isNullOrEmpty()) {
                        names += member.nameWithTitle
                    } else if (!member.fullName.isNullOrEmpty()) {
                        names += member.fullName
                    }
                }
                binding.tvParticipants.visibility = View.VISIBLE
                val label = AppUtils.getLabel(requireActivity(), "participants") + ": "
                binding.tvParticipants.text = AppUtils.getColoredText(
                    ContextCompat.getColor(requireActivity(), R.color.color_grey),
                    label,
                    names,
                    ContextCompat.getColor(requireActivity(), R.color.color_black)
                )
            } else {
                binding.tvParticipants.visibility = View.GONE
            }
        }

        encounter?.let { item ->
            if (item.status != null) {
                // Both code adapters get the encounter's status and redraw all rows, so their rows
                // can follow an active or closed encounter.
                viewModel.icdAdapter.apply {
                    status = item.status
                    notifyDataSetChanged()
                }
                viewModel.cptAdapter.apply {
                    status = item.status
                    notifyDataSetChanged()
                }
                binding.tvStatus.visibility = View.VISIBLE
                val statusColor: Int
                val statusText: String
                // Any status other than 1 counts as closed: adding codes and closing are hidden,
                // and closeDate must be present, since it and its converted text are asserted
                // non-null.
                if (item.status != 1) {
                    binding.btnCloseEncounter.visibility = View.GONE
                    binding.tvAddIcd.visibility = View.GONE
                    binding.tvAddCpt.visibility = View.GONE
                    statusColor = ContextCompat.getColor(requireActivity(), R.color.color_red)
                    val closedLabel = AppUtils.getLabel(requireActivity(), "chat_status_closed")
                    val closeDate = DateUtils.convertDate(
                        item.closeDate!!,
                        DateUtils.SERVER_DATE_FORMAT,
                        "MMM dd, yyy | HH:mm"
                    )!!
                    statusText = "$closedLabel $closeDate"
                } else {
                    binding.btnCloseEncounter.visibility = View.VISIBLE
                    binding.tvAddIcd.visibility = View.VISIBLE
                    binding.tvAddCpt.visibility = View.VISIBLE
                    statusColor = ContextCompat.getColor(requireActivity(), R.color.chat_active_color)
                    statusText = AppUtils.getLabel(requireActivity(), "chat_status_active")
                }
                val label = AppUtils.getLabel(requireActivity(), "video_session_status") + ": "
                binding.tvStatus.text = AppUtils.getColoredText(
                    ContextCompat.getColor(requireActivity(), R.color.color_grey),
                    label,
                    statusText,
                    statusColor
                )
            } else {
                binding.tvStatus.visibility = View.GONE
            }
        }

        encounter?.let { item ->
            val notes = viewModel.getTelraNo(item)
            notesList = notes
            if (notes.isNotEmpty()) {
                binding.rvNotes.visibility = View.VISIBLE
                binding.rvNotes.layoutManager = LinearLayoutManager(requireActivity())
                val adapter = notesAdapter
                // An existing adapter gets the new list and a full redraw; otherwise one is
                // created and attached once.
                if (adapter != null) {
                    adapter.items = notesList!!
                    adapter.notifyDataSetChanged()
                } else {
                    notesAdapter = TelraNoAdapter(requireActivity(), notesList!!)
                    binding.rvNotes.adapter = notesAdapter
                }
            } else {
                // An empty list only hides the list view; the adapter keeps its old items.
                binding.rvNotes.visibility = View.GONE
            }
        }
    }

    private fun showErrorAlert(message: String) {
        // The alert has an empty title and an OK button whose handler does nothing.
        AppHelper.showAlert(
            requireActivity(),
            "",
            message,
            AppUtils.getLabel(requireActivity(), "ok")
        ) { }
    }

    fun showLoading(isShown: Boolean) {
        if (isShown) {
            // true shows the full loading layout, not the small progress bar; this fragment never
            // makes pbEncounterList visible.
            binding.pbEncounterList.visibility = View.GONE
            binding.layoutLoading.root.visibility = View.VISIBLE
        } else {
            // false hides both pbEncounterList and the loading layout. Callers pass false once
            // data has arrived.
            binding.pbEncounterList.visibility = View.GONE
            binding.layoutLoading.root.visibility = View.GONE
        }
    }

    fun observeViewModel() {
        // These observers use viewLifecycleOwner as owner, so they are removed when this view
        // is destroyed.
        viewModel.addIcdRes.observe(viewLifecycleOwner) { loadEncounter() }
        viewModel.addCptRes.observe(viewLifecycleOwner) { loadEncounter() }
        viewModel.refreshRes.observe(viewLifecycleOwner) { loadEncounter() }

        // Encounter-table bus events also reload. The subscription goes in disposables, so
        // onDestroyView ends it and the next view subscribes again.
        disposables.add(
            EventBus.encountersTableEvents.subscribe {
                loadEncounter()
            }
        )
    }

    /**
     * Every text comes from AppUtils.getLabel by key.
     */
    fun setLabels() {
        binding.tvReasonLabel.text = AppUtils.getLabel(requireActivity(), "reason_for_visit")
        binding.tvVideoSessionsLabel.text = AppUtils.getLabel(requireActivity(), "video_sessions")
        binding.tvNoVideoCalls.text = AppUtils.getLabel(requireActivity(), "no_video_calls")
        binding.tvCptLabel.text = AppUtils.getLabel(requireActivity(), "cpt_codes")
        binding.tvAddCpt.text = AppUtils.getLabel(requireActivity(), "add_cpt_code")
        binding.tvIcdLabel.text = AppUtils.getLabel(requireActivity(), "icd_10_code")
        binding.tvAddIcd.text = AppUtils.getLabel(requireActivity(), "add_icd_10_code")
        // The code fields show the no-codes label as a hint, so it appears only while they hold no
        // text.
        binding.tvIcdCodes.hint = AppUtils.getLabel(requireActivity(), "no_codes")
        binding.tvCptCodes.hint = AppUtils.getLabel(requireActivity(), "no_codes")
    }

    fun setupViews() {
        binding.viewModel = viewModel

        binding.emptyView = EmptyView(
            R.drawable.ic_error_placeholder,
            AppUtils.getLabel(requireActivity(), "no_records_found")
        )

        // With this fragment as listener, rows of both code adapters report to onRowSelected.
        viewModel.cptAdapter.listener = this
        viewModel.icdAdapter.listener = this
    }


    override fun onClick(v: View) {
        // Reached from the edit menu, which updateUI adds only once an encounter with status 1 is
        // loaded, so encounter is set by then; the title, the encounter and the current notes go
        // to the edit screen.
        startActivity(Intent(requireActivity(), AddEncounterTemplateActivity::class.java).apply {
            putExtra("title", "" + encounter!!.complaint)
            putExtra("room_encounter", encounter)
            putExtra("encounter_notes", notesList)

        })
    }

    fun showCloseEncounterAlert() {
        try {
            // Only the Close button acts, asking the view model to close encounterId; Cancel does
            // nothing.
            AppHelper.showConfirmAlert(
                requireActivity(),
                AppUtils.getLabel(requireActivity(), "close_encounter"),
                AppUtils.getLabel(requireActivity(), "close_encounter_msg"),
                AppUtils.getLabel(requireActivity(), "close"),
                AppUtils.getLabel(requireActivity(), "cancel"),
                { viewModel.closeEncounter(encounterId) },
                { }
            )
        } catch (e: Exception) {
            // Sentry gets the message only when the exception has one; logThrowable runs in both
            // cases.
            e.message?.let {
                Sentry.captureMessage("showCloseEncounterAlert : $it", SentryLevel.ERROR)
            }
            AppUtils.logThrowable(e)
        }
    }

    override fun onRowSelected(flag: Int, data: Any) {
        try {
            // Flags: 1 deletes an ICD code, 2 deletes a CPT code, 3 and 4 show an ICD or CPT code
            // in the dialog; any other flag is ignored.
            when (flag) {
                1 -> {
                    val obj1 = data as IcdResponse.InputData
                    showProgressDialog()
                    // The progress dialog stays until a handler runs. On success the row is
                    // removed from the adapter at once, then loadEncounter reloads the encounter
                    // and its codes; the last handler does nothing.
                    viewModel.deleteIcd(IcdDeleteRequest(obj1.id, encounterId))
                        .subscribe({
                            hideProgressDialog()
                            viewModel.icdAdapter.removeById(obj1.id)
                            loadEncounter()
                        }, { error ->
                            hideProgressDialog()
                            showErrorAlert(error.message.orEmpty())
                        }, { })
                }
                2 -> {
                    val obj1 = data as CptResponse.InputData
                    showProgressDialog()
                    viewModel.deleteCpt(CptDeleteRequest(obj1.id, encounterId))
                        .subscribe({
                            hideProgressDialog()
                            viewModel.cptAdapter.removeById(obj1.id)
                            loadEncounter()
                        }, { error ->
                            hideProgressDialog()
                            showErrorAlert(error.message.orEmpty())
                        }, { })
                }
                3 -> {
                    // The flag is passed through unchanged, so openBottomSheet picks the ICD
                    // layout for 3 and the CPT layout for 4.
                    openBottomSheet(flag, data)
                }
                4 -> {

                    openBottomSheet(flag, data)
                }
            }
        } catch (e: Exception) {
            // A data object of the wrong type lands here and is only logged.
            Logger2.logError("onButtonClick error: ", e, false)
        }
    }

    companion object {
        /** The fragment's delegated properties (its view binding), as the Java callbacks read them. */
        @JvmField val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(TelraNoListFragment::binding)
    }
}
