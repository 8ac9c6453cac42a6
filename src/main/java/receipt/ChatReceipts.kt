package receipt

import androidx.room.RoomDatabase
import chat.ReceiptDeliveryItem

/**
 * Stores a receipt on its message: the message's delivery status becomes the receipt's type. A
 * receipt without a time has not happened yet and changes nothing.
 */
fun upsertChatReceiptItem(database: RoomDatabase, item: ReceiptDeliveryItem) {
    if (item.time == null) return
    database.assertNotMainThread()
    val statement = database.compileStatement(
        "UPDATE chat_message SET deliveryStatus = ? WHERE chatMsgClientId = ? OR chatMsgID = ?"
    )
    statement.bindString(1, item.receiptType)
    statement.bindString(2, item.connectionId)
    statement.bindString(3, item.connectionId)
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
        statement.close()
    }
}
