package app.dispatch

import app.chat2.ActiveChatFragment
import app.chat2.ClosedChatFragment

/**
 * Shows or hides a chat list's loading spinner on the UI thread; kind says which list:
 * 5 the active chats (its pull-to-refresh layout), 7 the closed chats (its swipe-refresh layout).
 */
class FlagRunnable(private val flag: Boolean, private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as ActiveChatFragment).binding.refreshLayout.isRefreshing = flag
            7 -> (target as ClosedChatFragment).binding.swipeRefresh.isRefreshing = flag
            else -> throw IllegalArgumentException("FlagRunnable: no target for kind $kind")
        }
    }
}
