package app.health.rx

import actions.MessageTask
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse
import com.d2d.mobile.screens.splash_screen.SplashActivity
import common.MainThreadTask
import handlers.ErrorTask

// The mode selects which splash screen callback this instance stands for.
class SplashCallbackHandler(
    val activity: SplashActivity,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * Modes 0 and 1 cast the argument as a configuration response and a throwable; any other mode
     * treats it as a message string, so a wrong type throws a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val getMobileConfigurationsResponse = p1 as GetMobileConfigurationsResponse?
                activity.runOnUiThread(MainThreadTask(17))
            }
            1 -> {
                val error = p1 as Throwable
                // Errors are reported on the UI thread, because the task may touch views of the
                // activity.
                activity.runOnUiThread(ErrorTask(19, error))
            }
            else -> {
                val s = p1 as String
                // The string is shown through the activity on the UI thread; a null argument fails
                // the cast.
                activity.runOnUiThread(MessageTask(activity, 4, s))
            }
        }
    }
}
