package app.changepassword

import app.common.AppUtils
import app.dispatch2.DispatchRunnable
import app.encounter4.FunctionCallback
import app.logging.Logger2
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.change_password.ChangePasswordResponse
import io.reactivex.rxjava3.core.Observable
import com.d2d.mobile.screens.change_password.ChangePasswordActivity

/**
 * mode picks the job: 0 and 2 pass results to the UI thread, 1 and 3 handle errors, 4 acts on the
 * form's Validation from the view model's store.
 */
class ChangePasswordCallback(
    val activity: ChangePasswordActivity,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
       return when(mode){
           0 -> {
               activity.runOnUiThread(DispatchRunnable(activity,16,p1 as ChangePasswordResponse?))
           }

           1 -> {
               invoke(p1 as Throwable)
           }

           2 -> {
               activity.runOnUiThread(DispatchRunnable(activity,18,p1 as Int?))
           }

           4 -> {
               onValidation(p1 as Validation)
           }

           else -> {
               invoke(p1 as Throwable)
           }
       }
    }

    /**
     * State 0 sends the new password (CallbackDispatcher 14) with the button in progress until
     * DispatchRunnable 16 or 17 stops it; the other states mark the field they are about: idle and
     * success the new password, loading and error the confirmation.
     */
    fun onValidation(validation: Validation) {
        val binding = activity.getBinding()
        val viewModel = activity.getViewModel()
        when (validation.resourceId) {
            0 -> {
                AppUtils.startButtonProgress(activity, binding.btnSend)
                val request = Observable.create(viewModel.changePasswordRequest(binding.newPasswordInput.text.toString()))
                viewModel.compositeDisposable.add(
                    request.subscribe(
                        FunctionCallback(ChangePasswordCallback(activity, 0), 0),
                        FunctionCallback(ChangePasswordCallback(activity, 1), 1)
                    )
                )
            }
            viewModel.stateIdle, viewModel.stateSuccess -> binding.newPasswordInput.error = validation.message
            else -> binding.confirmInput.error = validation.message
        }
    }

    operator fun invoke(p1: Throwable): Unit {
        // Mode 1 hands the error to the activity; all other modes log it and post a
        // PasswordChangeRunnable.
        when(mode){
            1 -> {
                activity.runOnUiThread(DispatchRunnable(activity,17,p1))
            }

            else -> {
                Logger2.logError("ChangePasswordActivity", "getConsentData error: $p1")
                activity.runOnUiThread(PasswordChangeRunnable(activity, 1))
            }
        }
    }
}
