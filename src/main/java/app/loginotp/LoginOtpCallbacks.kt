/*
 * Handles results and errors for the login OTP screen, with caseIndex picking the branch.
 * Responses and domain lists go back to the UI thread through TaskRunnable or DispatchRunnable,
 * and customer results open SignupActivity or AllCustomersActivity. A Validation result either
 * shows an input error or starts the send-OTP request. That request uses SendOtpResponseHandler
 * for success and a new LoginOtpCallbacks with index 3 for failure.
 */
package app.loginotp

import android.content.Intent
import app.melvotra.DispatchRunnable
import app.common.AppUtils
import app.home.TaskRunnable
import app.logging.Logger2
import app.screen.SharedHelpers
import app.profile.FunctionConsumer
import app.languages.InputDataItem
import io.reactivex.rxjava3.core.Observable
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.d2d.mobile.screens.signup.SignupActivity
import com.d2d.mobile.screens.signup.customers.AllCustomersActivity

// Result and error callbacks for the login OTP screen; caseIndex selects the handler.
class LoginOtpCallbacks(
    private val activity: LoginOtpActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override operator fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                val response = p as ApplablesResponse
                activity.runOnUiThread(TaskRunnable(activity, 15, response))
            }
            // Indexes 1 and 3 expect a Throwable; any other type throws ClassCastException at the
            // cast.
            1, 3 -> invoke(p as Throwable)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val domains = p as ArrayList<InputDataItem>
                // Domains are stored on the activity before the runnable is queued, so they are in
                // place when it runs.
                activity.domains = domains
                activity.runOnUiThread(DispatchRunnable(9, activity))
            }
            4 -> {
                val customer = p as Customer?
                try {
                    // Navigation is skipped when the helpers are not ready or the customer is
                    // null; an exception from starting the activity is only printed.
                    if (SharedHelpers.instance.isReady && customer != null) {
                        val intent = Intent(activity, SignupActivity::class.java)
                        intent.putExtra("customer", customer)
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p as List<Customer>?
                try {
                    if (SharedHelpers.instance.isReady && list != null) {
                        // Exactly one customer goes straight to signup. An empty list or two or
                        // more open the customer list instead. Example: size 1 passes both checks;
                        // size 0 fails isEmpty; size 3 fails size <= 1.
                        if (!list.isEmpty() && list.size <= 1) {
                            val customer = list.first()
                            val intent = Intent(activity, SignupActivity::class.java)
                            intent.putExtra("customer", customer)
                            activity.startActivity(intent)
                        } else {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    AllCustomersActivity::class.java
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                val result = p as Validation
                // Either of the two domain store error codes shows the message on the input
                // layout. A resourceId of 0 sends the OTP, and any other code does nothing.
                if (result.resourceId == activity.domainStore.emptyErrorCode || result.resourceId == activity.domainStore.countryCodeErrorCode) {
                    activity.binding.inputLayout.error = result.message
                } else if (result.resourceId == 0) {
                    try {
                        // Progress starts before the request; the catch below,
                        // SendOtpResponseHandler and the index 3 error branch each stop it.
                        AppUtils.startButtonProgress(activity, activity.binding.btnNext)
                        val request =
                            activity.domainStore.sendOtpRequest(activity.phoneInput)
                        val disposable = Observable.create(request)
                            .subscribe(
                                FunctionConsumer(SendOtpResponseHandler(activity), 21),
                                FunctionConsumer(
                                    LoginOtpCallbacks( activity, 3 ),
                                    22
                                )
                            )
                        // Added to compositeDisposable so the subscription can be disposed
                        // together with the activity's others.
                        activity.compositeDisposable.add(disposable)
                    } catch (e: Exception) {
                        AppUtils.stopButtonProgress(activity, activity.binding.btnNext)
                        Logger2.logWithTag("LoginOtpActivity", "sendLoginOtp error: $e")
                    }
                }
            }
            else -> invoke(p as Throwable)
        }
    }

    operator fun invoke(t: Throwable) {
        when (caseIndex) {
            1 -> activity.runOnUiThread(LoginOtpErrorRunnable(activity, t, 0))
            3 -> {
                AppUtils.stopButtonProgress(activity, activity.binding.btnNext)
                AppUtils.logThrowable(t)
                Logger2.logWithTag("LoginOtpActivity", "sendLoginOtp error: $t")
            }
            else -> activity.runOnUiThread(LoginOtpErrorRunnable( activity, t, 1 ))
        }
    }
}
