/*
 * Forwards a click on an action to the listener. Kind 1 reports code 0 and does nothing without a
 * listener; any other kind reports code 1 and throws when the listener is null.
 */
package app.chatbot3

import com.d2d.mobile.model.chatbot.ChatBotAction
import app.recycler.RowSelectionListener

class ActionRunnable(
    private val launcher: RowSelectionListener?,
    private val action: ChatBotAction,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            1 -> launcher?.onRowSelected(0, action)
            else -> launcher!!.onRowSelected(1, action)
        }
    }

}
