/*
 * Routes the sign-up screen's asynchronous results by kind. Some kinds pass data to TaskRunnable
 * or ActionCallback on the UI thread, and some store lists on the activity. Kind 4 opens a
 * document picker once permission is granted, and kind 5 chooses a customer screen. Kinds 7 and 8
 * receive an Int through onIntResult, and kind 7 starts a further Observable whose results come
 * back through a new kind-6 callback. Kinds 1, 2 and any unlisted kind treat the response as a
 * Throwable.
 */
package app.signup.callbacks

import app.login.FunctionConsumer
import android.content.Intent
import app.logging.Logger2
import app.common.AppUtils
import app.home.TaskRunnable
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.signup.SignupActivity
import com.d2d.mobile.screens.signup.customers.AllCustomersActivity
import app.home.callbacks.PermissionResult
import app.signup.ErrorHandlers
import app.screen.SharedHelpers
import io.reactivex.rxjava3.core.Observable
import app.encounter3.IdTask

class SignupCallback(
    val activity: SignupActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 1 and unlisted kinds show the error through SignupErrorRunnable, in modes 0 and 1
     * respectively, while kind 2 only hides progress and reports the error.
     */
    fun invoke(t: Throwable) {
        when (kind) {
            1 -> activity.runOnUiThread(SignupErrorRunnable(activity, t, 0))
            2 -> {
                activity.hideProgress()
                AppUtils.handleSentryError(t)
            }
            else -> activity.runOnUiThread(SignupErrorRunnable(activity, t, 1))
        }
    }

    /**
     * Kinds 7 and 8 both arrive here; any kind other than 7 sets agreeConsent.
     */
    fun onIntResult(result: Int?) {
        when (kind) {
            7 -> {
                if (result != null) {
                    val viewModel = activity.viewModel
                    // IdTask mode 1, built from the result and the view model, becomes the
                    // Observable's source and runs when subscribed below.
                    val task = IdTask(result, viewModel, 1)
                    val single: Observable<Any> = Observable.create(task)
                    // results go to a kind-6 callback, errors to the shared handler
                    val disposable = single.subscribe(
                        FunctionConsumer(SignupCallback(activity, 6), 24),
                        FunctionConsumer(ErrorHandlers.DEFAULT, 25)
                    )
                    // Adding the subscription to compositeDisposable lets it be disposed together
                    // with the activity's other subscriptions.
                    activity.compositeDisposable.add(disposable)
                }
            }
            else -> {
                // A null result throws here; no mandatory consent left unchecked (a count of zero)
                // means the user agreed.
                activity.agreeConsent = result!! <= 0
            }
        }
    }

    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                activity.runOnUiThread(TaskRunnable(activity, 28, response as ApplablesResponse))
            }
            1 -> invoke(response as Throwable)
            2 -> invoke(response as Throwable)
            3 -> {
                activity.itemList = response as ArrayList<*>
            }
            4 -> {
                if ((response as PermissionResult).granted) {
                    try {
                        val v = arrayOf(
                            "image/*",
                            "application/pdf",
                            "application/doc",
                            "application/ms-doc",
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/excel",
                            "application/vnd.ms-excel",
                            "application/x-excel",
                            "application/x-msexcel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        )
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, v)
                        // Launch failures, such as no app being able to handle the intent, are
                        // only logged.
                        activity.filePickLauncher.launch(intent, null)
                    } catch (exception: Exception) {
                        Logger2.logWithTag("openFilePicker error: ", exception, "SignupActivity")
                    }
                } else {
                    // When permission is denied, a snackbar is shown instead, with an action
                    // handled by SignupClickListener2 kind 4.
                    AppUtils.showSnackbarWithAction(
                        activity,
                        AppUtils.getLabel(activity, "storage_permission"),
                        AppUtils.getLabel(activity, "ok"),
                        SignupClickListener2(activity, 4)
                    )
                }
            }
            5 -> {
                val patientsResponse = response as List<*>?
                try {
                    // Nothing happens when SharedHelpers is disabled or the list is null.
                    if (SharedHelpers.instance.enabled && patientsResponse != null) {
                        // Exactly one customer opens a new SignupActivity for that customer; an
                        // empty list, or several customers such as three, opens
                        // AllCustomersActivity instead.
                        if (patientsResponse.isNotEmpty() && patientsResponse.size <= 1) {
                            val customer = patientsResponse.first() as Customer
                            val intent = Intent(activity, SignupActivity::class.java)
                            intent.putExtra("customer", customer)
                            activity.startActivity(intent)
                        } else {
                            activity.startActivity(
                                Intent(activity, AllCustomersActivity::class.java)
                            )
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            6 -> {
                // Results of the Observable started by kind 7 arrive here and go to TaskRunnable
                // mode 29 on the UI thread.
                activity.runOnUiThread(TaskRunnable(activity, 29, response as ArrayList<*>))
            }
            // A null Int does nothing for kind 7 but throws for kind 8.
            7 -> {
                onIntResult(response as Int?)
            }
            8 -> {
                onIntResult(response as Int?)
            }
            // The login response is handed to ActionCallback mode 0 on the UI thread.
            9 -> {
                activity.runOnUiThread(
                    ActionCallback(
                        activity,
                        0,
                        response as LoginResponse
                    )
                )
            }
            else -> invoke(response as Throwable)
        }
    }
}
