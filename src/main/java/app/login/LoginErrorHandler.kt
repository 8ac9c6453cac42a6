/*
 * One class serves as every success and error callback of LoginActivity's calls, and the
 * constructor's kind picks the branch. Error kinds cast the argument to Throwable and go through
 * the typed invoke, which logs and posts a UI task. Success kinds either store data on the
 * activity before posting a LoginActionTask, or start the next screen themselves. Kind 9 handles a
 * validation result. When no field error applies, it starts the login call and subscribes new
 * instances of kinds 11 and 12, so this class also receives that call's outcome.
 */
package app.login

import android.content.Intent
import holders.ResultHolder
import app.common.AppUtils
import app.logging.Logger2
import app.tasks.IntResultTask
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.login_screen.LoginActivity
import com.d2d.mobile.screens.signup.SignupActivity
import com.d2d.mobile.screens.signup.customers.AllCustomersActivity
import io.reactivex.rxjava3.core.Observable

/** Result and error callbacks for the calls made by [LoginActivity]. */
internal class LoginErrorHandler(
    val activity: LoginActivity,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Shared error path. Kinds 0, 10 and the fallback post LoginErrorTask in modes 0, 1 and 2.
     * Kinds 2, 4 and 5 log a call-specific message, and 4 and 5 then post LoginActionTask steps 2
     * and 3.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            0 -> activity.runOnUiThread(LoginErrorTask(activity, e, 0))
            2 -> {
                // A failed configuration call still goes on to callPatientDevices, the same next
                // step that kind 1 takes on success.
                activity.callPatientDevices()
                if (e != null) AppUtils.logThrowable(e)
                Logger2.logError("LoginActivity", "callMobileConfiguration error: $e")
            }
            4 -> {
                Logger2.logError("LoginActivity", "getConsentData error: $e")
                activity.runOnUiThread(LoginActionTask(activity, 2))
            }
            5 -> {
                if (e != null) AppUtils.logThrowable(e)
                Logger2.logError("LoginActivity", "getLanguageCode error: $e")
                activity.runOnUiThread(LoginActionTask(activity, 3))
            }
            10 -> activity.runOnUiThread(LoginErrorTask(activity, e, 1))
            else -> activity.runOnUiThread(LoginErrorTask(activity, e, 2))
        }
    }

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as Throwable?)
            1 -> {
                // The configuration response is only type-checked, and its contents are not used.
                p1 as GetMobileConfigurationsResponse?
                activity.callPatientDevices()
            }
            2 -> invoke(p1 as Throwable?)
            3 -> {
                val value = p1 as Int?
                activity.runOnUiThread(IntResultTask(activity, value))
            }
            4 -> invoke(p1 as Throwable?)
            5 -> invoke(p1 as Throwable?)
            6 -> {
                // The cast is to a non-null ArrayList, so a null result throws here instead of
                // being stored.
                val languageData = p1 as ArrayList<*>
                activity.languageData = languageData
                activity.runOnUiThread(LoginActionTask(activity, 4))
            }
            7 -> {
                val customer = p1 as Customer?
                try {
                    // Navigation only happens while the activity is active and a customer arrived.
                    // Any exception from starting the activity is printed and swallowed.
                    if (activity.isActive && customer != null) {
                        val intent = Intent(activity, SignupActivity::class.java)
                        intent.putExtra("customer", customer)
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val list = p1 as List<*>?
                try {
                    if (activity.isActive && list != null) {
                        // Only a list of exactly one customer opens SignupActivity with that
                        // customer. For example, size 1 goes to signup, while size 0 or 3 opens
                        // AllCustomersActivity.
                        if (!list.isEmpty() && list.size <= 1) {
                            val customer = list.firstOrNull() as Customer?
                            val intent = Intent(activity, SignupActivity::class.java)
                            intent.putExtra("customer", customer)
                            activity.startActivity(intent)
                        } else {
                            activity.startActivity(Intent(activity, AllCustomersActivity::class.java))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                val validation = p1 as Validation
                val resourceId = validation.resourceId
                // resourceId tells which field failed, compared against the email and password
                // codes held by consentManager. A value of 0 means no field error, and that starts
                // the login.
                if (resourceId == activity.consentManager.emailErrorCode) {
                    activity.binding.etEmailOrPhone.setError(validation.message)
                } else if (resourceId == activity.consentManager.passwordErrorCode) {
                    activity.binding.etPassword.setError(validation.message)
                } else if (resourceId == 0) {
                    try {
                        val loginButton: CircularProgressButton = activity.binding.btnLogin
                        // Progress starts before the call is built, so the catch below can stop it
                        // if building or subscribing throws.
                        AppUtils.startButtonProgress(activity, loginButton)
                        val emailID = activity.binding.etEmailOrPhone.text.toString()
                        val password = activity.binding.etPassword.text.toString()
                        val viewModel = activity.consentManager
                        // The entered email, password and consent manager go into ResultHolder
                        // kind 8, which Observable.create uses as its subscribe body.
                        val loginTask = ResultHolder(8, emailID, password, viewModel)
                        val loginCall: Observable<Any> = Observable.create(loginTask)
                        // Kinds 11 and 12 of this class receive the login result and error,
                        // wrapped as FunctionConsumer modes 5 and 6.
                        val onSuccess = LoginErrorHandler(activity, 11)
                        val successConsumer = FunctionConsumer(onSuccess, 5)
                        val onError = LoginErrorHandler(activity, 12)
                        val disposable = loginCall.subscribe(successConsumer, FunctionConsumer(onError, 6))
                        val disposables = activity.compositeDisposable
                        // Kept in the activity's CompositeDisposable, the subscription is disposed
                        // whenever that composite is cleared or disposed.
                        disposables.add(disposable)
                    } catch (e: Exception) {
                        val loginButton: CircularProgressButton = activity.binding.btnLogin
                        AppUtils.stopButtonProgress(activity, loginButton)
                        AppUtils.logThrowable(e)
                        Logger2.logError("LoginActivity", "userLoginCall error: $e")
                    }
                }
            }
            10 -> invoke(p1 as Throwable?)
            11 -> {
                // The response is stored first, so it is already set when LoginActionTask step 5
                // runs.
                activity.loginResponse = p1 as LoginResponse?
                activity.runOnUiThread(LoginActionTask(activity, 5))
            }
            else -> invoke(p1 as Throwable?)
        }
    }
}
