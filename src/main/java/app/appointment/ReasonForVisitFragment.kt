/*
 * Runs the reason-for-visit step of appointment booking on top of the activity-scoped
 * AppointmentBookingViewModel. Its observers react to the view model's selections and lists, and
 * updateSaveButton enables the schedule button once the selections are complete. A click shows
 * progress and launches BookAppointmentCoroutine with the typed description. A denied calendar
 * permission turns the calendar switch back off and shows a Snackbar. viewModel is assigned in
 * onViewCreated, and code that runs before that sees null and does nothing.
 */
package app.appointment

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.callbacks.LanguageCallback
import app.common.ActivityUiRunnable
import app.common.AppUtils
import app.common.MonitoringFragment
import app.format.ObserverCallback
import app.logging.Logger2
import app.binding.viewBinding
import com.d2d.mobile.AppApplication
import com.google.android.material.snackbar.Snackbar
import com.mdstelehealth.provider.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReasonForVisitFragment : MonitoringFragment(), View.OnClickListener, LanguageCallback {
    val binding by viewBinding(this, StepThreeBinder)
    /**
     * Null until onViewCreated. Every use goes through a safe call, so earlier calls are skipped
     * rather than failing.
     */
    var viewModel: AppointmentBookingViewModel? = null

    /**
     * Each of these four LanguageCallback methods only logs a fixed debug tag and ignores its
     * argument. None of them changes the UI.
     */
    override fun onError(machineCode: String) {
        Logger2.debug("onPermissionDisabled", false)
    }

    override fun onMessage(promptText: String) {
        Logger2.debug("onPermissionGranted", false)
    }

    override fun onWarning(code: String) {
        Logger2.debug("onPermissionPreviouslyDenied", false)
    }

    override fun onStatus(actionText: String) {
        Logger2.debug("onNeedPermission", false)
    }

    override fun onClick(view: View?) {
        // Progress starts before the null check on viewModel, so it is shown even when the apply
        // block below is skipped.
        AppUtils.startButtonProgress(requireActivity(), binding.btnSaveAndNext)
        viewModel?.apply {
            // An empty description is sent as an empty string, because enabling the button never
            // depends on the text.
            val complain = binding.edDescription.text.toString()
            // launchContext and viewModelScope resolve against the view model through the apply
            // receiver, so the coroutine is tied to the view model rather than to this fragment.
            viewModelScope.launch(launchContext, block = BookAppointmentCoroutine(this, complain, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requesting the view model from the activity gives one instance that outlives this
        // fragment's view and is shared with anything else that requests it from the same
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(AppointmentBookingViewModel::class.java)
        // Each LiveData gets an AppointmentObserver with its own index from 0 to 6. Because they
        // observe with viewLifecycleOwner, they are removed when the view is destroyed.
        viewModel?.selectedDateMillis?.observe(viewLifecycleOwner, ObserverCallback(AppointmentObserver(this, 0), 6))
        viewModel?.selectedTimeSlot?.observe(viewLifecycleOwner, ObserverCallback(AppointmentObserver(this, 1), 6))
        viewModel?.services?.observe(viewLifecycleOwner, ObserverCallback(AppointmentObserver(this, 2), 6))
        viewModel?.locations?.observe(viewLifecycleOwner, ObserverCallback(AppointmentObserver(this, 3), 6))
        viewModel?.providers?.observe(viewLifecycleOwner, ObserverCallback(AppointmentObserver(this, 4), 6))
        viewModel?.selectedLocation?.observe(viewLifecycleOwner, ObserverCallback(AppointmentObserver(this, 5), 6))
        viewModel?.selectedService?.observe(viewLifecycleOwner, ObserverCallback(AppointmentObserver(this, 6), 6))
        // Any failure while building the hint is logged, and the field keeps its previous hint.
        try {
            val str = AppUtils.getLabel(requireActivity(), "placeholder_complain")
            val ssb = SpannableStringBuilder()
            // hint text in light gray
            var spannableString = SpannableString(str)
            // The span runs from 0 to the full length, so the entire hint is tinted.
            spannableString.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, str.length, 0)
            ssb.append(spannableString)
            binding.edDescription.hint = ssb
        } catch (e: Exception) {
            Logger2.info(e.toString(), false)
        }
        binding.edDescription.addTextChangedListener (object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Both branches make the same call, so every text change rechecks the selections
                // and the text itself never decides the result.
                if (editable.isNullOrEmpty()) {
                    updateSaveButton(this@ReasonForVisitFragment)
                } else {
                    // Non-empty text also uses the selection check, so a missing selection keeps
                    // the button disabled.
                    updateSaveButton(this@ReasonForVisitFragment)
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        binding.tvLocationTitle.text = AppUtils.getLabel(requireActivity(), "location")
        binding.tvServiceTitle.text = AppUtils.getLabel(requireActivity(), "service")
        binding.tvSaveCalendar.text = AppUtils.getLabel(requireActivity(), "save_calendar")
        binding.btnSaveAndNext.text = AppUtils.getLabel(requireActivity(), "schedule_appointment")
        // Clicks reach onClick only while updateSaveButton leaves the button enabled.
        binding.btnSaveAndNext.setOnClickListener(this)
        binding.swCalendar.setOnCheckedChangeListener(CheckedChangeListener(0, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen-view event is sent only when domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Book An Appointment Reason for Visit Screen Viewed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_step_three, container, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled; any other code ends after the super call.
        when (requestCode) {
            100 -> {
                // An empty grantResults array, as from a cancelled request, is treated like a
                // denial and turns the switch back off.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger2.info("TEST PERMISSION ENABLE", false)
                } else {
                    binding.swCalendar.isChecked = false
                    // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its
                    // action runs.
                    Snackbar.make(
                        requireActivity().findViewById<android.view.View>(android.R.id.content)!!,
                        AppUtils.getLabel(requireActivity(), "calendar_permission"), Snackbar.LENGTH_INDEFINITE).setAction(
                        AppUtils.getLabel(requireActivity(), "ok"),
                        ActivityUiRunnable(1, this)
                    ).show()

                }
            }
        }
    }

    companion object {
        // The save button is enabled only once location, service, date and time slot are all selected.
        @JvmStatic
        fun updateSaveButton(fragment: ReasonForVisitFragment) {
            val viewModel = fragment.viewModel
            // For example, with location, service and date set but no time slot, the result is
            // false and the button drops to half opacity. A null viewModel also gives false.
            val isEnabled = viewModel?.selectedLocation?.value != null &&
                    viewModel.selectedService?.value != null &&
                    viewModel.selectedDateMillis?.value != null &&
                    viewModel.selectedTimeSlot?.value != null
            if (isEnabled) {
                fragment.binding.btnSaveAndNext.alpha = 1f
                fragment.binding.btnSaveAndNext.isEnabled = true
            } else {
                fragment.binding.btnSaveAndNext.alpha = 0.5f
                fragment.binding.btnSaveAndNext.isEnabled = false
            }
        }
    }
}
