package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.common.AppUtils

/** The one-button message dialogs of the profile screen. Nothing is shown while the activity is finishing. */
object DialogUtils {
    /** A message with one button; the button closes the dialog and runs [onConfirm]. */
    @JvmStatic
    fun showAlertDialog(activity: Activity, title: String?, message: String?, buttonText: String?, onConfirm: () -> Unit) =
        show(activity, title, message, buttonText, onConfirm)

    /** An error message with an OK button that closes it. */
    @JvmStatic
    fun showErrorDialog(activity: Activity, title: String?, message: String?) =
        show(activity, title, message, AppUtils.getLabel(activity, "ok"), null)

    /** Tells the user there is no network connection; OK closes it and runs [onConfirm]. */
    @JvmStatic
    fun showNoInternetDialog(activity: Activity, onConfirm: () -> Unit) =
        show(activity, null, AppUtils.getLabel(activity, "str_no_internet"), AppUtils.getLabel(activity, "ok"), onConfirm)

    private fun show(activity: Activity, title: String?, message: String?, buttonText: String?, onConfirm: (() -> Unit)?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { dialog, _ ->
                dialog.dismiss()
                onConfirm?.invoke()
            }
            .show()
    }
}
