/*
 * Routes a PermissionResult for ManagePermissionActivity by mode: 0 for the notification request
 * and any other mode for camera and microphone. Each denial opens a permission dialog with its own
 * label key. invoke simply delegates to handleResult.
 */
package app.permission

import android.app.Activity
import app.common.AppUtils
import app.home.callbacks.PermissionResult
import com.d2d.mobile.screens.permission.ManagePermissionActivity

class PermissionResultHandler(private val activity: ManagePermissionActivity, private val mode: Int) : Function1<PermissionResult,Unit> {
    override fun invoke(result: PermissionResult) {
        handleResult(result)
    }

    fun handleResult(result: PermissionResult) {
        when (mode) {
            0 -> {

                // A notification grant ends the flow at once with RESULT_OK.
                if (result.granted) {
                    activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                } else {
                    AppUtils.showPermissionDialog(
                        activity,
                        "notification_permission"
                    )
                }
            }
            else -> {
                if (result.granted) {

                                // After camera/mic is granted, the pager moves to the next page if
                                // notification permission is still missing. Otherwise the activity
                                // finishes with RESULT_OK.
                                if (!activity.hasNotificationPermission()) {
                                    activity.getBinding().viewPager.setCurrentItem(activity.getBinding().viewPager.getCurrentItem() + 1)
                                } else {
                                    activity.setResult(Activity.RESULT_OK)
                                    activity.finish()
                                }

                            } else {
                                AppUtils.showPermissionDialog(
                                    activity, "camera_recorder_permission"
                                )
                            }
            }
        }
    }
}
