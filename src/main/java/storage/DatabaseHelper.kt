package storage

import app.chat.ChatSocketManager

/**
 * The chat room's closing as the chat detail's close dialog calls it: the server is asked to close
 * the room (the socket's room-closed event; its acknowledgement updates the stored room).
 */
object DatabaseHelper {
    @JvmStatic
    fun closeConversation(roomId: String) {
        ChatSocketManager.emitRoomClosed(roomId)
    }
}
