/*
 * Routes remote monitoring updates for one patient to the screen. Status updates are wrapped in a
 * DispatchTask and posted to the UI thread. Time updates set the chTimer text only when their
 * patient id matches. The constructor used to build a handler fixes which of the two kinds it
 * serves.
 */
package app.common

import android.widget.Chronometer
import app.dispatch.DispatchTask
import app.logging.Logger2
import com.d2d.mobile.model.rpm.RpmStatus
import com.d2d.mobile.model.rpm.RpmTime
import com.mdstelehealth.provider.R

class RpmMonitorHandler : Function1<Any, Unit> {
    private val patientId: String
    private val activity: ProviderBaseActivity
    private val kind: Int

    /**
     * Putting the activity first selects the status kind, and the other constructor takes the same
     * arguments swapped to select the time kind, so argument order alone picks the behaviour.
     */
    constructor(activity: ProviderBaseActivity, patientId: String) {
        this.kind = RpmMonitorHandler.KIND_STATUS
        this.patientId = patientId
        this.activity = activity
    }

    constructor(patientId: String, activity: ProviderBaseActivity) {
        this.kind = RpmMonitorHandler.KIND_TIME
        this.patientId = patientId
        this.activity = activity
    }

    override fun invoke(arg: Any) {
        when (kind) {
            KIND_STATUS -> {
                val monitorStatus = arg as RpmStatus
                // runOnUiThread puts the dispatch on the main thread, whatever thread delivers the
                // status.
                activity.runOnUiThread(DispatchTask(15, monitorStatus, patientId, activity))
            }
            else -> {
                val monitorTime = arg as RpmTime
                // The template turns the received id into text, so the match is made on its string
                // form.
                if (("${monitorTime.patientId}") == patientId) {
                    try {
                        // If the view is missing, !! throws, and the catch below logs the error
                        // instead of letting it escape.
                        val chTimer = activity.findViewById<Chronometer>(R.id.chTimer)!!;
                        // A null display time clears the timer text.
                        chTimer.setText(monitorTime.totalDisplayTime ?: "");
                    } catch (e: Exception) {
                        Logger2.logError("displayMonitoringTimer error: ", e, false);
                    }
                }
            }
        }
    }

    private companion object {
        const val KIND_STATUS = 0
        const val KIND_TIME = 1
    }
}
