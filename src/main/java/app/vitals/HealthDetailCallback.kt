/*
 * Handles results for the health progress detail screen, with kind choosing the branch: 0 records
 * an event and flushes pending events, 1 shows a non-empty error, and any other value hides
 * progress, reports a synced count and schedules follow-up work.
 */
package app.vitals

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.melvotra.DispatchRunnable
import app.common.AppUtils
import app.dialogs.AppHelper
import app.socket.AppConstants
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivity
import food.ui.DismissDialogListener

/**
 *   Callbacks for [HealthProgressDetailActivity], selected by [kind].
 */
class HealthDetailCallback(val activity: HealthProgressDetailActivity, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Null or false does nothing; the patient_id extra must be present or the !!
                // throws.
                if (p0 as Boolean? == true) {
                    val set = AppConstants.trackedEvents
                    if (!set.contains("Reviewed Summary of \\(vital)")) {
                        set.add("Reviewed Summary of \\(vital)")
                    }
                    activity.flushPendingEvents(activity.intent.getStringExtra("patient_id")!!)
                }
            }

            1 -> {
                val text = p0 as String
                // An empty message is ignored; a null p0 fails the String cast instead.
                if (text.length > 0) {
                    activity.binding?.includedLayout?.switchView?.isChecked = false
                    AppHelper.showDialogOnce(
                        activity, AppUtils.getLabel(activity, "error"), text,
                        AppUtils.getLabel(activity, "ok"),
                        DismissDialogListener(12)
                    )
                }
            }

            else -> {
                val synced = p0 as Int?
                activity.hideProgress()
                if (synced != null) {
                    Toast.makeText(activity, "" + synced + " " + AppUtils.getLabel(activity, "synced_records"), Toast.LENGTH_LONG).show()
                }
                // Runs 500 ms later on the main thread after progress is hidden, whether or not a
                // count arrived.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(22, activity), 500L)
            }
        }
    }
}
