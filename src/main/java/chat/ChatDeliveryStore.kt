package chat

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.model.chat.DeliveryStatus
import com.d2d.mobile.model.chat.DeliveryTimestampResponse

/**
 * Delivery receipts of chat messages written to the stored messages (table chat_message), so a reload
 * shows them: one message's new status, or a room's read/delivered marks applied to the messages sent
 * up to each mark.
 */
object ChatDeliveryStore {

    /**
     * Stores the receipt's status on the message with its client id (else its id) and returns that
     * message from shown, carrying the new status; null when it is not shown.
     */
    @JvmStatic
    fun insertDelivery(status: DeliveryStatus, shown: List<ChatMessageWithUsers>): ChatMessageWithUsers? {
        val values = ContentValues().apply { put("deliveryStatus", status.deliveryStatus) }
        AppDatabase.getInstance().openHelper.writableDatabase.update(
            "chat_message", SQLiteDatabase.CONFLICT_NONE, values,
            "chatMsgClientId = ? OR chatMsgID = ?", arrayOf(status.clientId ?: "", status.id ?: "")
        )
        val message = shown.firstOrNull { row ->
            val chat = row.chatMessage
            chat != null && ((status.clientId != null && status.clientId == chat.chatMsgClientId) ||
                (status.id != null && status.id == chat.chatMsgID))
        }
        message?.chatMessage?.deliveryStatus = status.deliveryStatus
        return message
    }

    /** Marks the room's messages sent up to its read mark as read, and up to its delivered mark as delivered. */
    @JvmStatic
    fun insertChatDeliveryTimestamp(response: DeliveryTimestampResponse) {
        val marks = response.deliveryTimestamp ?: return
        val roomId = marks.roomId ?: return
        val database = AppDatabase.getInstance().openHelper.writableDatabase
        marks.lastDeliveredTimeStamp?.let { delivered ->
            database.update(
                "chat_message", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("deliveryStatus", "delivered") },
                "chatMsgRoom = ? AND chatMsgCreatedAt <= ? AND (deliveryStatus IS NULL OR deliveryStatus != 'read')",
                arrayOf<Any?>(roomId, delivered)
            )
        }
        marks.lastReadTimeStamp?.let { read ->
            database.update(
                "chat_message", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("deliveryStatus", "read") },
                "chatMsgRoom = ? AND chatMsgCreatedAt <= ?", arrayOf<Any?>(roomId, read)
            )
        }
    }
}
