package chat

import app.database.dao.ChatDao

/**
 * One receipt of a chat message kept in the chat database of [dao]: its type ("delivered" or
 * "read"), the message it is for (its client or server id, [connectionId]) and when it happened
 * ([time], null while it has not).
 */
data class ReceiptDeliveryItem(
    val dao: ChatDao,
    val receiptType: String,
    val connectionId: String,
    val time: Long?
)
