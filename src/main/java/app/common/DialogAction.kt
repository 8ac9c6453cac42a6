package app.common

import android.content.DialogInterface

/**
 * The button of a message dialog that only closes it: "ok" (kind 3) and "cancel" (kind 2).
 */
class DialogAction(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
