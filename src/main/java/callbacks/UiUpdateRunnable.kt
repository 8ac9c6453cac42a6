package callbacks

import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity

/**
 * Hands a device reading to the measuring screen on the UI thread. [kind] tells the call sites
 * apart: 7 is a live pulse oximeter pair (AddBluetoothDetailActivity.postVitals).
 */
class UiUpdateRunnable(val activity: AddBluetoothDetailActivity, val kind: Int, val data: Any?) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            activity.onDataReceived(data)
        }
    }
}
