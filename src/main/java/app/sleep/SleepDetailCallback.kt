/*
 * Handles two results for the sleep detail screen according to type. Type 0 takes a Boolean and,
 * when it is true, records a reviewed entry and reloads the patient's data. Any other type takes a
 * non-null error message and, if it is not empty, turns the toolbar switch off and shows an error
 * dialog.
 */
package app.sleep

import app.common.AppUtils
import app.dialogs.AppHelper
import food.ui.DismissDialogListener
import app.socket.AppConstants
import com.d2d.mobile.screens.todays_health_detail.sleep_progress.SleepDetailActivity

class SleepDetailCallback(
    private val type: Int,
    private val activity: SleepDetailActivity) : Function1<Any?, Unit> {

    /** The Java form its screen builds it with (the screen first, then the type). */
    constructor(activity: SleepDetailActivity, type: Int) : this(type, activity)

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                if ((p1 as Boolean?) == true) {
                    AppConstants.reviewedItems.add("Reviewed Summary of \\(vital)")
                    // The patient_id extra must be on the launching intent, or the non-null
                    // assertion throws.
                    activity.loadData(activity.intent.getStringExtra("patient_id")!!)
                }
            }
            else -> {
                if ((p1 as String).isNotEmpty()) {
                    activity.getBinding().toolbar.switchView.isChecked = false
                    AppHelper.showDialogOnce(
                            activity, AppUtils.getLabel(activity, "error"), p1,
                            AppUtils.getLabel(activity, "ok"),
                            DismissDialogListener(14)
                    )
                }
            }
        }
    }
}
