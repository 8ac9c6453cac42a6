/*
 * Handles the splash screen's provider permission result. A successful, non-empty permission list
 * is saved on a background thread. Both the success and error paths then route onward from the
 * splash with the same selection and finish flag.
 */
package app.health.rx
import app.logging.ErrorLogger

import com.d2d.mobile.model.provider_permission.ProviderPermissionResponse
import com.d2d.mobile.screens.splash_screen.SplashActivity
import app.analytics.DataStoreTask

class ProviderPermissionHandler(
    val activity: SplashActivity,
    val selection: Int?,
    val finishOnSuccess: Boolean,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val providerPermissionResponse = p1 as ProviderPermissionResponse
                if (providerPermissionResponse.error == false && !providerPermissionResponse.inputData.isNullOrEmpty()) {
                    val permissionList = providerPermissionResponse.inputData!!
                    // The save runs on its own thread, so the routing below does not wait for it.
                    Thread(DataStoreTask(0, permissionList)).start()
                }
                activity.routeAfterSplash(selection, finishOnSuccess)
            }
            else -> {
                val it = p1 as Throwable
                ErrorLogger.logError("getProviderPermission error: ", it, false)
                activity.routeAfterSplash(selection, finishOnSuccess)
            }
        }
    }
}
