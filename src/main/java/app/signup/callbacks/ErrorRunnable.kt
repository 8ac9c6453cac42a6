package app.signup.callbacks

import app.common.AppFlags
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity

/**
 * Takes the sign-in response of the code screen on the UI thread: the verify button stops; a
 * rejected code shows the server's message; an accepted one keeps the response, stores the
 * session's tokens, user id, name and addresses as the password sign-in does ("access_token", "node_token"), and
 * routes the user on (VerifyLoginOtpActivity.routeLoggedInUser). [kind] tells the call sites apart.
 */
class ErrorRunnable(
    val activity: VerifyLoginOtpActivity,
    val kind: Int,
    val response: LoginResponse?,
) : Runnable {
    override fun run() {
        AppUtils.stopButtonProgress(activity, activity.getBinding().btnOtpVerify)
        val data = response?.inputData
        if (response == null || data == null) return
        if (response.error == true) {
            AppHelper.showMessageDialog(activity, "", data.error_message)
            return
        }
        activity.loginResponse = response
        if (!data.api_token.isNullOrEmpty()) {
            AppFlags.accessToken = data.api_token
            Logger2.putString("access_token", data.api_token)
        }
        AppFlags.nodeToken = data.node_token
        Logger2.putString("node_token", data.node_token)
        AppFlags.userId = data.id.toString()
        AppFlags.fullName = data.full_name ?: ""
        if (!data.email_id.isNullOrEmpty()) AppFlags.email = data.email_id!!
        if (!data.phone1.isNullOrEmpty()) AppFlags.phone = data.phone1!!
        VerifyLoginOtpActivity.routeLoggedInUser(activity)
    }
}
