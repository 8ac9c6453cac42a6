/*
 * Handles the add-ICD response on the code search screen. After hiding the progress dialog and
 * showing any server message, an error flag of true reverts the selection. Any other value,
 * including null, is treated as success: the screen's encounter id is stamped on the code and the
 * request goes to a DispatchRunnable on a new thread.
 */
package app.encounter

import com.d2d.mobile.model.change_password.ChangePasswordResponse
import com.d2d.mobile.model.encounter.AddIcdRequest
import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity
import app.logging.Logger2
import app.melvotra.DispatchRunnable

class AddIcdSuccessHandler(
    activity: SearchCodeActivity,
    request: AddIcdRequest
) : Function1<ChangePasswordResponse, Unit> {
    val activity: SearchCodeActivity
    val request: AddIcdRequest

    init {
        this.activity = activity
        this.request = request
    }

    override fun invoke(response: ChangePasswordResponse) {
        try {
            activity.hideProgressDialog()
            response.inputData?.message?.let { msg ->
                SearchCodeActivity.Companion.showMessage(activity, msg)
            }
            if (response.error == true) {
                // The server rejected the change, so the checkbox state is reverted
                request.icd10_code.isSelected = !request.icd10_code.isSelected
                activity.viewModel?.icdAdapter?.updateItem(request.icd10_code)
            } else {
                // The id is set before the thread starts, so the DispatchRunnable sees it on the
                // code it receives.
                request.icd10_code.encounterid = activity.encounterId
                Thread(DispatchRunnable(5, request)).start()
            }
        } catch (e: Exception) {
            Logger2.logError("addIcdAPI error: ", e, false)
        }
    }
}
