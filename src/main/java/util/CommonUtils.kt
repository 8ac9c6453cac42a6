package util

import android.app.Dialog

/** Small view helpers of the settings screens. */
object CommonUtils {
    /** Dismisses a loading dialog that is showing; a missing or hidden one is left alone. */
    @JvmStatic
    fun dismissLoading(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /** Logs a screen's failure (app.logging.ErrorLogger.logError), as the chat template screen reports them. */
    @JvmStatic
    fun logError(message: String?, error: Any?, isTwilio: Boolean) = app.logging.ErrorLogger.logError(message, error, isTwilio)
}
