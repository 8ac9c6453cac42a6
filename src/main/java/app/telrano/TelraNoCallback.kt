/*
 * Drives TelraNoFragment from observed values: kind 1 toggles the progress dialog, and any other
 * kind treats the value as an error message.
 */
package app.telrano

import com.d2d.mobile.screens.chat.encounter_notes.TelraNoFragment
import app.dialogs.AppHelper

class TelraNoCallback(private val kind: Int, private val fragment: TelraNoFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                // Only 0 shows the dialog; null or any other number, such as 1, hides it.
                if (p1 == null || p1 as Int != 0) {
                    fragment.hideProgressDialog()
                } else {
                    fragment.showProgressDialog()
                }
            }
            else -> {
                val errorMessage = p1 as String
                // An empty message closes the screen with a back press; otherwise a dialog with an
                // empty title shows the message, and requireActivity throws if the fragment is
                // detached.
                if (errorMessage.isEmpty()) {
                    fragment.activity?.onBackPressed()
                } else {
                    AppHelper.showMessageDialog(fragment.requireActivity(), "", errorMessage)
                }
            }
        }
    }
}
