/*
 * Handles a failed add-ICD call on the code search screen: it hides the progress dialog, shows the
 * throwable's text, flips the ICD-10 code's isSelected back and redraws that row in the ICD
 * adapter.
 */
package app.encounter

import com.d2d.mobile.model.encounter.AddIcdRequest
import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity
import app.logging.Logger2

class AddIcdErrorHandler(
    activity: SearchCodeActivity,
    request: AddIcdRequest
) : Function1<Throwable, Unit> {
    val activity: SearchCodeActivity
    val request: AddIcdRequest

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
            request.icd10_code.isSelected = !request.icd10_code.isSelected
            activity.viewModel?.icdAdapter?.updateItem(request.icd10_code)
        } catch (ex: Exception) {
            Logger2.logError("addIcdAPI error: ", ex, false)
        }
    }
}
