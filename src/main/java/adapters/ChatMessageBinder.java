/*
 * Fills placeholders 1 to 19 of the chat_message insert and update statements from one
 * ChatMessage, in the table's column order. Nullable text and numbers go through bindText and
 * bindNumber, which write SQL NULL for null. The list, call-log and date fields are first turned
 * into text or numbers by converters.
 */
package adapters;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.chat.ChatMessage;

import converters.MessageFieldConverter;

import helpers.ItemConverter;

import io.sentry.hints.DateConverter;

/** Binds the 19 chat_message columns (in table order) of one message from parameter 1. */
final class ChatMessageBinder {
    private ChatMessageBinder() {
    }

    /**
     * Null becomes SQL NULL instead of a string, so bindString only ever sees a value.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The value is unboxed only after the null check, so a missing number is stored as NULL
     * instead of throwing.
     */
    static void bindNumber(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    static void bind(SupportSQLiteStatement statement, ChatMessage message) {
        bindText(statement, 1, message.getChatMsgClientId());
        bindText(statement, 2, message.getChatMsgID());
        bindText(statement, 3, message.getChatMsgToUserId());
        bindText(statement, 4, message.getChatMsgFromUserId());
        bindText(statement, 5, message.getChatMsgEncounterID());
        bindText(statement, 6, message.getChatMsgMediaId());
        Boolean readNotSynced = message.isReadNotSynced();
        // A nullable Boolean is stored as 1 or 0, or as NULL when unset: TRUE gives 1 and FALSE
        // gives 0.
        bindNumber(statement, 7, readNotSynced == null ? null : Long.valueOf(readNotSynced.booleanValue() ? 1 : 0));
        bindText(statement, 8, message.getDeliveryStatus());
        bindText(statement, 9, MessageFieldConverter.fromDeliveryStatusLogs(message.getDeliveryStatusLogs()));
        bindText(statement, 10, ItemConverter.fromCallLogItem(message.getCallLog()));
        bindNumber(statement, 11, DateConverter.dateToTimestamp(message.getChatMsgCreatedAt()));
        // chatMsgRead is bound with bindLong directly, as are chatMsgType and chatMsgChatV below,
        // so these three columns have no NULL path.
        statement.bindLong(12, message.getChatMsgRead());
        bindText(statement, 13, message.getChatMsgText());
        bindText(statement, 14, message.getChatMsgRoom());
        statement.bindLong(15, message.getChatMsgType());
        bindText(statement, 16, message.getChatMsgUpdatedAt());
        bindNumber(statement, 17, DateConverter.dateToTimestamp(message.getOriginalCreatedAt()));
        statement.bindLong(18, message.getChatMsgChatV());
        bindText(statement, 19, MessageFieldConverter.fromReadBy(message.getReadBy()));
    }
}
