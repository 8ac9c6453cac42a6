/*
 * Turns each run of a bound chat_message query into a fresh list of ChatMessage objects. call()
 * runs the query on the DAO's database, finds every needed column by name, then reads each row
 * into a message through the constructor and setters. The kind decides who frees the pooled query:
 * kind 1 frees it at the end of its one call(), and the other kinds keep it for later runs and
 * free it in finalize(). A callable of kind 1 therefore cannot be run a second time.
 */
package app.database.dao;

import android.database.Cursor;

import app.ui.widgets.QueryRunner;

import com.bumptech.glide.CursorColumns;
import com.d2d.mobile.model.chat.ChatMessage;

import converters.MessageFieldConverter;

import helpers.ItemConverter;

import io.sentry.hints.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import room.QueryStatement;

/**
 * The query of the chat DAO's message flows (kinds 0 and 2: observeMessagesByRoomNotFromUser and
 * getMessagesNotFromUser, run again each time chat_message changes; kind 1: one lookup): the matching chat_message rows
 * as ChatMessage objects, without related rows. The pooled query stays bound for every run, so it is
 * released when the callable is collected.
 */
public final class MessageQueryCallable implements Callable<ArrayList<ChatMessage>> {
    public final ChatDao dao;
    public final QueryStatement query;
    public final int kind;

    public MessageQueryCallable(ChatDao dao, QueryStatement query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    protected final void finalize() throws Throwable {
        // Kind 1 (a one-shot lookup) releases its query at the end of call().
        if (kind != 1) {
            query.release();
        }
        super.finalize();
    }

    /**
     * Checks for SQL NULL before calling getString, so optional text fields come back as a Java
     * null.
     */
    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    /**
     * Does the same for integer columns and boxes the value, so a NULL timestamp stays null
     * instead of being read as a number.
     */
    private static Long number(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
    }

    @Override
    public final ArrayList<ChatMessage> call() {
        Cursor cursor = QueryRunner.query(dao.database, query, false);
        try {
            // Indexes are looked up once per run, before the loop; a column missing from the
            // result makes this throw, and the finally below still closes the cursor.
            int clientId = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgClientId");
            int id = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgID");
            int toUserId = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
            int fromUserId = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
            int encounterId = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
            int mediaId = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
            int readNotSynced = CursorColumns.getColumnIndexOrThrow(cursor, "isReadNotSynced");
            int deliveryStatus = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatus");
            int statusLogs = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
            int callLog = CursorColumns.getColumnIndexOrThrow(cursor, "callLog");
            int createdAt = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
            int read = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRead");
            int messageText = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgText");
            int room = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRoom");
            int type = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgType");
            int updatedAt = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
            int originalCreatedAt = CursorColumns.getColumnIndexOrThrow(cursor, "originalCreatedAt");
            int version = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgChatV");
            int readBy = CursorColumns.getColumnIndexOrThrow(cursor, "readBy");
            // Sized from the row count, so the list need not grow while rows are added.
            ArrayList<ChatMessage> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isReadNotSynced keeps three states: NULL gives null, 0 gives false, and any
                // other value, say 1, gives true.
                ChatMessage message = new ChatMessage(text(cursor, clientId), text(cursor, id), text(cursor, toUserId),
                        text(cursor, fromUserId), text(cursor, encounterId), text(cursor, mediaId),
                        cursor.isNull(readNotSynced) ? null : Boolean.valueOf(cursor.getInt(readNotSynced) != 0),
                        text(cursor, deliveryStatus), MessageFieldConverter.toDeliveryStatusLogs(text(cursor, statusLogs)),
                        ItemConverter.toCallLogItem(text(cursor, callLog)));
                // Timestamps pass through number() first, so DateConverter receives null for a
                // NULL column.
                message.setChatMsgCreatedAt(DateConverter.fromTimestamp(number(cursor, createdAt)));
                message.setChatMsgRead(cursor.getInt(read));
                message.setChatMsgText(text(cursor, messageText));
                message.setChatMsgRoom(text(cursor, room));
                message.setChatMsgType(cursor.getInt(type));
                message.setChatMsgUpdatedAt(text(cursor, updatedAt));
                message.setOriginalCreatedAt(DateConverter.fromTimestamp(number(cursor, originalCreatedAt)));
                message.setChatMsgChatV(cursor.getInt(version));
                message.setReadBy(MessageFieldConverter.toReadBy(text(cursor, readBy)));
                result.add(message);
            }
            return result;
        } finally {
            // The cursor is closed on every path. Only kind 1 also returns its query to the pool
            // here, because the other kinds reuse it on the next run.
            cursor.close();
            if (kind == 1) {
                query.release();
            }
        }
    }
}
