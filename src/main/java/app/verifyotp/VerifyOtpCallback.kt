/*
 * Maps integer action codes to the follow-up steps of the OTP login screen. The Any? entry point
 * reads its argument according to the action. Actions 0, 2, 4 and 8 receive results. Actions 1, 3,
 * 5, 6, 7 and any other value cast the argument to Throwable and forward it to the second invoke,
 * which picks the error reaction for the same action. Label loading ends by routing the logged-in
 * user whether it succeeds or fails.
 */
package app.verifyotp

import android.content.Intent
import app.signup.callbacks.ErrorRunnable
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity
import app.common.AppUtils
import app.logging.Logger2

/**
 * Result and error handlers for [VerifyLoginOtpActivity]; [action] selects which one runs.
 */
class VerifyOtpCallback(@JvmField val activity: VerifyLoginOtpActivity, @JvmField val action: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        when (action) {
            0 -> {
                val response = it as ApplablesResponse
                activity.hideProgress()
                AppUtils.setLabelsMap(response.input_data)
                VerifyLoginOtpActivity.routeLoggedInUser(activity)
            }

            // The argument must be a Throwable here; any other value fails the cast with
            // ClassCastException.
            1 -> invoke(it as Throwable)
            2 -> {
                // The configuration response is never read, so every success moves on to the
                // patient devices call, just as the error path of action 3 does.
                val response = it as GetMobileConfigurationsResponse
                VerifyLoginOtpActivity.callPatientDevices(activity)
            }

            3 -> invoke(it as Throwable)
            4 -> {
                // The argument is a count. Any positive value means consents are still pending and
                // opens the consent screen with isFromLogin set; zero or below goes straight to
                // security settings.
                val needToAcceptConsents = it as Int
                activity.hideProgress()
                if (needToAcceptConsents > 0) {
                    // The launch goes through activity.launcher, so it is assigned from
                    // otpLauncher first; the safe call skips the launch when it is null.
                    activity.launcher = activity.otpLauncher
                    val intent = Intent(activity, com.d2d.mobile.screens.consent_form.ConsentFormsActivity::class.java)
                    intent.putExtra("isFromLogin", true)
                    activity.launcher?.launch(intent, null)
                } else {
                    activity.openSecuritySettings()
                }
            }

            5 -> invoke(it as Throwable)
            6 -> invoke(it as Throwable)
            7 -> invoke(it as Throwable)
            8 -> {
                val response = it as LoginResponse
                // The handling is posted to runOnUiThread so the runnable touches views on the
                // main thread; ErrorRunnable receives code 12 and the response.
                activity.runOnUiThread(ErrorRunnable(activity, 12, response))
            }

            else -> invoke(it as Throwable)
        }
        return Unit
    }

    /**
     * Any action without its own case here stops the verify button's progress before handling the
     * error.
     */
    operator fun invoke(e: Throwable) {
        when (action) {
            1 -> {
                activity.hideProgress()
                AppUtils.handleSentryError(e)
                VerifyLoginOtpActivity.routeLoggedInUser(activity)
            }

            // Devices are still loaded after a configuration failure, so that failure does not
            // halt the login flow.
            3 -> {
                VerifyLoginOtpActivity.callPatientDevices(activity)
                AppUtils.handleSentryError(e)
                Logger2.logError("VerifyOtpActivity", "callMobileConfiguration error: $e")
            }

            5 -> {
                activity.hideProgress()
                activity.openSecuritySettings()
            }

            6 -> {
                AppUtils.handleSentryError(e)
                VerifyLoginOtpActivity.routeLoggedInUser(activity)
                Logger2.logError("VerifyOtpActivity", "getLanguageCode error: $e")
            }

            7 -> {
                activity.hideProgress()
                AppUtils.handleSentryError(e)
            }

            else -> {
                AppUtils.stopButtonProgress(activity, activity.binding.btnOtpVerify)
                AppUtils.handleSentryError(e)
            }
        }
    }
}
