package chattemplate

import android.widget.Toast
import app.common.AppUtils
import com.d2d.mobile.model.template.SaveChatTemplateResponse
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity

/**
 * The new template's save answer (the add-template sheet's submit, html being the text saved): the
 * button stops spinning; a saved template closes the sheet and the list loads again with it, a refusal
 * shows the server's message and leaves the sheet open.
 */
class SaveTemplateCallback(private val activity: ChatTemplateActivity, private val html: String) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.progressButton?.let { AppUtils.stopButtonProgress(activity, it) }
        val response = value as SaveChatTemplateResponse?
        if (response != null && !response.error) {
            activity.dialog?.dismiss()
            activity.viewModel?.reload()
        } else {
            val message = response?.inputData?.error_message
            Toast.makeText(
                activity,
                if (message.isNullOrEmpty()) AppUtils.getLabel(activity, "something_went_wrong") else message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
