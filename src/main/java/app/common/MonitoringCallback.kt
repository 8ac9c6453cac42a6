package app.common

import android.view.View
import android.widget.Chronometer
import app.logging.Logger2
import app.dispatch.MultiTaskRunnable
import com.d2d.mobile.model.rpm.RpmStatus
import com.d2d.mobile.model.rpm.RpmTime
import com.mdstelehealth.provider.R

/** Callbacks used by [MonitoringFragment] for RPM status updates and timer ticks. */
internal class MonitoringCallback(
    private val fragment: MonitoringFragment,
    private val patientId: String,
    private val timerView: View?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * kind selects the role: 0 treats arg as an RpmStatus, any other value treats it as an
     * RpmTime; a mismatched arg type throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            // RPM status update: hand the result to the UI thread.
            0 -> {
                val resp = arg as RpmStatus
                // A detached fragment has no activity, so the update is dropped instead of posted.
                val activity = fragment.activity ?: return
                MultiTaskRunnable(resp, patientId, fragment, timerView, 6).also {
                    activity.runOnUiThread(it)
                }
            }
            // Timer tick observer: render the elapsed monitoring time on the chronometer.
            else -> {
                val rpmTime = arg as RpmTime
                // Ticks for other patients are ignored; the id is compared as its string form.
                if (rpmTime.patientId.toString() == patientId) {
                    // A failure updating the chronometer is logged rather than propagated, so the
                    // observer keeps running.
                    try {
                        timerView?.findViewById<Chronometer>(R.id.chTimer)?.text =
                            rpmTime.totalDisplayTime ?: ""
                    } catch (throwable: Exception) {
                        Logger2.logError("displayMonitoringTimer error: ", throwable, false)
                    }
                }
            }
        }
    }
}
