package chat

import app.database.dao.ChatDao
import coroutines.SuspendContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The room's delivery marks from the server, stored in one transaction (ChatDao's
 * saveMessagesAndStatuses: messages up to the last-delivered time become "delivered", up to the
 * last-read time "read"), under the name and parameters the chat savers call.
 */
suspend fun ChatDao.updateDeliveryTimestamp(roomId: String, lastDeliveredTimeStamp: Long?, lastReadTimeStamp: Long?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        saveMessagesAndStatuses(roomId, lastDeliveredTimeStamp, lastReadTimeStamp, SuspendContinuation(continuation))
    }
}
