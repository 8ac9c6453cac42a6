/*
 * Dispatches a click to one of many fixed actions chosen by caseIndex. Each action casts payload
 * to the single type its branch expects and then acts on it: it opens the app-details settings
 * screen, goes back or finishes, reloads a view model, forwards a row code to an adapter's
 * listener, launches another screen, or builds a dialog or picker. Nothing is kept between clicks,
 * because each action reads what it needs from payload and the clicked view at click time. Whoever
 * creates this listener must pair each index with a payload of the matching type. Every branch
 * casts without checking, so a mismatch throws ClassCastException, and it is caught only where the
 * cast sits inside a try block.
 */
package app.common

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import app.appointment.ReasonForVisitFragment
import chat.BottomSheetExpandListener
import chat.ChatMessageAdapter
import app.chat.ChatSocketManager
import app.consent.EncounterViewModel
import app.dashboard.DashboardViewModel
import app.dialogs.AppHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.encounter.EncounterTemplateViewModel
import app.encounter4.SuggestionAdapter
import app.questionnaire3.PopulationAdapter as QuestionnairePopulationAdapter
import app.logging.ErrorLogger
import app.logging.Logger2
import app.patients.CustomerAdapter
import app.patients.PatientListViewModel
import app.patients.PatientListViewModel2
import app.patients.PopulationAdapter
import app.permission.PermissionResultHandler
import app.provider.DismissBottomSheetListener
import app.providers.ProviderListViewModel
import food.ui.FunctionConsumer
import app.signup.DatePickerListener
import app.tasks2.TaskRunner
import app.waiting.SortFilterClickListener
import chattemplate.RecordsViewModel
import com.d2d.mobile.screens.bottom_navigation.appointments.book.BookAppointmentActivity
import com.d2d.mobile.screens.bottom_navigation.appointments.book.timezone.TimezoneFragment
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment
import com.d2d.mobile.screens.change_password.ChangePasswordActivity
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoFragment
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment
import com.d2d.mobile.screens.consent_form.ConsentFormsActivity
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity
import com.d2d.mobile.screens.home.ui.appointments.ProviderAppointmentsFragment
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListActivity
import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity
import com.d2d.mobile.screens.home.ui.chat.encounter.EncounterTemplateActivity
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity
import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListFragment
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment
import com.d2d.mobile.screens.passcode.PasscodeActivity
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity
import com.d2d.mobile.screens.permission.ManagePermissionActivity
import com.d2d.mobile.screens.progress.ProgressFragment
import com.d2d.mobile.screens.signup.customers.AllCustomersActivity
import com.mdstelehealth.provider.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by many screens: [caseIndex] selects the action and
 * [payload] is the object (screen, adapter, view model) the action works on.
 */
