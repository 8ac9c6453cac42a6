/*
 * Applies a received delivery status to the matching stored chat message, saves it, and returns
 * the loaded record.
 */
package chat

import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.model.chat.DeliveryStatus
import com.d2d.mobile.database.AppDatabase

private suspend fun updateChatMessageDelivery(deliveryStatus: DeliveryStatus): ChatMessageWithUsers {
    val chatMessageDao = AppDatabase.getInstance().chatDao()

    // The `!!` throws if id or clientId is null; when the loaded record has no chatMessage,
    // nothing is saved.
    return chatMessageDao.getChatMessageWithDeliveryStatus(deliveryStatus.id!!, deliveryStatus.clientId!!).let { chatMessage->
        chatMessage.chatMessage?.deliveryStatus = deliveryStatus.deliveryStatus
        chatMessage.chatMessage?.let { message ->
            AppDatabase.getInstance().chatDao().updateChatMessage(message)
        }
        chatMessage
    }
}
