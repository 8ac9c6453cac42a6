/*
 * Turns an untyped callback argument into a nullable ApplablesResponse and posts a PostLoginTask
 * to the LoginActivity UI thread with the captured text. The task gets mode 0 for kind 0 and mode
 * 1 for any other kind.
 */
package app.login

import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.screens.login_screen.LoginActivity

internal class LoginApplablesCallback(
    val activity: LoginActivity,
    val text: String,
    val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) = onApplables(p1 as ApplablesResponse?)

    fun onApplables(response: ApplablesResponse?) {
        when (kind) {
            0 -> activity.runOnUiThread(PostLoginTask(activity, response, text, 0))
            else -> activity.runOnUiThread(PostLoginTask(activity, response, text, 1))
        }
    }
}
