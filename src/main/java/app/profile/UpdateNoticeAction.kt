package app.profile

import android.view.View
import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment

/**
 * The "ok" action of the snackbar that reports the outcome of a profile update ([messageKey] is the
 * label key it showed): the save button stops spinning so the form can be used again.
 */
class UpdateNoticeAction(private val fragment: ProfileFragment, private val messageKey: String?) : View.OnClickListener {
    override fun onClick(view: View?) {
        AppUtils.stopButtonProgress(fragment.requireActivity(), fragment.binding.submitButton)
        Logger2.log("profile update notice closed: $messageKey", false)
    }
}
