/*
 * Handles a failed add-CPT call on the code search screen: it hides the progress dialog, shows the
 * throwable's text, flips the CPT code's isSelected back and redraws that row in the CPT adapter.
 */
package app.encounter

import com.d2d.mobile.model.encounter.AddCptRequest
import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity
import app.logging.Logger2

class AddCptErrorHandler(
    activity: SearchCodeActivity,
    request: AddCptRequest
) : Function1<Throwable, Unit> {
    val activity: SearchCodeActivity
    val request: AddCptRequest

    init {
        this.activity = activity
        this.request = request
    }

    override fun invoke(e: Throwable) {
        try {
            activity.hideProgressDialog()
            SearchCodeActivity.Companion.showMessage(activity, e.toString())
            // This flips rather than sets, so it must run only once per request to leave the row
            // as it was before the toggle.
            request.cpt_code.isSelected = !request.cpt_code.isSelected
            activity.viewModel?.cptAdapter?.updateItem(request.cpt_code)
        } catch (ex: Exception) {
            Logger2.logError("addCptAPI error: ", ex, false)
        }
    }
}
