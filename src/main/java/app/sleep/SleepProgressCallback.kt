/*
 * Handles two results for the sleep progress activity according to type. Type 0 with true records
 * a reviewed entry and reloads the patient named by the patient_id extra. Any other type expects a
 * non-null String; a non-empty one unchecks the switch inside the container binding and shows an
 * error dialog.
 */
package app.sleep

import app.common.AppUtils
import app.databinding.ContainerBinding
import app.dialogs.AppHelper
import food.ui.DismissDialogListener
import app.socket.AppConstants
import com.d2d.mobile.screens.todays_health_detail.sleep_progress.SleepProgressActivity

class SleepProgressCallback(
    private val type: Int,
    private val activity: SleepProgressActivity) : Function1<Any?, Unit> {

    /** The Java form its screen builds it with (the screen first, then the type). */
    constructor(activity: SleepProgressActivity, type: Int) : this(type, activity)

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                if ((p1 as Boolean?) == true) {
                    AppConstants.reviewedItems.add("Reviewed Summary of \\(vital)")
                    activity.loadData(activity.intent.getStringExtra("patient_id")!!)
                }
            }
            else -> {
                // The binding's value must be a ContainerBinding; the switch is turned off before
                // the dialog appears, and an empty message leaves both untouched.
                if ((p1 as String).isNotEmpty()) {
                    (activity.binding.value as ContainerBinding).contentBinding.switchView.isChecked = false
                    AppHelper.showDialogOnce(
                        activity, AppUtils.getLabel(activity, "error"), p1,
                        AppUtils.getLabel(activity, "ok"),
                        DismissDialogListener(15))

                }
            }
        }
    }
}
