/*
 * Finishes a provider permission request as a one-argument callback. On a response it may pass the
 * returned permission items to a background DataStoreTask. Both the response branch and the
 * failure branch end by opening the home screen with the stored hideProgress flag.
 */
package app.common

import app.analytics.DataStoreTask
import app.logging.Logger2
import com.d2d.mobile.model.provider_permission.ProviderPermissionItem
import com.d2d.mobile.model.provider_permission.ProviderPermissionResponse

// kind 0 handles the permission response, any other kind the failure
class ProviderPermissionHandler(
    private val activity: ProviderBaseActivity,
    private val hideProgress: Boolean,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val response = arg as ProviderPermissionResponse
                // Items are stored only when error equals false and inputData has at least one
                // item. Otherwise nothing is stored, but the home screen still opens.
                if (response.error == false) {
                    if (!response.inputData.isNullOrEmpty()) {
                        val list: List<ProviderPermissionItem> = response.inputData!!
                        // The thread is started and not waited on, so the home screen may open
                        // before the items are saved.
                        Thread(DataStoreTask(0, list)).start()
                    }
                }
                ProviderBaseActivity.startHomeActivity(activity, hideProgress);
            }
            else -> {
                Logger2.log("getProviderPermission error: " + (arg as Throwable), false)
                ProviderBaseActivity.startHomeActivity(activity, hideProgress);
            }
        }
    }
}
