/*
 * Handles the add-CPT response on the code search screen. After hiding the progress dialog and
 * showing any server message, an error flag of true reverts the selection. Any other value,
 * including null, is treated as success: the screen's encounter id is stamped on the code and the
 * request goes to a DispatchRunnable on a new thread.
 */
package app.encounter

import com.d2d.mobile.model.change_password.ChangePasswordResponse
import com.d2d.mobile.model.encounter.AddCptRequest
import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity
import app.logging.Logger2
import app.melvotra.DispatchRunnable

class AddCptSuccessHandler(
    activity: SearchCodeActivity,
    request: AddCptRequest
) : Function1<ChangePasswordResponse, Unit> {
    val activity: SearchCodeActivity
    val request: AddCptRequest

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
                request.cpt_code.isSelected = !request.cpt_code.isSelected
                activity.viewModel?.cptAdapter?.updateItem(request.cpt_code)
            } else {
                // The id is set before the thread starts, so the DispatchRunnable sees it on the
                // code it receives.
                request.cpt_code.encounterid = activity.encounterId
                Thread(DispatchRunnable(4, request)).start()
            }
        } catch (e: Exception) {
            Logger2.logError("addCptAPI error: ", e, false)
        }
    }
}
