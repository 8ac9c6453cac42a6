/*
 * Shows a bottom sheet that submits a list of glucose readings through SyncVitalsViewModel and
 * reports progress, failure or completion. onViewCreated first closes a sheet that has no readings
 * or request, then registers observers on the view model's loading, success and error LiveData,
 * and only then calls submitGlucose. Success emissions advance the progress bar and show the
 * latest value. A loading emission stores a count and switches to the failed state with Retry and
 * Cancel. Retry calls submitGlucose again with that count. Global-layout and layout-change
 * callbacks keep the sheet's peek height equal to its measured height.
 */
package app.vitals

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import clevertap.DeviceSynced
import app.common.AppUtils
import app.core.Utils
import helpers.EventMapper
import app.logging.Logger2
import app.recycler.RowSelectionListener
import com.d2d.mobile.AppApplication
import com.d2d.mobile.databinding.FragmentSyncVitalsBottomSheetBinding
import com.d2d.mobile.extensions.gone
import com.d2d.mobile.extensions.vis
import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse
import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mdstelehealth.provider.R
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * The sheet registers itself as both layout listeners, and each callback calls adjustBottomSheet.
 */
class SyncVitalsBottomSheet : BottomSheetDialogFragment, ViewTreeObserver.OnGlobalLayoutListener, View.OnLayoutChangeListener {

    private var insertResponse: InsertBPResponse? = null
    lateinit var sheetHelper: RowSelectionListener
    private var tabIndex = 0
    /**
     * Starts at 0 for the first submitGlucose call; afterwards it holds the value last emitted by
     * loading, which Retry passes back.
     */
    private var pendingCount = 0
    /**
     * Starts at 1 so the first success reads "1/N" and fills one step of the bar.
     */
    private var progress = 1
    /**
     * Left empty unless readingType is "gluco", in which case the completion message shows the
     * "gluco" label.
     */
    private var syncedText = ""
    private var unit: String? = ""
    private var viewModel: SyncVitalsViewModel? = null
    private var readings: ArrayList<MeasureDataModel>? = null
    private var bpRequest: LogDailyVitalDetailRequest? = null
    private var readingType: String? = null
    private val binding by app.binding.viewBinding(this, FragmentSyncVitalsBottomSheetBinding::bind)

    /**
     * Only this constructor supplies readings and a request; the no-argument one (the sheet the
     * system restores) leaves them null, so onViewCreated closes that sheet.
     */
    constructor(
        viewModel: SyncVitalsViewModel?,
        arrGlucoseReading: ArrayList<MeasureDataModel>,
        request: LogDailyVitalDetailRequest?,
        type: String,
        unit: String?) : super() {

        this.viewModel = viewModel
        this.readings = arrGlucoseReading
        this.bpRequest = request
        this.readingType = type
        this.unit = unit
    }

    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sync_vitals_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A restored sheet has no readings or request to sync, so it closes instead of spinning.
        if (readings == null || bpRequest == null) {
            dismiss()
            return
        }

        // Each layout pass calls adjustBottomSheet, which requests another layout only when the
        // sheet's height has changed.
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(this)
        binding.root.addOnLayoutChangeListener(this)

        try {
            // The peek height is also adjusted once the dialog is shown, when the sheet first has
            // its real height.
            dialog!!.setOnShowListener { dialog: DialogInterface ->
                adjustBottomSheet()
            }

            bindClickListeners()
            setLabels()
            showProgressIndicator()

        } catch (e: Exception) {
            AppUtils.logException(e)
        }