class ActivityUiRunnable(
    val caseIndex: Int,
    val payload: Any,
) : View.OnClickListener {

    /**
     * Click callbacks arrive on the main thread, so each branch does only quick UI work or hands
     * work off. Case 9 is the only branch that starts a background Thread.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                // Case 0 casts payload to Context here but to Activity inside the try. A Context
                // that is not an Activity therefore fails with a ClassCastException that the catch
                // logs instead of crashing.
                val mActivity = payload as Context
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Builds a package URI for the fixed package name so that the system settings
                    // page for that app opens. The requestCode passed to startActivityForResult is
                    // 100.
                    val uri = Uri.fromParts(
                        "package",
                        "com.mdstelehealth.provider", null
                    )
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    (mActivity as Activity).startActivityForResult(intent, 100)
                } catch (e: Exception) {
                    // Any failure while building or starting the intent, such as no activity
                    // resolving it, is only logged and the click has no other effect.
                    AppUtils.logException(e)
                }
            }
            1 -> {
                // Case 1 repeats case 0 from a fragment with request code 107. The fragment cast
                // is outside the try, so a wrong payload throws. A requireActivity failure on a
                // detached fragment happens inside the try and is caught.
                val fragment = payload as ReasonForVisitFragment
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts(
                        "package",
                        "com.mdstelehealth.provider", null
                    )
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    (fragment.requireActivity())
                        .startActivityForResult(intent, 107)
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            // Cases 2, 12, 14, 15, 16 and 17 only ask a view model to load again. The boolean
            // flags are passed through exactly as written, and their effect lives in each view
            // model.
            2 -> {
                val viewModel = payload as ProviderListViewModel
                viewModel.loadProviders(false)
            }
            3 -> {
                val fragment = payload as TimezoneFragment
                // Uses the nullable activity instead of requireActivity, so a click after the
                // fragment has detached is ignored instead of throwing.
                val activity = fragment.activity
                if (activity != null) activity.finish()
            }
            4 -> {
                val fragment = payload as SupportFragment
                // Uses the same settings intent as case 0, started from the fragment's activity
                // with request code 100.
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts(
                        "package",
                        "com.mdstelehealth.provider", null
                    )
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    (fragment.requireActivity())
                        .startActivityForResult(intent, 100)
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            5 -> {
                val activity = payload as ChangePasswordActivity
                // Cases 5, 7 and 26 and the else branch all delegate to onBackPressed, so any back
                // handling the screen overrides also runs for this button.
                activity.onBackPressed()
            }
            6 -> {
                val adapter = payload as ChatMessageAdapter
                val itemListener = adapter.itemListener
                // Forwards row code 1 together with the clicked view's tag, so whatever the
                // listener needs must already be stored as that view's tag. When itemListener is
                // null the click does nothing.
                if (itemListener != null) itemListener.onRowSelected(1, v.tag)
            }
            7 -> {
                val fragment = payload as TelraNoFragment
                fragment.requireActivity().onBackPressed()
            }
            8 -> {
                val fragment = payload as EncounterListFragment
                // The search box is cleared even when the fragment has no view model. Setting
                // currentPage to 1 before fetchEncounters makes the fetch start again from the
                // first page.
                fragment.binding.searchInput.setText("")
                fragment.viewModel?.let {
                    val activity = fragment.requireActivity()
                    it.currentPage = 1
                    it.fetchEncounters(activity, true, false)
                }
            }
            9 -> {
                val activity = payload as ConsentFormsActivity
                // When isVisible is true, the agree button shows progress and TaskRunner(24,
                // viewModel) starts on a new Thread. Otherwise an error dialog built from the
                // "error" and "agree_consent" labels is shown and no task starts.
                if (activity.isVisible) {
                    AppUtils.startButtonProgress(activity, activity.getBinding().btnAgree)
                    // viewModel.value is cast to EncounterViewModel, so a null or different value
                    // throws here, after startButtonProgress has already run.
                    val viewModel = activity.viewModel.value as EncounterViewModel
                    Thread(TaskRunner(24, viewModel)).start()
                } else AppHelper.showMessageDialog(
                    activity, AppUtils.getLabel(
                        activity,
                        "error"
                    ), AppUtils.getLabel(
                        activity,
                        "agree_consent"
                    )
                )
            }
            10 -> {
                val adapter = payload as SuggestionAdapter
                // Sends row code 2 with the text "add" to the listener. With no listener set, the
                // click does nothing.
                adapter.listener?.let {
                    it.onRowSelected(
                        2,
                        "add"
                    )
                }

            }
            11 -> {
                val fragment = payload as ProviderAppointmentsFragment
                // The target screen depends on fragment.patient. A null patient opens
                // AppointmentPatientListActivity with no extras. A non-null patient opens
                // BookAppointmentActivity carrying intent_patient and
                // intent_from_patient_detail=true.
                val intent: Intent =
                    if (fragment.patient == null) {
                        Intent(
                            fragment.requireActivity(),
                            AppointmentPatientListActivity::class.java
                        )
                    } else {
                        Intent(
                            fragment.requireActivity(),
                            BookAppointmentActivity::class.java
                        )
                    }
                val patient = fragment.patient
                if (patient != null) {
                    intent.putExtra("intent_patient", patient)
                    intent.putExtra("intent_from_patient_detail", true)
                }
                // Started through the fragment's resultLauncher, unlike case 21, which uses
                // startActivity.
                fragment.resultLauncher.launch(intent)
            }
            12 -> {
                val viewModel = payload as DashboardViewModel
                viewModel.load(true, false)
            }
            13 -> {
                val activity = payload as AddEncounterTemplateActivity
                val intent = Intent(
                    activity,
                    EncounterTemplateActivity::class.java
                )
                // Opens EncounterTemplateActivity with no extras through the activity's
                // resultLauncher.
                activity.resultLauncher.launch(intent)
            }
            14 -> {
                val viewModel = payload as EncounterTemplateViewModel
                viewModel.loadTemplates(false)
            }
            15 -> {
                val viewModel = payload as RecordsViewModel
                viewModel.reload()
            }
            16 -> {
                val viewModel = payload as PatientListViewModel
                viewModel.load()
            }
            17 -> {
                val viewModel = payload as PatientListViewModel2
                viewModel.loadPatients(false, false)
            }
            18 -> {
                val activity = payload as PatientVitalsActivity
                val adapter = activity.adapter
                // The adapter field is cast to ProgressFragment to open the add-vitals sheet. A
                // null adapter skips the click, and a non-null value of another type throws
                // ClassCastException.
                if (adapter != null) (adapter as ProgressFragment).showAddVitalsSheet()
            }
            19 -> {
                val adapter = payload as PopulationAdapter
                // Cases 19, 20 and 22 each forward a fixed row code with an empty string to the
                // adapter's callback: 3 for case 19, 5 for case 20 and 3 for case 22. Each does
                // nothing when the callback is null.
                adapter.callback?.onRowSelected(
                    3, ""
                )
            }
            20 -> {
                val adapter = payload as CustomerAdapter
                adapter.callback?.onRowSelected(
                    5, ""
                )
            }
            21 -> {
                val fragment = payload as PatientsProviderListFragment
                val intent =
                    Intent(
                        fragment.requireActivity(),
                        ContactProviderActivity::class.java
                    )
                // managedById is always true here, and patient_id and patient_name are read from
                // the fragment at click time.
                intent.putExtra("managedById", true)
                intent.putExtra("patient_id", fragment.patientId)
                intent.putExtra("patient_name", fragment.patientName)
                fragment.startActivity(intent)
            }
            22 -> {
                val adapter = payload as QuestionnairePopulationAdapter
                adapter.rowSelectionListener?.onRowSelected(
                    3, ""
                )
            }
            23 -> {
                val fragment = payload as ProviderSettingsFragment
                val activity = fragment.requireActivity()
                // Passes false as the second argument of showLogoutDialog. The dialog itself is
                // built by ChatSocketManager.
                ChatSocketManager.showLogoutDialog(activity, false)
            }
            24 -> {
                val fragment = payload as WaitingFragment
                // A new bottom sheet and a new inflated view are created on every click, so
                // repeated taps create separate dialogs.
                val view = fragment.layoutInflater.inflate(R.layout.waiting_room_filter_bottomsheet, null)
                val dialog = BottomSheetDialog(fragment.requireActivity())
                val tvAllPatient = view?.findViewById<TextView>(R.id.tvAllPatients)
                val ivAllPatient =
                    view?.findViewById<AppCompatImageView>(R.id.ivAllPatients)
                val tvMyPatient = view?.findViewById<TextView>(R.id.tvMyPatients)
                val ivMyPatient =
                    view?.findViewById<AppCompatImageView>(R.id.ivMyPatients)
                val tvCancel = view?.findViewById<TextView>(R.id.tvCancel)
                // The three texts come from AppUtils.getLabel using the keys "all_patient",
                // "my_patient_alerts" and "cancel".
                tvAllPatient?.let {
                     it.setText(AppUtils.getLabel(
                        fragment.requireActivity(),
                        "all_patient"
                    ))
                }
                tvMyPatient?.let {
                     it.setText(AppUtils.getLabel(
                        fragment.requireActivity(),
                        "my_patient_alerts"
                    ))
                }
                tvCancel?.let {
                     it.setText(AppUtils.getLabel(
                        fragment.requireActivity(),
                        "cancel"
                    ))
                }
                // BottomSheetExpandListener(9) is attached as the show listener, so it runs when
                // dialog.show() is called below.
                dialog.setOnShowListener(
                    BottomSheetExpandListener(
                        9
                    )
                )
                // currentValue is read once when the sheet opens. It is given to both option
                // listeners along with each option's own index, 0 for all patients and 1 for my
                // patients, and it also decides which tick icon is visible.
                val currentValue =
                    Logger2.getInt(0, "prefWaitingRoomPatientFilter")
                tvAllPatient?.setOnClickListener(
                    SortFilterClickListener(
                        currentValue,
                        fragment,
                        dialog,
                        0
                    )
                )
                tvMyPatient?.setOnClickListener(
                    SortFilterClickListener(
                        currentValue,
                        fragment,
                        dialog,
                        1
                    )
                )
                // Cancel gets a DismissBottomSheetListener for the same dialog, so all three rows
                // act on this one sheet instance.
                tvCancel?.setOnClickListener(
                    DismissBottomSheetListener(
                        dialog,
                        1
                    )
                )
                // A value of 0 shows the tick beside all patients and 1 shows it beside my
                // patients. Any other value leaves both icons as the layout inflated them.
                // Example: a stored 1 hides ivAllPatients and shows ivMyPatients.
                when (currentValue) {
                    0 -> {
                        ivAllPatient?.setVisibility(View.VISIBLE)
                        ivMyPatient?.setVisibility(View.GONE)
                    }
                    1 -> {
                        ivAllPatient?.setVisibility(View.GONE)
                        ivMyPatient?.setVisibility(View.VISIBLE)
                    }
                }
                // setContentView runs before show, so the sheet opens with the filter layout.
                dialog.setContentView(view!!)
                dialog.show()


            }
            25 -> {
                // payload is a mutable reference whose element may be null. The dialog is
                // dismissed only if the element is a non-null AlertDialog when the click arrives,
                // so otherwise the click does nothing.
                val dialog = payload as Ref.ObjectRef<*>
                if (dialog.element as AlertDialog? != null) (dialog.element as AlertDialog?)!!.dismiss()
            }
            26 -> {
                val activity = payload as PasscodeActivity
                activity.onBackPressed()
            }
            27 -> {
                val activity = payload as PatientSignupActivity
                // The picker opens on today's date, and DatePickerListener receives that same
                // Calendar instance together with the activity.
                val mcurrentTime = Calendar.getInstance()
                val datePicker = DatePickerDialog(
                    activity,
                    DatePickerListener(mcurrentTime, activity),
                    mcurrentTime.get(Calendar.YEAR),
                    mcurrentTime.get(Calendar.MONTH),
                    mcurrentTime.get(Calendar.DAY_OF_MONTH)
                )
                // Setting maxDate to the current time blocks choosing any day after today. No
                // minimum date is set.
                datePicker.datePicker.maxDate = System.currentTimeMillis()
                datePicker.show()
            }
            28 -> {
                val activity = payload as ManagePermissionActivity
                // On the first pager page, camera and microphone permissions are requested if
                // hasCallPermissions is false. When they are already granted, or on any other
                // page, only requestNotificationPermission runs.
                if (activity.getBinding().viewPager.currentItem == 0) {
                    if (!activity.hasCallPermissions()) {
                        try {
                            val permissionHelper = activity.permissionHelper
                            val disposable = if (permissionHelper != null) {
                                // The result is handled by PermissionResultHandler(activity, 1)
                                // wrapped in FunctionConsumer with the code 25. The returned
                                // subscription is added to activity.disposables so it is held
                                // alongside the activity's other subscriptions.
                                permissionHelper.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                    .subscribe(FunctionConsumer(PermissionResultHandler(activity, 1), 25))
                            } else null
                            // Without a permission helper this fails and is logged below.
                            activity.disposables.add(disposable!!)
                        } catch (e: Exception) {
                            // The error is recorded twice: once through ErrorLogger.log with the
                            // flag false, and once through AppUtils.logException.
                            ErrorLogger.log("requestVideoCallPermission error: ", e, false)
                            AppUtils.logException(e)
                        }
                    } else activity.requestNotificationPermission()
                } else {
                    activity.requestNotificationPermission()
                }

            }
            else -> {
                // Any caseIndex without its own branch, including negative values, expects an
                // AllCustomersActivity. Any other payload type throws ClassCastException.
                val activity = payload as AllCustomersActivity
                activity.onBackPressed()
            }
        }
    }
}
