package app.forgot

import app.common.AppUtils
import app.dispatch.CallbackDispatcher
import app.dispatch2.DispatchRunnable
import app.encounter4.FunctionCallback
import com.d2d.mobile.model.Validation
import com.d2d.mobile.screens.forgot_password.ForgotPasswordActivity
import io.reactivex.rxjava3.core.Observable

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
                val request = Observable.create(CallbackDispatcher(activity.email, 16, viewModel))
                viewModel.disposables.add(
                    request.subscribe(
                        FunctionCallback(ForgotPasswordHandler(activity, 0), 9),
                        FunctionCallback(ForgotPasswordHandler(activity, 1), 10)
                    )
                )
            }
        }
    }
}
