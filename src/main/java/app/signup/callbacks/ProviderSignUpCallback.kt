/*
 * Routes the provider sign-up screen's asynchronous results by kind. Kinds 0 and 5 pass the
 * applables or login response to TaskRunnable on the UI thread, and kind 2 stores the selected
 * items. Kind 3 saves provider permissions in the background before moving to OtpActivity. Kinds
 * 1, 4 and any unlisted kind treat the response as a Throwable and go to the error overload.
 */
package app.signup.callbacks

import android.content.Intent
import app.common.AppUtils
import app.home.TaskRunnable
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.provider_permission.ProviderPermissionResponse
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.otp.OtpActivity
import com.d2d.mobile.screens.signup.ProviderSignUpActivity
import app.analytics.DataStoreTask
import app.logging.Logger2

class ProviderSignUpCallback(
    val activity: ProviderSignUpActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 4, a failed permission fetch, still moves on to OTP verification, so sign-up is not
     * blocked by it. Kind 1 goes to TaskRunnable mode 26, and every other kind resets the sign-up
     * button and reports the error.
     */
    fun invoke(t: Throwable) {
        when (kind) {
            1 -> {
                activity.runOnUiThread(TaskRunnable(activity, 26, t))
            }
            4 -> {
                Logger2.logTagged("ProviderSignUpActivity", "getProviderPermission error: $t")
                activity.hideProgress()
                val i = Intent(activity, OtpActivity::class.java)
                i.putExtra("is_from_signup", true)
                activity.startActivity(i)
                activity.finish()
            }
            else -> {
                AppUtils.stopButtonProgress(activity, activity.getBinding().btnSignup)
                AppUtils.handleSentryError(t)
                Logger2.logTagged("ProviderSignUpActivity", "userSignup error: $t")
            }
        }
    }

    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                activity.runOnUiThread(TaskRunnable(activity, 25, response as ApplablesResponse))
            }
            // The response must be a Throwable here, or the cast throws.
            1 -> invoke(response as Throwable)
            2 -> {
                activity.selectedItems = response as ArrayList<*>
            }
            3 -> {
                val providerPermissionResponse = response as ProviderPermissionResponse
                if (providerPermissionResponse.error == false) {
                    val inputData = providerPermissionResponse.inputData
                    if (!inputData.isNullOrEmpty()) {
                        // The save runs on its own thread and is not awaited. The navigation below
                        // happens at once, and also when error is true or inputData is empty.
                        Thread(
                            DataStoreTask(
                                providerPermissionResponse.inputData,
                                0
                            )
                        ).start()
                    }
                }
                activity.hideProgress()
                val i = Intent(activity, OtpActivity::class.java)
                i.putExtra("is_from_signup", true)
                activity.startActivity(i)
                activity.finish()
            }
            4 -> invoke(response as Throwable)
            5 -> {
                activity.runOnUiThread(TaskRunnable(activity, 27, response as LoginResponse))
            }
            else -> invoke(response as Throwable)
        }
    }
}
