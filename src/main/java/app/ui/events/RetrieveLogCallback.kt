package app.ui.events

import app.logging.Logger2
import app.common.ItemCallback

/** Logs the start (mode 0) or the failure (any other mode) of a post list request. */
class RetrieveLogCallback(@JvmField val view: ItemCallback, @JvmField val mode: Int) : Function1<Any?, Unit> {

    /**
     * The value passed in is ignored; only mode picks the message.
     */
    override fun invoke(value: Any?): Unit {
        when (mode) {
            0 -> Logger2.showDebugMessage("onRetrievePostListStart", false)
            else -> Logger2.showDebugMessage("onRetrievePostListError", false)
        }
    }
}
