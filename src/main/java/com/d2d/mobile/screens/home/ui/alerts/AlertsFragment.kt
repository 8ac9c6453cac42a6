/*
 * Shows the alert statuses for all patients or for one patient, titles the screen from its
 * arguments, and drives the patient monitoring strip. onViewCreated reads the arguments to pick
 * the title and set isDirectAccess, then fetches alert statuses through the view model and pushes
 * them into alertsViewAction, whose observer turns a list into pages. Emissions of
 * AppConstants.statusEvents and alertEvents feed that same action while the view exists.
 * isDirectAccess, set in onViewCreated, later decides whether onDestroyView turns monitoring off,
 * and onResume re-applies monitoring each time the screen returns.
 */
package com.d2d.mobile.screens.home.ui.alerts

import app.binding.viewBinding

import app.melvotra.AlertsBindingFactory
import app.melvotra.DispatchRunnable
import app.melvotra.PatientStatusViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.common.showTitle
import app.common.MonitoringFragment
import app.util.IdConverter
import app.background.ClickDispatcher
import app.logging.ErrorLogger
import app.socket.AppConstants
import androidx.lifecycle.ViewModelProvider as ViewModelCreator

@SuppressLint("CheckResult")
class AlertsFragment : MonitoringFragment() {

    /**
     * Written only from the "allPatientAlertId" argument and stays 0 when that key is absent.
     */
    var alertId: Int = 0
    /**
     * Stays true when there are no arguments or no patient_name. It becomes false when opened with
     * allPatientAlertId, or when patient_name comes with isAlertNotification.
     */
    var isDirectAccess = true
    var viewModel: PatientStatusViewModel? = null

