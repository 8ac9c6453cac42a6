package app.signup.callbacks

import android.content.Intent
import app.common.AppFlags
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.otp.OtpActivity
import com.d2d.mobile.screens.signup.SignupActivity

/**
 * UI-thread steps of the customer sign-up screen; kind 0 takes the sign-up response: the button
 * stops spinning, a reported error is shown, otherwise the new account's session is stored (token,
 * node token, name, contact) and the screen moves on to the OTP check of the new account.
 */
class ActionCallback(
    private val activity: SignupActivity,
    private val kind: Int,
    private val response: LoginResponse?
) : Runnable {
    override fun run() {
        AppUtils.stopButtonProgress(activity, activity.binding.btnSignup)
        val data = response?.inputData ?: return
        if (response.error == true) {
            if (!data.error_message.isNullOrEmpty()) {
                AppHelper.showMessageDialog(activity, "", data.error_message)
            }
            return
        }
        if (!data.api_token.isNullOrEmpty()) {
            AppFlags.accessToken = data.api_token
        }
        AppFlags.nodeToken = data.node_token
        AppFlags.userId = data.id.toString()
        AppFlags.fullName = data.first_name + " " + data.last_name
        AppFlags.email = data.email_id?.toString() ?: ""
        AppFlags.phone = data.phone1?.toString() ?: ""
        Logger2.putString("access_token", AppFlags.accessToken)
        Logger2.putString("node_token", AppFlags.nodeToken)
        Logger2.putString("user_email", AppFlags.email)
        Logger2.putString("user_phone", AppFlags.phone)
        val intent = Intent(activity, OtpActivity::class.java)
        intent.putExtra("is_from_signup", true)
        activity.startActivity(intent)
        activity.otpNavigated = true
        activity.finish()
    }
}
