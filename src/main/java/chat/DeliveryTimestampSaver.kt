/*
 * Writes a room's last delivered and last read timestamps to the local database; exceptions are
 * caught and reported to Sentry, not rethrown.
 */
package chat

import com.d2d.mobile.model.chat.DeliveryTimestampResponse
import com.d2d.mobile.database.AppDatabase
import io.sentry.Sentry
import io.sentry.SentryLevel

private suspend fun saveDeliveryTimestamp(messageStatus: DeliveryTimestampResponse) {
    try {
    // Nothing is written when deliveryTimestamp or its roomId is null.
    messageStatus.deliveryTimestamp?.roomId?.let { roomId ->
        AppDatabase.getInstance().chatDao().updateDeliveryTimestamp(
            roomId = roomId, lastDeliveredTimeStamp = messageStatus.deliveryTimestamp.lastDeliveredTimeStamp,
            lastReadTimeStamp = messageStatus.deliveryTimestamp.lastReadTimeStamp
        )
    }
    }catch (throwable: Exception){
        // An exception with a null message is swallowed unlogged.
        throwable.message?.let { message ->
            Sentry.captureMessage(
                "getChatMessagesWithDeliveryStatus : $message",
                SentryLevel.INFO
            )
        }
    }
}
