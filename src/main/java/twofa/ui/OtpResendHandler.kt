/*
 * Finishes an OTP resend on the two-factor screen. It hides progress, and on success it clears the
 * code and stores a newly started countdown in the view model; otherwise it shows any error
 * message in a dialog.
 */
package twofa.ui

import app.dialogs.AppHelper
import app.timer.CountdownTickTimer
import com.d2d.mobile.model.common.CommonResponse
import com.d2d.mobile.screens.two_fa.TwoFaActivity

class OtpResendHandler(private val activity: TwoFaActivity) : (CommonResponse) -> Unit {
    override fun invoke(p1: CommonResponse) {
        activity.hideProgress()
        // A null error flag counts as success, because only true takes the failure branch.
        if (p1.error != true) {
            activity.binding.otpView.setText("")
            val viewModel = activity.viewModel
            viewModel.otpTimer = CountdownTickTimer(viewModel, 2).start()
        } else {
            p1.inputData?.errorMessage?.let {
                AppHelper.showMessageDialog(activity, "", it)
            }
        }
    }
}