        try {
            readings?.let {
                // One progress step per reading, so three readings give max 3.
                binding.horizontalProgressBar.max = it.size
            }

            // Each emission is treated as a failure: the count is kept for Retry and the failure
            // label replaces the spinner. Cancel and Retry appear, and Done is hidden.
            viewModel?.loading?.observe(viewLifecycleOwner) {
                pendingCount = it
                val context = context
                if (context != null) {
                    binding.tvSyncStatus.setTextColor(ContextCompat.getColor(context, R.color.color_alert_high))
                    binding.tvSyncStatus.text = AppUtils.getLabel(context, "record_syncing_failed")
                }
                binding.btnDone.gone()
                binding.lavProgress.gone()
                binding.tvSyncStatus.vis()
                binding.btnCancel.vis()
                binding.btnRetry.vis()
            }
            // Each emission pairs the insert response with the reading that was just sent. The bar
            // is set before progress is incremented, so with 3 readings the successes show 1/3,
            // 2/3 and 3/3.
            viewModel?.success?.observe(viewLifecycleOwner) {
                insertResponse = it.first
                val item = it.second
                try {
                    binding.btnCancel.vis()
                    binding.horizontalProgressBar.progress = progress
                    var measureReading = Utils.roundToInt(item.value).toString()
                    try {
                        // Kotlin's nullable equals returns false for a null unit, so the plain
                        // rounded value is shown in that case.
                        if (bpRequest?.originalSubmittedUnit.equals("mmol/L", ignoreCase = true)) {
                            // In mmol/L the rounded value is passed through formatGlucoseMmol
                            // before display.
                            measureReading = AppUtils.formatGlucoseMmol(Utils.roundToInt(item.value).toString())
                        }

                        binding.tvProgressCount.text = "$progress/${readings?.size}"
                        binding.tvDeviceLastSyncd.text = "$measureReading ${bpRequest?.originalSubmittedUnit}"

                        // Skipped if setting the labels throws, so the next success reuses the
                        // same count.
                        progress += 1
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }

            }
            // A true emission moves the sheet to its finished state, and a false one changes
            // nothing. Only this path shows Done and makes the sheet cancelable again.
            viewModel?.error?.observe(viewLifecycleOwner) {
                if (it) {
                    // Undoes the isCancelable = false set by Retry.
                    isCancelable = true
                    val context = context
                    if (context != null) {
                        binding.tvSyncStatus.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                        binding.tvSyncStatus.text = String.format(
                            getString(R.string.data_recorded_format),
                            AppUtils.getLabel(context, "data_recorded"), "" + syncedText
                        )
                    }

                    // track the device sync event
                    if (AppApplication.domainHelper != null) {
                        // Sent only while AppApplication.domainHelper is non-null.
                        AnalyticsTracker.pushEvent(
                            "Device Synced",
                            EventMapper.toMap(DeviceSynced())
                        )
                    }

                    binding.btnDone.vis()
                    binding.lavProgress.gone()
                    binding.tvSyncStatus.vis()
                    binding.btnCancel.gone()
                    binding.btnRetry.gone()
                }
            }

            // Non-null here because the guard at the top returned when either value was null.
            viewModel?.submitGlucose(unit, pendingCount, readings!!, bpRequest!!)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    private fun bindClickListeners() {
        binding.btnDone.setOnClickListener {
            dismiss()
        }
        binding.btnRetry.setOnClickListener {
            binding.btnCancel.gone()
            binding.btnRetry.gone()
            // Back and outside taps cannot dismiss the sheet during the retry, until the error
            // observer sets it back to true.
            isCancelable = false

            val context = context
            if (context != null) {
                binding.tvVitalsSyncing.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                binding.tvVitalsSyncing.text = AppUtils.getLabel(context, "syncing_records")
            }
            binding.lavProgress.vis()
            binding.tvSyncStatus.gone()

            // resume submitting from the reading that failed
            val readings = readings
            val request = bpRequest
            if (readings != null && request != null) {
                viewModel?.submitGlucose(unit, pendingCount, readings, request)
            }
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    fun adjustBottomSheet() {
        // Reads the sheet container from the Material BottomSheetDialog layout. This needs the
        // dialog to be a BottomSheetDialog whose view contains that id, or the cast or !! throws.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
        val parent = bottomSheet.parent as CoordinatorLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The height check stops layout loops: when peek height already matches, no layout is
        // requested.
        if (bottomSheetBehavior.peekHeight != bottomSheet.height) {
            bottomSheetBehavior.peekHeight = bottomSheet.height
            // Layout is requested on the CoordinatorLayout's parent so the new peek height takes
            // effect; only on a change, so the layout pass it brings asks for no other.
            parent.parent.requestLayout()
        }
    }

    private fun setLabels() {
        // requireActivity throws if the fragment is detached, which the surrounding try in
        // onViewCreated catches.
        binding.tvVitalsSyncing.text = AppUtils.getLabel(requireActivity(), "syncing_records")
        binding.btnDone.text = AppUtils.getLabel(requireActivity(), "done")
        binding.btnCancel.text = AppUtils.getLabel(requireActivity(), "cancel")
        binding.btnRetry.text = AppUtils.getLabel(requireActivity(), "retry")
    }

    private fun showProgressIndicator() {
        binding.lavProgress.vis()

        // The spinner animates only if its drawable is Animatable. A failure is sent to Sentry and
        // the app logs without stopping setup.
        try {
            (binding.lavProgress.drawable as? android.graphics.drawable.Animatable)?.start()
        } catch (e: Exception) {
            e.message?.let {
                Sentry.captureMessage("showProgressIndicator : $it", SentryLevel.ERROR)
            }
            AppUtils.logException(e)
            Logger2.logMessage("hideConnectingLayout $e", false)
        }

        // Only "gluco" sets the icon, the device label and syncedText. Any other type keeps the
        // layout defaults and an empty syncedText.
        when (readingType) {
            "gluco" -> {
                tabIndex = 7
                syncedText = AppUtils.getLabel(requireActivity(), "gluco")
                binding.ivDevice.setImageResource(R.drawable.ic_gluco_read)
                binding.tvDeviceConnected.text = syncedText
            }
        }
    }

    override fun onGlobalLayout() {
        // Runs on every global layout pass of the sheet's view tree. The height check in
        // adjustBottomSheet keeps this from looping.
        adjustBottomSheet()
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        adjustBottomSheet()
    }

    companion object {
        /** The sheet's delegated properties (its view binding), as Kotlin lists them for reflection. */
        @JvmField val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SyncVitalsBottomSheet::binding)
    }
}
