/*
 * Handles the result of a request that returns a CommonResponse on the login OTP screen. The
 * progress indicator is hidden first. An error response shows the server's message in a dialog.
 * Any other response clears the entered code and starts a new countdown, which is stored on the
 * timer view model.
 */
package app.verifyotp

import com.d2d.mobile.model.common.CommonResponse
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity
import app.timer.CountdownTickTimer
import app.dialogs.AppHelper

/**
 * Handles a [CommonResponse] for [VerifyLoginOtpActivity].
 */
class CommonResponseCallback(@JvmField val activity: VerifyLoginOtpActivity) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        val response = data as CommonResponse
        activity.hideProgress()
        // error is nullable, so only an explicit true counts as a failure; null or false take the
        // success branch.
        if (response.error == true) {
            // If the error carries no message, nothing is shown.
            response.inputData?.errorMessage?.let { errorMessage ->
                AppHelper.showMessageDialog(activity, "", errorMessage)
            }
        } else {
            activity.binding.otpView.setText("")
            val timerViewModel = activity.timerViewModel
            /**
             * Starts a new countdown and keeps it on the view model.
             */
            timerViewModel.resendTimer = CountdownTickTimer(timerViewModel, 3).start()
        }
        return Unit
    }
}
