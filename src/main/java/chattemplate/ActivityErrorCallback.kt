package chattemplate

import android.widget.Toast
import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity

/**
 * A failed request of the template picker (kind 0: saving a new template): the button stops spinning,
 * the error is logged and a short notice shown; the sheet stays open to try again.
 */
class ActivityErrorCallback(private val activity: ChatTemplateActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.progressButton?.let { AppUtils.stopButtonProgress(activity, it) }
        Logger2.logError(if (kind == 0) "saveChatTemplate error: " else "chatTemplate error: ", value, false)
        (value as? Throwable)?.let { AppUtils.logThrowable(it) }
        Toast.makeText(activity, AppUtils.getLabel(activity, "something_went_wrong"), Toast.LENGTH_SHORT).show()
    }
}
