package chat

import app.logging.Logger2
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment

/**
 * Shows a message that arrived on the socket for the open room (ChatDetailHandler kind 11, posted to
 * the message list's queue): a message already listed (same client id) is redrawn in place, a new one
 * is added, and the list scrolls to it.
 */
class CallEvents(private val message: ChatMessageWithUsers, private val fragment: ChatDetailFragment) : Runnable {
    override fun run() {
        try {
            val adapter = fragment.messageAdapter ?: return
            if (!adapter.replaceMessage(message)) {
                adapter.addMessage(message, fragment.currentUserId)
            }
            fragment.scrollViewToBottomMain()
        } catch (e: Exception) {
            Logger2.logError("onNewMessage error: $e", false)
        }
    }
}