    val binding by viewBinding(this, AlertsBindingFactory)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.alerts_fragment, container, false)
    }

    override fun onDestroyView() {
        try {
            // Monitoring is switched off only for non-direct access that did not come from a
            // notification. The try keeps a failure here from skipping super.onDestroyView().
            if (!isDirectAccess) {
                val arguments = arguments
                if (arguments != null && !arguments.containsKey("isAlertNotification")) {
                    enableDisableMonitoring(
                        binding.layoutMonitoring.viewSpace,
                        false
                    )
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("onDestroyView error: ", e, false)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Throws if flagLiveData has never been given a value; patient monitoring is set only when
        // the arguments hold a patient_id.
        enableDisableMonitoring(
            binding.layoutMonitoring.viewSpace,
            AppGlobals.flagLiveData.value as Boolean
        )
        // Re-applies patient monitoring on every resume, but only when the arguments carry a
        // patient_id.
        arguments?.getString("patient_id")?.let { patientId ->
            setPatientMonitoring(
                binding.layoutMonitoring.viewSpace,
                patientId
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The two host activity types are checked separately, and any other host is left
        // untouched. This undoes the icon that onViewCreated shows in the allPatientAlertId case.
        if (activity is ProviderHomeActivity) {
            (activity as ProviderHomeActivity).hideUserIcon()
        } else if (activity is CombineProviderHomeActivity) {
            (activity as CombineProviderHomeActivity).hideUserIcon()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the view model to this fragment, so refreshAlerts and the
        // observers share one instance.
        val viewModelCreator = ViewModelCreator(this)
        viewModel = viewModelCreator.get(PatientStatusViewModel::class.java)
        // A status list set as the view action becomes the screen's status pages (tabs).
        viewModel?.alertsViewAction?.observe(viewLifecycleOwner) { action ->
            if (action is List<*>) app.home.TaskRunnable(this, 6, action).run()
        }

        if (arguments != null) {
            if (requireArguments().containsKey("patient_name")) {
                // Example: patient_name="Ann", allPatientAlertId=3 gives alertId=3, the title
                // "Ann" plus the alerts label, the patient's photo and user icon in the host
                // activity, and isDirectAccess=false.
                if (requireArguments().containsKey("allPatientAlertId")) {
                    this.alertId = arguments?.getInt("allPatientAlertId")!!
                    showTitle("${arguments?.getString("patient_name")} ${AppUtils.getLabel(requireActivity(), "alerts")}")
                    val alertPhoto = requireArguments().getString("allPatientAlertPhoto")!!
                    if (activity is ProviderHomeActivity) {
                        (activity as ProviderHomeActivity).changePatientDetailIcon(alertPhoto)
                    } else if (activity is CombineProviderHomeActivity) {
                        (activity as CombineProviderHomeActivity).changePatientDetailIcon(alertPhoto)
                    }
                    val clickDispatcher = ClickDispatcher(this, 9, view)
                    if (activity is ProviderHomeActivity) {
                        (activity as ProviderHomeActivity).displayUserIcon(
                            clickDispatcher
                        )
                    } else if (activity is CombineProviderHomeActivity) {
                        (activity as CombineProviderHomeActivity).displayUserIcon(
                            clickDispatcher
                        )
                    }
                    isDirectAccess = false
                } else {
                    // With isAlertNotification present this is false, so later steps treat the
                    // screen as opened from a notification. Without it, it stays true.
                    isDirectAccess = !requireArguments().containsKey("isAlertNotification")
                    val nameArguments = arguments
                    val patientName = if (nameArguments != null && nameArguments.containsKey("patient_name")) {
                        arguments?.getString("patient_name")
                    } else {
                        ""
                    }
                    // With no usable name, the title is built by loading the patient, with
                    // patient_id converted to an int. A failed load is swallowed and the title is
                    // left unchanged.
                    if (patientName.isNullOrEmpty()) {
                        val patientId = arguments?.getString("patient_id")!!
                        if (viewModel != null) {
                            viewModel!!.getPatientById(
                                IdConverter.convertToInt(patientId)
                            ).subscribe({ patient ->
                                showTitle("${patient.fullName} ${AppUtils.getLabel(requireActivity(), "alerts")}")
                            }) {
                            }
                        }
                    } else {
                        showTitle("${arguments?.getString("patient_name")} ${AppUtils.getLabel(requireActivity(), "alerts")}")
                    }
                }
            } else {
                // Arguments without patient_name get the plain alerts label as the title, as do
                // missing arguments below.
                showTitle(AppUtils.getLabel(requireActivity(), "alerts"))
            }
        } else {
            showTitle(AppUtils.getLabel(requireActivity(), "alerts"))

        }
        showMonitoringInActivity(null)

        try {
            if (viewModel != null) {
                // The result is pushed into alertsViewAction, which the observer above turns into
                // pages when it is a list. The try catches only exceptions thrown while
                // subscribing, and errors arriving later go to printStackTrace.
                viewModel!!.getAlertStatus()
                    .subscribe({ patients ->
                        if (viewModel != null) {
                            viewModel!!.setAlertsViewAction(patients)
                        }
                    }, { error ->
                        error.printStackTrace()
                    }) {

                    }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("getAlertStatus error: ", e, false)
        }

        if (!isDirectAccess) {
            // Runs only for non-direct access with no saved monitoring state. From a notification,
            // work is deferred by 1000 ms on the main looper. Otherwise monitoring for patient_id
            // is set and turned on right away.
            if (lastMonitoringState == null) {
                val notificationArguments = arguments
                if (notificationArguments != null && notificationArguments.containsKey("isAlertNotification")) {
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(0, this), 1000L)
                } else {
                    setPatientMonitoring(
                        binding.layoutMonitoring.viewSpace,
                        arguments?.getString("patient_id")!!
                    )
                    enableDisableMonitoring(
                        binding.layoutMonitoring.viewSpace,
                        true
                    )
                }
            }
        }

        // The Boolean is pushed as the view action as it stands. Because it is not a List, the
        // page observer above does nothing with it.
        AppConstants.statusEvents.observe(viewLifecycleOwner) { status: Boolean? ->
            if (viewModel != null) {
                viewModel!!.setAlertsViewAction(status!!)
            }
        }

        // The emitted value is ignored, and each emission triggers a fresh status fetch whose list
        // replaces the pages.
        AppConstants.alertEvents.observe(viewLifecycleOwner) { status: Boolean? ->
            if (viewModel != null) {
                viewModel!!.getAlertStatus()
                    .subscribe({ patients ->
                        if (viewModel != null) {
                            viewModel!!.setAlertsViewAction(
                                patients
                            )
                        }
                    }, { error ->
                        error.printStackTrace()
                    }) {

                    }
            }
        }
    }

    /** Reloads the patient's alerts from the server (after they were marked reviewed: AlertsFragmentHandler kind 0). */
    fun refreshAlerts(patientId: String) {
        // Does nothing until onViewCreated has created the view model.
        val model = viewModel ?: return
        model.patientId = patientId
        model.refreshAlerts()
    }

    companion object {
        /** The fragment's delegated properties (its view binding), as the Java callbacks read them. */
        @JvmField val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AlertsFragment::binding)
    }
}
