package encounter

import android.app.Activity
import android.view.View
import android.widget.Toast
import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.alert.CommonResponse
import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity

/**
 * The template editor's callbacks by kind: 0 the view model's progress visibility (VISIBLE shows the
 * progress dialog, anything else hides it), 1 an error message (shown as a toast when not blank),
 * 2 the saved template's response (the screen closes with RESULT_OK unless the server reports an
 * error), 3 a failed save (logged, the screen stays open).
 */
class ActivityCallback(private val activity: AddEncounterTemplateActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == View.VISIBLE) activity.showProgress(false) else activity.hideProgress()
            1 -> {
                val message = value as String?
                if (!message.isNullOrBlank()) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                activity.hideProgress()
                val response = value as CommonResponse?
                if (response != null && !response.error) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    Toast.makeText(activity, AppUtils.getLabel(activity, "something_went_wrong"), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                activity.hideProgress()
                Logger2.logError("saveEncounterTemplate error: ", value, false)
                AppUtils.logThrowable(value as Throwable)
            }
        }
    }
}
