/*
 * Sends a chat message over the socket and then shows it in the open chat screen. It is meant to
 * run on a thread that may touch the fragment's views.
 */
package chat

import app.chat.ChatSocketManager
import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.chat.ChatMessage
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.jvm.internal.Ref

class SendMessageRunnable(
    private val encounterIdRef: Ref.ObjectRef<String>,
    private val msg: String,
    private val messageType: Int,
    private val fragment: ChatDetailFragment,
    private val localClientId: String,
    private val chatObj: ChatMessage,
    private val chatWithObj:  ChatMessageWithUsers
    ): Runnable {

    /**
     * The emit runs first. If it throws, the input is not cleared and the message is not added;
     * the failure is only reported to Sentry and AppUtils.
     */
    override fun run() {
        try {
           // The room id and the encounter id are read only when run executes, so later changes
           // made before then are picked up.
           val roomId = fragment.roomId
           ChatSocketManager.emitEncounterMessage(
                encounterIdRef.element,
                msg,
                messageType,
                roomId,
                localClientId,
                chatObj
            )
           // A failure while clearing the input is logged on its own, so the message is still
           // added and the list still scrolls.
           try { fragment.binding.messageInput.setText("") }catch (ex:Exception) { Logger2.logMessage("$ex", false) }
           fragment.messageAdapter?.addMessage(chatWithObj, fragment.currentUserId)
           fragment.scrollViewToBottomMain()
         } catch (ex: Exception) {
           val message = ex.message
           if (message != null) {
             Sentry.captureMessage("sentMessage : $message", SentryLevel.ERROR)
           }
           AppUtils.logException(ex)
       }
    }

}
