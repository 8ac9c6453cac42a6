/*
 * Handles the send-OTP response by stopping the Next button progress first. It then either shows
 * an error dialog or opens VerifyLoginOtpActivity with the phone input and inputData as extras.
 */
package app.loginotp

import android.content.Intent
import app.common.AppUtils
import app.dialogs.AppHelper
import com.d2d.mobile.model.common.CommonResponse
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity

class SendOtpResponseHandler(
    private val activity: LoginOtpActivity
) : (Any) -> Unit {

    override operator fun invoke(p: Any) {
        val response = p as CommonResponse
        AppUtils.stopButtonProgress(activity, activity.binding.btnNext)

        if (response.error == true) {
            val errorMessage = response.inputData?.errorMessage
            // When error is true but there is no errorMessage, only the stopped progress is
            // visible.
            if (errorMessage != null) {
                AppHelper.showMessageDialog(activity, "", errorMessage)
            }
        } else {
            // A null error also reaches this branch, since only true takes the error path.
            val intent = Intent(
                activity,
                VerifyLoginOtpActivity::class.java
            )
                .putExtra("intentEmailOrPhone", activity.phoneInput)
                .putExtra(
                    "intentLoginWithOtpObject",
                    response.inputData
                )
            activity.startActivity(intent)
        }
    }
}
