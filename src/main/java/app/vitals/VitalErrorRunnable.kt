package app.vitals

import app.common.AppUtils
import app.dialogs.AppHelper
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity
import food.ui.DismissDialogListener

/**
 * A failed vital submission, on the UI thread: the progress indicator goes, the error is logged
 * and its message shown in an alert. [kind] tells the call sites apart.
 */
class VitalErrorRunnable(val activity: AddVitalDetailActivity, val kind: Int, val error: Throwable) : Runnable {
    override fun run() {
        activity.hideProgress()
        AppUtils.logThrowable(error)
        if (!activity.isFinishing) {
            AppHelper.showAlertDialog(activity, AppUtils.getLabel(activity, "error"), error.message ?: AppUtils.getLabel(activity, "something_went_wrong"),
                AppUtils.getLabel(activity, "ok"), DismissDialogListener(kind))
        }
    }
}
