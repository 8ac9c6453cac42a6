package realtime

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.chat.ChatSocketManager
import app.common.AppFlags
import app.logging.Logger2
import com.d2d.mobile.database.AppDatabase

/**
 * Room work that follows a socket emit of [socketManager], run on its own thread; [kind] says
 * which. Kind 2 (setDeliveryTimeStamp): the delivery receipt just sent for [roomId] is recorded on
 * the stored messages (table chat_message): the room's messages from other senders, stored up to
 * now, count as delivered; a message already read stays read.
 */
class SocketRoomTask(
    private val socketManager: ChatSocketManager,
    private val roomId: String,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                try {
                    val values = ContentValues().apply { put("deliveryStatus", "delivered") }
                    val updated = AppDatabase.getInstance().openHelper.writableDatabase.update(
                        "chat_message", SQLiteDatabase.CONFLICT_NONE, values,
                        "chatMsgRoom = ? AND chatMsgFromUserId != ? AND chatMsgCreatedAt <= ? AND (deliveryStatus IS NULL OR deliveryStatus != 'read')",
                        arrayOf<Any?>(roomId, AppFlags.userId, System.currentTimeMillis())
                    )
                    Logger2.log("setDeliveryTimeStamp: $roomId ($updated) by ${socketManager.javaClass.simpleName}", false)
                } catch (e: Exception) {
                    Logger2.logError("setDeliveryTimeStamp error: ", e, false)
                }
            }
            else -> throw IllegalStateException("SocketRoomTask: unknown kind $kind")
        }
    }
}
