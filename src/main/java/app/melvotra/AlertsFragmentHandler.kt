/*
 * Handles callbacks for the alerts fragment, with the constructor kind choosing the branch. Kind 0
 * reacts to a true flag by marking the reviewed-alerts screen as updated and reloading alerts for
 * the patient id from the fragment arguments. Kinds 1 and 2 pass the value to the String overload.
 * Any other kind shows the alerts label as a message.
 */
package app.melvotra

import android.os.BaseBundle
import app.common.AppUtils
import app.common.DialogAction
import app.common.showMessage
import app.dialogs.AppHelper
import app.socket.AppConstants
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment
import kotlin.jvm.functions.Function1

/** Callbacks of [AlertsFragment]; [kind] selects which callback this instance performs. */
internal class AlertsFragmentHandler(private val fragment: AlertsFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        var patientId: String? = null
        when (kind) {
            0 -> if ((value as Boolean?) == true) {
                val screens = AppConstants.updatedScreens
                // The contains check keeps the screen name from being added twice to the shared
                // list.
                if (!screens.contains("Reviewed Alerts")) {
                    screens.add("Reviewed Alerts")
                }
                val arguments: BaseBundle? = fragment.arguments
                if (arguments != null) {
                    patientId = arguments.getString("patient_id")
                }
                fragment.refreshAlerts(patientId!!)
            }
            // The cast lets a null value reach the String overload, where kind 2 falls back to
            // showing the plain label.
            1, 2 -> invoke(value as String?)
            else -> showMessage(fragment, AppUtils.getLabel(fragment.requireActivity(), "alerts"))
        }
    }

    fun invoke(message: String?) {
        when (kind) {
            1 -> {
                // Kind 1 unchecks the reviewed switch and then shows the message in an error
                // dialog; it does nothing when the message is empty or the fragment has no
                // activity.
                if (message!!.isNotEmpty() && fragment.activity != null) {
                    fragment.binding.header.reviewedSwitch.isChecked = false
                    AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        AppUtils.getLabel(fragment.requireActivity(), "error"),
                        message,
                        AppUtils.getLabel(fragment.requireActivity(), "ok"),
                        DialogAction(28)
                    )
                }
            }
            else -> {
                if (!message.isNullOrEmpty()) {
                    showMessage(fragment, message + " " + AppUtils.getLabel(fragment.requireActivity(), "alerts"))
                } else {
                    showMessage(fragment, AppUtils.getLabel(fragment.requireActivity(), "alerts"))
                }
            }
        }
    }
}
