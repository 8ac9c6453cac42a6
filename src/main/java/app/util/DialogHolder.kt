package app.util

import androidx.appcompat.app.AlertDialog

/**
 * The one message dialog the app shows at a time (AppHelper.showDialogOnce), and how many times it
 * was asked for again while already showing.
 */
object DialogHolder {
    @JvmField
    var dialog: AlertDialog? = null

    @JvmField
    var showCount: Int = 0
}
