/*
 * Handles the results of the OTP screen's requests, with type choosing the case. Matching the log
 * texts, 0 is a resend result and 1 a resend failure, 2 an update-email-or-phone result and 3 its
 * failure, 4 a verify result, and any other value a verify failure. Each failure case stops its
 * progress indicator, reports the Throwable through AppUtils.handleSentryError and logs it.
 * Successful verification may start OtpLoginRunnable on a new thread and then moves on either to
 * home or to a fresh OtpActivity.
 */
package app.otp

import android.content.Intent
import app.common.AppUtils
import app.home.TaskRunnable
import app.timer.CountdownTickTimer
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.model.common.OtpResponse
import com.d2d.mobile.model.otp.VerifyOtpResponse
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.otp.OtpActivity
import com.mdstelehealth.provider.R

class OtpResponseHandler(
    private val activity: OtpActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.type) {
            0 -> {
                val response = p1 as OtpResponse
                activity.hideProgress()
                // error is nullable, and only an explicit true counts as failure, so null takes
                // the success branch; the dialog is shown only when inputData is a String.
                if (response.error == true) {
                    val msg = response.inputData
                    if (msg != null && msg is String) {
                        AppHelper.showMessageDialog(activity, "", msg)
                    }
                } else {
                    // On success the entered code is cleared and the running countdown is
                    // cancelled before a new CountdownTickTimer replaces it, so the old timer does
                    // not keep ticking alongside.
                    activity.getBinding().otpView.setText("")
                    val viewModel = activity.getViewModel()
                    val timer = viewModel.timer
                    if (timer != null) {
                        timer.cancel()
                    }
                    viewModel.timer = CountdownTickTimer(viewModel, 1).start()
                }
            }
            1 -> {
                activity.hideProgress()
                val th = p1 as Throwable
                AppUtils.handleSentryError(th)
                Logger2.logError("OtpActivity", "resendOtp error: ${p1}")
            }
            2 -> {
                // The cast allows null, so a missing response is still posted to the UI thread
                // inside TaskRunnable with code 19.
                val response = p1 as LoginResponse?
                this.activity.runOnUiThread(TaskRunnable(this.activity, 19, response))
            }
            3 -> {
                activity.hideProgress()
                val th = p1 as Throwable
                AppUtils.handleSentryError(th)
                Logger2.logError("OtpActivity", "updateEmailOrPhone error: ${p1}")
            }
            4 -> {
                val response = p1 as VerifyOtpResponse
                val buttonProgress = activity.getBinding().btnOtpVerify
                AppUtils.stopButtonProgress(activity, buttonProgress)
                // Here only an explicit false counts as success, so a null error takes the failure
                // branch, the opposite of case 0.
                if (response.error == false) {
                    val viewModel = activity.getViewModel()
                    // The countdown stops, message and loading state are cleared, and the verify
                    // button is dimmed and disabled before navigation.
                    viewModel.timer?.cancel()
                    viewModel.messageLiveData.setValue("")
                    viewModel.loadingLiveData.setValue(false)
                    activity.getBinding().btnOtpVerify.alpha = 0.6f
                    activity.getBinding().btnOtpVerify.isEnabled = false
                    // Nothing more happens without loginData, or when remainingAttempts is neither
                    // 1 nor 2.
                    activity.loginData?.let { data ->
                        when (activity.remainingAttempts) {
                            1 -> {
                                Thread(OtpLoginRunnable(data, 0)).start()
                                // With code 0 started, an unverified phone that has a number sends
                                // the user to a fresh OtpActivity asked to send an OTP and show a
                                // skip button, and this activity finishes.
                                if (data.isPhoneNoVerified == false) {
                                    val phoneNumber = data.phone1
                                    if (!phoneNumber.isNullOrEmpty()) {
                                        val intent = Intent(activity, OtpActivity::class.java)
                                        intent.putExtra("isShowSkipButton", true)
                                        intent.putExtra("isSendOtp", true)
                                        activity.startActivity(intent)
                                        activity.finish()
                                        // Leaves the let block so navigateToHome is not called as
                                        // well.
                                        return@let
                                    }
                                }
                                activity.navigateToHome()
                            }
                            2 -> {
                                // Attempt 2 starts OtpLoginRunnable with code 1 and always goes
                                // home.
                                Thread(OtpLoginRunnable(data, 1)).start()
                                activity.navigateToHome()
                            }
                        }
                    }
                } else {
                    // A rejected code is cleared from the input, and the server message, when
                    // present, is shown under the app name title.
                    activity.getBinding().otpView.setText("")
                    val msg = response.inputData?.message
                    if (msg != null) {
                        AppHelper.showMessageDialog(activity, activity.getString(R.string.app_name), msg)
                    }
                }
            }
            else -> {
                // Every type not matched above is handled as a verify failure, which also stops
                // the verify button's progress.
                val buttonProgress = this.activity.getBinding().btnOtpVerify
                AppUtils.stopButtonProgress(this.activity, buttonProgress)
                val th = p1 as Throwable
                AppUtils.handleSentryError(th)
                Logger2.logError("OtpActivity", "verifyOtp error: ${p1}")
            }
        }
    }
}
