/*
 * Handles two results for PatientVitalsActivity by caseId: 0 records a review event and flushes
 * pending events for the screen's patient, and any other id reports an error message by turning
 * the toggle off and showing a dialog.
 */
package app.patients

import app.common.AppUtils
import app.dialogs.AppHelper
import app.socket.AppConstants
import app.callbacks2.DialogDismissListener
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity

class PatientVitalsCallback(
    private val activity: PatientVitalsActivity,
    private val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? = when (caseId) {
        0 -> {
            if (obj as Boolean? == true) {
                // The check keeps the event from being queued twice.
                if ("Reviewed Health Progress" !in AppConstants.pendingEvents) {
                    AppConstants.pendingEvents.add("Reviewed Health Progress")
                }

                // The intent must carry patient_id, or !! throws.
                val patientId = activity.getIntent().getStringExtra("patient_id")!!
                activity.flushPendingEvents(patientId)
            }
            Unit
        }

        else -> {
            val message = obj as String
            // An empty message changes nothing.
            if (message.isNotEmpty()) {
                activity.getBinding().content.toggleSwitch.setChecked(false)

                AppHelper.showDialogOnce(
                    activity,
                    AppUtils.getLabel(activity, "error"),
                    message,
                    AppUtils.getLabel(activity, "ok"),
                    DialogDismissListener(10)
                )
            }
            Unit
        }
    }
}
