package androidx.appcompat.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.AppUtils
import app.dialogs.AppHelper

/**
 * The app's broadcast receivers that act on the screen holding them, by kind.
 * Kind 3, every screen's "com.d2d.mobile.servererror.broadcast": the server answered with an error;
 * the screen shows the message the broadcast carries, or the generic server error text.
 */
class ScreenBroadcastReceivers(private val kind: Int, private val owner: Any) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            3 -> {
                val activity = owner as Activity
                if (activity.isFinishing) return
                val message = intent?.getStringExtra("message")
                AppHelper.showMessageDialog(
                    activity,
                    null,
                    if (message.isNullOrEmpty()) AppUtils.getLabel(activity, "server_error") else message
                )
            }
            // Kind 4, the patient progress screen's "com.d2d.mobile.android.action.broadcast": the dashboard
            // was rebuilt from the patient's loaded progress, so the screen's loading and pull-to-refresh
            // indicators end (reloading here would rebuild the dashboard and send the broadcast again).
            4 -> (owner as com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity).getBinding().let {
                it.loadingView.visibility = android.view.View.GONE
                it.swipeRefresh.isRefreshing = false
            }
            else -> throw IllegalStateException("No receiver of kind $kind")
        }
    }
}
