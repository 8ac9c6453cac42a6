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
}
