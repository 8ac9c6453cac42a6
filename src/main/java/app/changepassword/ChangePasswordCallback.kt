package app.changepassword

import app.dispatch2.DispatchRunnable
import app.logging.Logger2
import com.d2d.mobile.model.change_password.ChangePasswordResponse
import com.d2d.mobile.screens.change_password.ChangePasswordActivity

/**
 * mode picks the job: 0 and 2 pass results to the UI thread, 1 and 3 handle errors.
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

           else -> {
               invoke(p1 as Throwable)
           }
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
