/*
 * Sets up the appointments screen, optionally for one patient passed as "intent_patient".
 * onViewCreated takes that patient and its id, sets the host activity's title and monitoring
 * state, and wires the add button. Depending on the "selected_domain" setting, it then shows
 * either a "coming soon" message or tabbed pages built by AppointmentsPagerAdapter for patientId.
 * Activity results come back through resultLauncher to ResultDispatcher.
 */
package com.d2d.mobile.screens.home.ui.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.appointments.AppointmentsBinder
import app.appointments.AppointmentsPagerAdapter
import app.callbacks3.ResultDispatcher
import app.binding.viewBinding
import com.d2d.mobile.model.Patient
import com.mdstelehealth.provider.R
import app.common.ActivityUiRunnable
import app.common.AppUtils

import app.common.MonitoringFragment
import app.screen.DefaultLimits
import androidx.activity.result.contract.ActivityResultContracts
import app.logging.Logger2

class ProviderAppointmentsFragment : MonitoringFragment() {

    var patient: Patient? = null
    var patientId: String? = null

    val binding by viewBinding(this, AppointmentsBinder)

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is started.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(5, this)::onActivityResult
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.appointments_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null && arguments.containsKey("intent_patient")) {
            val patient = this.arguments?.getSerializable("intent_patient") as Patient?
            this.patient = patient
            // Example: a patient with id 42 gives patientId "42", which is later passed to the
            // pager adapter.
            patientId = patient?.id.toString()
        }

        val arguments2 = this.arguments
        // When opened with is_from_more=true, only monitoring is shown and the title is left
        // alone.
        if (arguments2 != null && arguments2.containsKey("is_from_more") &&
            this.arguments?.getBoolean("is_from_more", false) == true
        ) {
            showMonitoringInActivity(null)
        } else {
            // With no patient the activity is reset. With a patient the title becomes the
            // patient's full name plus the appointments label.
            if (patientId.isNullOrEmpty()) {
                resetActivity()
            } else {
                showMonitoringInActivity(null)
                setActivityTitle("${patient?.fullName} ${AppUtils.getLabel(requireActivity(), "appointments")}")
            }
        }

        binding.efbAddAppointment.setOnClickListener(ActivityUiRunnable(11, this))

        val selectedDomain = Logger2.getIntOrDefault(DefaultLimits.defaultLimit, "selected_domain")
        // Domains 5 and 8 get the blank layout with a message and no add button. Every other value
        // gets the pager and the "new appointment" button.
        if (selectedDomain == 5 || selectedDomain == 8) {
            binding.txtMsg.text = AppUtils.getLabel(requireActivity(), "appointment_coming_soon")
            binding.mainLayout.visibility = View.GONE
            binding.efbAddAppointment.visibility = View.GONE
            binding.mainLayoutBlank.visibility = View.VISIBLE
        } else {
            binding.mainLayout.visibility = View.VISIBLE
            binding.efbAddAppointment.visibility = View.VISIBLE
            binding.mainLayoutBlank.visibility = View.GONE
            binding.efbAddAppointment.text = AppUtils.getLabel(requireActivity(), "new_appointment")
            val appointmentsPagerAdapter: AppointmentsPagerAdapter? =
                AppointmentsPagerAdapter(
                    requireActivity(),
                    childFragmentManager,
                    patientId
                )
            binding.viewPager.adapter = appointmentsPagerAdapter
            // Links the tabs to the pager so that each adapter page gets a tab.
            binding.tabAppointments.setupWithViewPager(binding.viewPager)
        }
    }
}
