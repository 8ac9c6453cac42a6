/*
 * Kind decides how the one untyped argument is read: 0 casts it to a nullable VerifyDobResponse
 * and any other value to a nullable Throwable. Runnable code 24 or 25 then carries that choice
 * onto the UI thread.
 */
package app.belmetor.lambdas

import com.d2d.mobile.model.verify_dob.VerifyDobResponse
import com.d2d.mobile.screens.dob_verify.BelmeTorActivity
import app.dispatch2.DispatchRunnable

/** Forwards the date-of-birth verification result or error to the UI thread. */
internal class BelmeTorCallback(
    val activity: BelmeTorActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val response = p1 as VerifyDobResponse?
                activity.runOnUiThread(DispatchRunnable(activity, 24, response))
            }
            else -> {
                val error = p1 as Throwable?
                activity.runOnUiThread(DispatchRunnable(activity, 25, error))
            }
        }
    }
}
