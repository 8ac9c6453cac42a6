/*
 * Shows a patient's health progress list and opens a detail screen or detail pane for the tapped
 * category. The HomeHeaderState view model loads the data, and its events set the label text and,
 * on tablets only, move the selection. Adding a vital starts at the bottom sheet, and the
 * DashboardDataModel handed to onValue picks the next screen. Type 24 instead runs a device chain:
 * location permission, then the GPS check, then Bluetooth permissions on Android 12+, then turning
 * Bluetooth on, then the device record screen. Screens started through vitalDetailLauncher store
 * the patient's progress and reload the header state when they return, and the broadcast receiver,
 * registered only between onResume and onPause, reloads it as well.
 */
package com.d2d.mobile.screens.progress

import app.common.showTitle
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.screens.bottom_navigation.AddVitalsBottomSheetFragment
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity
import com.mdstelehealth.provider.R
import app.common.AppFlags
import app.common.MonitoringFragment
import app.common.getLabel
import common.showAlertDialogWithCallback
import app.databinding.FabListBinding
import app.dialogs.AppHelper
import events.EventObserver
import app.factory.ViewModelFactory
import app.health2.HealthDataViewModel
import health.progress.HomeHeaderState
import app.logging.Logger2
import app.media.AsyncBaseTask
import app.model.Screen
import app.home.callbacks.PermissionHelper
import recycler.ItemCallback
import app.recycler.RecyclerItemTouchListener
import app.recycler.RecyclerClickListener
import app.recycler.ValueConsumer
import app.screen.SharedHelpers
import app.sleep.SleepProgressFragment
import app.vitals.HealthProgressDetailFragment
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivity
import com.d2d.mobile.screens.todays_health_detail.sleep_progress.SleepProgressActivity

/**
 * Passed to the add-vitals sheet as itself, so a chosen vital comes back through onValue as a
 * DashboardDataModel.
 */
class ProgressFragment : MonitoringFragment(), ValueConsumer, ItemCallback {

    companion object {
        const val TYPE_NONE = 0

        /** Shows or hides the screen's list, detail pane and footer (the header stays). */
        @JvmStatic
        fun setListVisible(fragment: ProgressFragment, visible: Boolean) = fragment.setContentVisible(visible)

        /** The device connection step (Bluetooth on, then the device) in the form the screen's Java result step calls. */
        @JvmStatic
        fun requestBluetoothAccess(fragment: ProgressFragment) = fragment.connectDevice()

        /** The location-required dialog in the form the screen's Java result step calls. */
        @JvmStatic
        fun showLocationRequiredDialog(fragment: ProgressFragment) = fragment.showLocationRequiredDialog()
    }

    /**
     * Null until onCreateView inflates the layout; every access except the one in onCreateView
     * uses ?., so UI calls made before the view exists do nothing.
     */
    private var progressBinding: FabListBinding? = null

    /**
     * Created in onCreateView with a ViewModelProvider scoped to this fragment, so it outlives
     * view re-creation; it is exposed as a plain field for Java callers.
     */
    @JvmField var viewModel: HomeHeaderState? = null
    @JvmField var patientViewModel: HealthDataViewModel? = null

    /**
     * The activity's supportFragmentManager, stored in onCreateView; tablet detail fragments are
     * committed through it.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Created in onViewCreated only when an activity is present; the permission steps call it with
     * ?., so nothing is requested without it.
     */
    private var permissionHelper: PermissionHelper? = null

    /**
     * Set in onViewCreated; each GPS check compares with == true, so a null manager counts as GPS
     * off.
     */
    @JvmField var locationManager: LocationManager? = null

    /**
     * Holds the type last sent to AddVitalDetailActivity; stays -1 until that branch of onValue
     * runs.
     */
    private var pendingType: Int = -1
    /**
     * Read from the "patient_id" argument and otherwise left empty; it goes to both view model
     * factories and into each launched screen's extras.
     */
    private var patientId: String = ""
    private var receiverFilter: IntentFilter? = null

