package common

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows a message with one button; the button closes the dialog and runs [onConfirm]. Nothing
 * is shown while the activity is finishing.
 */
fun Activity.showAlertDialogWithCallback(message: String?, buttonLabel: String?, onConfirm: () -> Unit) {
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(buttonLabel) { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .show()
}
