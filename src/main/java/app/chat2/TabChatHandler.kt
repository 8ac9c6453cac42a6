/*
 * Handles values for TabChatFragment. Kind 0 takes a Boolean that marks the reviewed list and
 * reloads rooms, and any other kind takes an error message to show in a dialog.
 */
package app.chat2

import androidx.appcompat.widget.SwitchCompat
import app.common.AppUtils
import app.dialogs.AppHelper
import app.socket.AppConstants
import com.d2d.mobile.screens.tab_chat.TabChatFragment
import food.ui.DismissDialogListener

class TabChatHandler(
    val fragment: TabChatFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // False and null do nothing.
                if ((p1 as Boolean?) == true) {
                    val reviewedChatLists = AppConstants.reviewedChatLists
                    // The contains check keeps the marker from being added twice to the shared
                    // AppConstants.reviewedChatLists.
                    if (!reviewedChatLists.contains("Reviewed Chat List")) {
                        reviewedChatLists.add("Reviewed Chat List")
                    }
                    val patientId: String? = fragment.arguments?.getString("patient_id")
                    // Precondition: the fragment's arguments must hold patient_id; a missing value
                    // throws at !!.
                    fragment.loadRooms(patientId!!)
                }
            }
            else -> {
                // The non-null cast throws if null arrives; an empty message is ignored.
                val errorMessage: String = p1 as String
                if (errorMessage.isNotEmpty()) {
                    if (fragment.activity != null) {
                        // The switch is reached through binding19 and its emptyState. If either is
                        // null, only the dialog is shown.
                        val switchView: SwitchCompat? =
                            if (fragment.binding19 != null &&
                                fragment.binding19!!.emptyState != null
                            ) fragment.binding19!!.emptyState!!.switchView
                            else null

                        switchView?.setChecked(false)

                        // The dialog uses the localized error and ok labels, with the message as
                        // its body.
                        AppHelper.showDialogOnce(
                            fragment.requireActivity(),
                            AppUtils.getLabel(fragment.requireActivity(), "error"),
                            errorMessage,
                            AppUtils.getLabel(fragment.requireActivity(), "ok"),
                            DismissDialogListener(5)
                        )
                    }
                }
            }
        }
    }
}
