/*
 * Each mode handles one splash callback by posting work to the activity's UI thread: logging the
 * configuration response, logging its error, or showing a string as a toast.
 */
package app.health.rx

import app.common.AppUtils
import app.logging.ErrorLogger
import app.logging.Logger2
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse
import com.d2d.mobile.screens.splash_screen.SplashActivity

// The mode selects which splash screen callback this instance stands for.
class SplashCallbackHandler(
    val activity: SplashActivity,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val getMobileConfigurationsResponse = p1 as GetMobileConfigurationsResponse?
                activity.runOnUiThread { Logger2.log("SplashActivity getMobileConfiguration: $getMobileConfigurationsResponse", false) }
            }
            1 -> {
                // The cast runs on the calling thread before posting, so a wrong type throws there
                // rather than on the UI thread.
                val error = p1 as Throwable
                activity.runOnUiThread { ErrorLogger.log("SplashActivity getMobileConfiguration error: ", error, false) }
            }
            else -> {
                val s = p1 as String
                activity.runOnUiThread { AppUtils.showToast(activity, s) }
            }
        }
    }
}
