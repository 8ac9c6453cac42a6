package app.forgot

import app.common.AppUtils
import app.logging.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import network.api.ServiceApi
import app.dispatch2.DispatchRunnable
import com.d2d.mobile.model.Validation
import com.d2d.mobile.screens.forgot_password.ForgotPasswordActivity

/**
 * The forgot-password screen's handlers, chosen by kind: 0 and 1 take the request's response and
 * error to the UI thread, 2 clears the email error while the user types, 3 acts on the view
 * model's Validation: an error id marks the field, id 0 sends the request.
 */
class ForgotPasswordHandler(
    val activity: ForgotPasswordActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.runOnUiThread(DispatchRunnable(activity, 26, p1))
            1 -> activity.runOnUiThread(DispatchRunnable(activity, 27, p1))
            2 -> activity.getBinding().emailInput.error = null
            else -> {
                val validation = p1 as Validation
                if (validation.resourceId != 0) {
                    activity.getBinding().emailInput.error = validation.message
                    return
                }
                val viewModel = activity.getViewModel()
                // Progress shows until DispatchRunnable 26 or 27 stops it with the outcome.
                AppUtils.startButtonProgress(activity, activity.getBinding().btnSend)
                // The reset mail is asked for the provider account of this address, in the app's
                // language; the answer comes back on the main thread.
                val request = ApiClient.getRetrofit().create(ServiceApi::class.java)
                    .forgotPassword(Logger2.getPreference("pref_language_updated", "en"), "provider", activity.email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                viewModel.disposables.add(
                    request.subscribe(
                        { response -> ForgotPasswordHandler(activity, 0).invoke(response) },
                        { error -> ForgotPasswordHandler(activity, 1).invoke(error) }
                    )
                )
            }
        }
    }
}
