/*
 * Handles results on the two-factor screen by kind: 0 reports a failed resend, 1 acts on a verify
 * response, and any other kind reports a failed verify. Each kind first ends its progress
 * indicator, and the error kinds then report the Throwable to Sentry and write it to the log.
 */
package twofa.ui

import android.content.Intent
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.model.otp.VerifyOtpResponse
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.d2d.mobile.screens.two_fa.TwoFaActivity
import com.mdstelehealth.provider.R

class VerifyOtpHandler(
    private val activity: TwoFaActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                activity.hideProgress()
                AppUtils.handleSentryError(p as Throwable?)
                Logger2.logError("TwoFaActivity", "resendOtp error: $p")
            }
            1 -> {
                val response = p as VerifyOtpResponse
                AppUtils.stopButtonProgress(activity, activity.binding.submitButton)
                // Only an explicit false counts as success. A null error flag falls into the
                // failure branch.
                if (response.error == false) {
                    // On success the form is locked by cancelling the countdown, clearing the code
                    // and disabling submit before the activity closes.
                    activity.viewModel.otpTimer?.cancel()
                    activity.viewModel.otp.setValue("")
                    activity.viewModel.btnLoginEnabled.setValue(false)
                    activity.binding.submitButton.alpha = 0.6f
                    activity.binding.submitButton.isEnabled = false
                    val intent = Intent(activity, SplashActivity::class.java)
                    intent.putExtra("isFromVerify", activity.verifyMode)
                    // -1 is Activity.RESULT_OK. The intent carries verifyMode under isFromVerify
                    // back to the caller.
                    activity.setResult(-1, intent)
                    activity.finish()
                } else {
                    // On failure the entered code is cleared, and any error message appears in a
                    // dialog titled with the app name.
                    activity.binding.otpView.setText("")
                    response.inputData?.error_message?.let {
                        AppHelper.showMessageDialog(activity, activity.getString(R.string.app_name), it)
                    }
                }
            }
            else -> {
                AppUtils.stopButtonProgress(activity, activity.binding.submitButton)
                AppUtils.handleSentryError(p as Throwable?)
                Logger2.logError("TwoFaActivity", "verifyOtp error: $p")
            }
        }
    }
}