    /**
     * The broadcast tells that the dashboard was rebuilt: the header state reads it again (fetching
     * the patient's data here would rebuild the dashboard and send the broadcast again, without end).
     * viewModel must already exist, which holds because the receiver is registered in onResume,
     * after onCreateView.
     */
    private val progressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel!!.load()
        }
    }

    /**
     * The result code is ignored, so a cancelled screen also stores progress and reloads the
     * header state.
     */
    private val vitalDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        patientViewModel?.storeHealthProgressForCurrentPatient()
        viewModel!!.load()
    }

    // Back from the system settings opened for location or permissions
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only resumes the device step when GPS is on after returning; if the user backs out with
        // GPS still off, nothing further happens.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            connectDevice()
        }
    }

    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openTaidocDevice()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers this fragment as the host's adapter; inside any other activity the cast
        // throws, the error is logged and the fragment still attaches.
        try {
            (context as PatientVitalsActivity).adapter = this
        } catch (e: Exception) {
            Logger2.log("onAttach error: ", e.message, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The analytics event is sent only when AppApplication.domainHelper is set.
        if (AppApplication.domainHelper != null)
            AnalyticsTracker.validateEvent("Health Progress List Screen Viewed")
        if (arguments != null) {
            if (this.requireArguments().containsKey("patient_id")) {
                patientId = this.requireArguments().getString("patient_id")!!
            }
            if (this.requireArguments().containsKey("patient_name")) {
                this.requireArguments().getString("patient_name")!!
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        progressBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false)

        fragmentManager = activity?.supportFragmentManager

        progressBinding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(activity)
        }

        DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!)
            this@ProgressFragment.progressBinding?.recyclerView?.addItemDecoration(this)
        }

        // The add-vital button appears only while the shared formatter reports the zero state;
        // otherwise it is removed from the layout.
        if (SharedHelpers.formatter.zeroState) {
            progressBinding?.addVitalButton?.visibility = View.VISIBLE
            progressBinding?.addVitalButton?.setOnClickListener {
                showAddVitalsSheet()
            }
        } else {
            progressBinding?.addVitalButton?.visibility = View.GONE
        }

        progressBinding?.hintView?.visibility = View.GONE

        // The header's preference icon opens the health progress preferences; back from there the progress loads again.
        progressBinding?.root?.findViewById<View>(R.id.ivPreference)?.setOnClickListener {
            vitalDetailLauncher.launch(Intent(requireActivity(), ProgressPreferenceActivity::class.java), null)
        }

        progressBinding?.stripView?.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), R.color.color_white)

        // The Boolean from the host is passed to setContentVisible, so hiding leaves only the
        // header on screen.
        setActivityListener { isVisible ->
            setContentVisible(isVisible)
        }

        // Safe to unwrap here because progressBinding was inflated a few lines above.
        val binding = progressBinding!!

        // Both view models get the same patientId, passed as patientId for the header state and as
        // param for the health data.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(requireActivity(), patientId = patientId)
        ).get(HomeHeaderState::class.java)

        patientViewModel = ViewModelProvider(
            this,
            ViewModelFactory(requireActivity(), param = patientId)
        ).get(HealthDataViewModel::class.java)

        viewModel?.headerState?.observe(viewLifecycleOwner, EventObserver {
            bindProgressLabel(it)
        })

        // Selection events from the summary are followed only where the layout is not
        // portrait-only, that is, where the detail pane exists.
        if (!resources.getBoolean(R.bool.portrait_only))
            viewModel?.summaryState?.observe(viewLifecycleOwner, EventObserver {
                scrollToItem(it)
            })

        binding.viewModel = viewModel

        progressBinding?.recyclerView?.addOnItemTouchListener(
            RecyclerItemTouchListener(requireActivity(), progressBinding?.recyclerView!!, object : RecyclerClickListener {
                override fun onItemClick(view: View, position: Int) {
                    scrollToItem(position)
                    // The tapped row is the adapter item at the same position; its type is the
                    // category the detail screen opens (2: the sleep screen).
                    val healthCategory = viewModel?.adapter?.items?.getOrNull(position) ?: return
                    showTabFragment(healthCategory.type)
                }

                override fun onItemLongClick(position: Int) {
                }
            })
        )

        return progressBinding?.root
    }

    /**
     * The header is set VISIBLE on both paths, so only the list, detail and footer containers
     * change.
     */
    private fun setContentVisible(isContentVisible: Boolean) {
        val visibility = if (isContentVisible) View.VISIBLE else View.GONE
        progressBinding?.contentList?.visibility = visibility
        progressBinding?.detailContainer?.visibility = visibility
        progressBinding?.headerContainer?.visibility = View.VISIBLE
        progressBinding?.footerContainer?.visibility = visibility
    }

    /**
     * The selected position is stored on the adapter and then every row is redrawn, so the old
     * highlight clears and the new one shows; with no adapter, nothing happens.
     */
    private fun scrollToItem(position: Int) {
        if (viewModel?.adapter != null) {
            progressBinding?.recyclerView?.scrollToPosition(position)
            viewModel?.adapter?.selectedPosition = position
            viewModel?.adapter?.notifyDataSetChanged()
        }
    }

    private fun showTabFragment(healthId: Int) {
        // On phones (portrait_only) the tapped category opens as its own screen, as the app's other
        // lists open their rows; the detail pane below is the tablet's.
        if (resources.getBoolean(R.bool.portrait_only)) {
            // Example: on a phone, a tap on type 2 starts SleepProgressActivity, while type 4
            // starts HealthProgressDetailActivity with progress_type 4; both carry patient_id.
            vitalDetailLauncher.launch(Intent(requireActivity(), if (healthId == 2) SleepProgressActivity::class.java else HealthProgressDetailActivity::class.java)
                .putExtra("patient_id", patientId).putExtra("progress_type", healthId), null)
            return
        }
        // Example: on a tablet, type 2 gives SleepProgressFragment for the patient, and type 4
        // gives HealthProgressDetailFragment(4, patientId).
        val fragment: Fragment
        if (healthId == 2) {
            fragment = SleepProgressFragment.newInstance(patientId)
        } else {
            fragment = HealthProgressDetailFragment.newInstance(healthId, "" + patientId)
        }

        // replace removes whatever detail fragment held healthContainer, and no back stack entry
        // is added, so Back does not return to the earlier detail.
        fragmentManager?.beginTransaction()
            ?.replace(R.id.healthContainer, fragment)
            ?.commit()
    }

    private fun bindProgressLabel(type: Int) {
        // The title is set on every event; a type with no branch below (for example 9 or 12)
        // leaves the label text as it was.
        progressBinding?.titleLabel?.text = requireActivity().getLabel("todays_health_progress")
        when (type) {
            0 -> setLabelText(requireActivity().getLabel("steps"))
            1 -> setLabelText(requireActivity().getLabel("flights"))
            2 -> setLabelText(requireActivity().getLabel("sleep"))
            3 -> setLabelText(requireActivity().getLabel("weight"))
            4 -> setLabelText(requireActivity().getLabel("blood_pressure"))
            5 -> setLabelText(requireActivity().getLabel("pulse_ox"))
            6 -> setLabelText(requireActivity().getLabel("temperature"))
            7 -> setLabelText(requireActivity().getLabel("gluco"))
            8 -> setLabelText(requireActivity().getLabel("heartrate"))
            10 -> setLabelText(requireActivity().getLabel("respiration_rate"))
            11 -> setLabelText(requireActivity().getLabel("stress"))
            13 -> setLabelText(requireActivity().getLabel("ecg"))
            15 -> setLabelText(requireActivity().getLabel("bm_abdominal"))
            16 -> setLabelText(requireActivity().getLabel("bm_hips"))
            17 -> setLabelText(requireActivity().getLabel("bm_waist"))
            18 -> setLabelText(requireActivity().getLabel("hba1c"))
            19 -> setLabelText(requireActivity().getLabel("body_fat"))
            20 -> setLabelText(requireActivity().getLabel("bmi"))
            22 -> setLabelText(requireActivity().getLabel("gluco_cgm"))
        }
    }

    fun setLabelText(text: String?) {
        progressBinding?.labelText?.text = text
    }

    fun showAddVitalsSheet() {
        AppGlobals.reportScreen(1, Screen.add_vital)
        val addVitalsBottomSheetFragment =
            AddVitalsBottomSheetFragment(this)
        addVitalsBottomSheetFragment.show(childFragmentManager, addVitalsBottomSheetFragment.tag)
    }

    /**
     * The cast throws if data is not a DashboardDataModel. Type 9 and the device screen load their
     * activities by class name, so Class.forName throws when that class is not in the build.
     */
    override fun onValue(data: Any) {
        val model = data as DashboardDataModel
        when (model.type) {
            9 -> {
                val intent = Intent(requireActivity(), Class.forName("com.d2d.mobile.vastmindz.VastMindzActivity"))
                intent.putExtra("patient_id", patientId)
                vitalDetailLauncher.launch(intent, null)
            }
            11 -> {
                val intent = Intent(requireActivity(), AsyncBaseTask::class.java)
                intent.putExtra("progress_type", model.type)
                intent.putExtra("patient_id", patientId)
                vitalDetailLauncher.launch(intent, null)
            }
            // The food entry screen is started with startActivity, so its return does not trigger
            // a reload.
            23 -> {
                openFoodEntry()
            }
            24 -> {
                // Example: granted with GPS on goes to connectDevice; granted with GPS off shows
                // the location dialog; denied shows an alert leading to the app's settings page.
                permissionHelper?.requestLocationAccess("android.permission.ACCESS_FINE_LOCATION")?.subscribe { granted ->
                    if (granted) {
                        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                            connectDevice()
                        } else {
                            showLocationRequiredDialog()
                        }
                    } else {
                        showPermissionAlert("need_location_permission")
                    }
                }
            }
            else -> {
                val intent = Intent(requireActivity(), AddVitalDetailActivity::class.java)
                intent.putExtra("progress_type", model.type)
                intent.putExtra("patient_id", patientId)
                pendingType = model.type
                vitalDetailLauncher.launch(intent, null)
            }
        }
    }

    // Bluetooth permissions on Android 12+, otherwise ask to switch Bluetooth on
    private fun connectDevice() {
        // On Android 12+ the scan and connect permissions are requested first, and a denial ends
        // the chain with no message; older versions go straight to the Bluetooth state check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
            permissionHelper?.requestDeviceAccess(*permissions)?.subscribe { granted ->
                if (granted) {
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        openTaidocDevice()
                    } else {
                        // The result is handled by bluetoothEnableLauncher, which opens the device
                        // screen only on RESULT_OK.
                        bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), null)
                    }
                }
            }
        } else {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), null)
            } else {
                openTaidocDevice()
            }
        }
    }

    /**
     * The device screen is started through vitalDetailLauncher, so readings taken there reload the
     * progress when it closes.
     */
    fun openTaidocDevice() {
        val intent = Intent(requireActivity(), Class.forName("com.d2d.mobile.taidoc_device.TaidocDeviceRecordActivity"))
        intent.putExtra("patient_id", patientId)
        vitalDetailLauncher.launch(intent, null)
    }

    fun openFoodEntry() {
        // The replacement is stored in patientId itself, so later launches from this fragment also
        // use AppFlags.defaultValue.
        if (patientId.isEmpty()) {
            patientId = AppFlags.defaultValue
        }

        val intent = Intent(requireActivity(), FoodEntryActivity::class.java)
        intent.putExtra("patient_id", patientId)
        intent.putExtra("progress_type", 23)
        startActivity(intent)
    }

    /**
     * Go to settings opens the location settings through settingsLauncher, which rechecks GPS on
     * return; Cancel does nothing.
     */
    private fun showLocationRequiredDialog() {
        AppHelper.showTwoButtonDialog(
            requireActivity(),
            getString(R.string.app_name),
            getString(R.string.location_service_required),
            getString(R.string.go_to_settings),
            getString(R.string.cancel),
            { _, _ ->
                settingsLauncher.launch(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            },
            { _, _ ->
            }
        )
    }

    /**
     * The key is looked up as a label; OK opens this app's details settings page, and
     * settingsLauncher then rechecks GPS on return.
     */
    private fun showPermissionAlert(key: String) {
        requireActivity().showAlertDialogWithCallback(
            requireActivity().getLabel(key),
            requireActivity().getLabel("ok")
        ) {
            settingsLauncher.launch(
                Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and unregistered in onPause, so every registration is matched
        // and broadcasts arriving while paused are not received.
        receiverFilter = IntentFilter("com.d2d.mobile.android.action.broadcast")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the call passes Context.RECEIVER_EXPORTED; earlier versions use the
            // two-argument form.
            activity?.registerReceiver(progressReceiver, receiverFilter, Context.RECEIVER_EXPORTED)
        } else {
            activity?.registerReceiver(progressReceiver, receiverFilter)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(progressReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppGlobals.reportScreen(0, Screen.progress)
        // The permission helper, location manager and title are set only while attached to an
        // activity.
        activity?.let {
            permissionHelper = PermissionHelper(this)
            locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            showTitle(it.getLabel("todays_health_progress"))
        }
        progressBinding?.emptyStateText?.text = activity?.getLabel("no_health_progress_set")
        progressBinding?.addVitalButton?.text = activity?.getLabel("add_vital")
        // The first load of the header state; later loads come from returning screens and from the
        // broadcast.
        viewModel?.load()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
