/*
 * Runs Room queries over chat message rows and turns cursor rows into chat message objects. The
 * queryType field picks the path: type 1 reads every row once to collect sender, recipient,
 * encounter and media ids into maps, has the dao fill those maps, and then builds a single
 * ChatMessageWithUsers from the first row. Every other type returns a list with one ChatMessage
 * per row and no related objects. The dao supplies the database and the populate methods. Type 1
 * releases the statement at the end of call(), while types 0 and 2 release it only in finalize().
 */
package app.database.dao;

import android.database.Cursor;

import app.core.CallLogConverter;

import collection.ArrayMap;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageModel;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;

import converters.JsonListConverter;

import androidx.room.util.DBUtil;

import io.sentry.hints.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ChatMessageQuery implements Callable {
    // Selects which query body call() runs
    public final int queryType;
    /**
     * Source of the RoomDatabase used for every query and of the populate methods that fill the
     * related-object maps in the type 1 path.
     */
    public final ChatDao dao;
    /**
     * Prepared query whose column set must include every chatMsg column read below, since each
     * lookup throws when a column is absent.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Keeps the dao, statement and type together so that call() and finalize() act on the same
     * statement. No query runs until call() is invoked.
     */
    public ChatMessageQuery(ChatDao chatDao, RoomSQLiteQuery roomStatement, int type) {
        this.queryType = type;
        this.dao = chatDao;
        this.statement = roomStatement;
    }

    @Override
    public final void finalize() throws Throwable {
        // Releases the statement when this object is finalized, but only for types 0 and 2, which
        // do not release it in their own query path. Any other type defers to the superclass
        // finalizer.
        int type = this.queryType;
        RoomSQLiteQuery roomStatement = this.statement;
        switch (type) {
            case 0:
                roomStatement.release();
                return;
            case 2:
                roomStatement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        // Type 1 returns a ChatMessageWithUsers or null. Type 0 and all other values return the
        // ArrayList built by queryChatMessages().
        switch (this.queryType) {
            case 0:
                return queryChatMessages();
            case 1: {
                ChatDao chatDao = this.dao;
                RoomDatabase database = chatDao.__db;
                RoomSQLiteQuery roomStatement = this.statement;
                // The cursor is opened before the try block, so the finally below closes it and
                // releases the statement once the query has succeeded, including when a column
                // lookup throws.
                Cursor cursor = DBUtil.query(database, roomStatement, true);
                try {
                    // All nineteen column indexes are resolved once before any row is read and
                    // reused for every row. A missing column throws here, and the finally block
                    // still runs.
                    int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgClientId");
                    int msgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgID");
                    int toUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
                    int fromUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
                    int encounterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
                    int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
                    int readNotSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReadNotSynced");
                    int deliveryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatus");
                    int deliveryLogsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
                    int callLogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callLog");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgRead");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgText");
                    int roomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgRoom");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgType");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
                    int originalCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalCreatedAt");
                    int chatVIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgChatV");
                    int readByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
                    // These four maps start with each id mapped to null and are filled in bulk by
                    // the dao afterwards. Because they are keyed by id, an id that repeats across
                    // rows is stored and looked up only once.
                    ArrayMap senderMembers = new ArrayMap();
                    ArrayMap recipientMembers = new ArrayMap();
                    ArrayMap encounters = new ArrayMap();
                    ArrayMap chatMedia = new ArrayMap();
                    // This first pass only collects ids from every row. No message objects are
                    // built yet.
                    while (cursor.moveToNext()) {
                        // A NULL id column adds no key, so that relation stays null in the result.
                        // For example, a row with no chatMsgMediaId never adds an entry to
                        // chatMedia.
                        if (!cursor.isNull(fromUserIdIndex)) {
                            senderMembers.put(cursor.getString(fromUserIdIndex), null);
                        }
                        if (!cursor.isNull(toUserIdIndex)) {
                            recipientMembers.put(cursor.getString(toUserIdIndex), null);
                        }
                        if (!cursor.isNull(encounterIdIndex)) {
                            encounters.put(cursor.getString(encounterIdIndex), null);
                        }
                        if (!cursor.isNull(mediaIdIndex)) {
                            chatMedia.put(cursor.getString(mediaIdIndex), null);
                        }
                    }
                    // Rewinds the cursor after the id pass so that the rows can be read again once
                    // the relations are loaded.
                    cursor.moveToPosition(-1);
                    // Sender and recipient ids go into separate maps, yet both are filled by the
                    // same populateMembers method. The lookup in the return statement then reads
                    // each map with the matching column.
                    chatDao.populateMembers(senderMembers);
                    chatDao.populateMembers(recipientMembers);
                    // These calls must finish before the first row is mapped, because the return
                    // statement reads their results from the maps.
                    chatDao.populateEncounters(encounters);
                    chatDao.populateChatMedia(chatMedia);
                    // Only the first row becomes the result, although ids were collected from all
                    // rows. An empty cursor skips this block and returns null.
                    if (cursor.moveToFirst()) {
                        // The message is null only when every column of the row is null
                        ChatMessage chatMessage = (cursor.isNull(clientIdIndex) && cursor.isNull(msgIdIndex) && cursor.isNull(toUserIdIndex) && cursor.isNull(fromUserIdIndex) && cursor.isNull(encounterIdIndex) && cursor.isNull(mediaIdIndex) && cursor.isNull(readNotSyncedIndex) && cursor.isNull(deliveryStatusIndex) && cursor.isNull(deliveryLogsIndex) && cursor.isNull(callLogIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(readIndex) && cursor.isNull(textIndex) && cursor.isNull(roomIndex) && cursor.isNull(typeIndex) && cursor.isNull(updatedAtIndex) && cursor.isNull(originalCreatedAtIndex) && cursor.isNull(chatVIndex) && cursor.isNull(readByIndex)) ? null : new ChatMessage(cursor.isNull(clientIdIndex) ? null : cursor.getString(clientIdIndex), cursor.isNull(msgIdIndex) ? null : cursor.getString(msgIdIndex), cursor.isNull(toUserIdIndex) ? null : cursor.getString(toUserIdIndex), cursor.isNull(fromUserIdIndex) ? null : cursor.getString(fromUserIdIndex), cursor.isNull(encounterIdIndex) ? null : cursor.getString(encounterIdIndex), cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex), cursor.isNull(readNotSyncedIndex) ? null : Boolean.valueOf(cursor.getInt(readNotSyncedIndex) != 0), cursor.isNull(deliveryStatusIndex) ? null : cursor.getString(deliveryStatusIndex), JsonListConverter.toDeliveryLogs(cursor.isNull(deliveryLogsIndex) ? null : cursor.getString(deliveryLogsIndex)), CallLogConverter.toCallLog(cursor.isNull(callLogIndex) ? null : cursor.getString(callLogIndex)));
                        // Fields outside the constructor are set only when the row produced a
                        // message. An all-NULL row gives a null message but still yields a
                        // ChatMessageWithUsers.
                        if (chatMessage != null) {
                            // Starts as null so that a NULL originalCreatedAt column hands null to
                            // DateConverter.fromTimestamp, in the same way as the inline
                            // conditional used for chatMsgCreatedAt.
                            Long originalCreatedAt = null;
                            chatMessage.setChatMsgCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                            // chatMsgRead, chatMsgType and chatMsgChatV are read with getInt and
                            // no null check, unlike the text and timestamp columns, which map NULL
                            // to null.
                            chatMessage.setChatMsgRead(cursor.getInt(readIndex));
                            chatMessage.setChatMsgText(cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                            chatMessage.setChatMsgRoom(cursor.isNull(roomIndex) ? null : cursor.getString(roomIndex));
                            chatMessage.setChatMsgType(cursor.getInt(typeIndex));
                            chatMessage.setChatMsgUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                            if (!cursor.isNull(originalCreatedAtIndex)) {
                                originalCreatedAt = Long.valueOf(cursor.getLong(originalCreatedAtIndex));
                            }
                            chatMessage.setOriginalCreatedAt(DateConverter.fromTimestamp(originalCreatedAt));
                            chatMessage.setChatMsgChatV(cursor.getInt(chatVIndex));
                            // readBy is stored as a string column and converted to a list by
                            // JsonListConverter. A NULL column passes null to that converter.
                            chatMessage.setReadBy(JsonListConverter.toReadBy(cursor.isNull(readByIndex) ? null : cursor.getString(readByIndex)));
                        }
                        // Each relation is looked up by the same row's id column. An id that the
                        // populate step did not fill resolves to null through getOrDefault, as
                        // does a NULL id column.
                        return new ChatMessageWithUsers(chatMessage, cursor.isNull(fromUserIdIndex) ? null : (MembersItem) senderMembers.getOrDefault(cursor.getString(fromUserIdIndex), null), cursor.isNull(toUserIdIndex) ? null : (MembersItem) recipientMembers.getOrDefault(cursor.getString(toUserIdIndex), null), cursor.isNull(encounterIdIndex) ? null : (EncountersItem) encounters.getOrDefault(cursor.getString(encounterIdIndex), null), cursor.isNull(mediaIdIndex) ? null : (ChatMedia) chatMedia.getOrDefault(cursor.getString(mediaIdIndex), null));
                    }
                    // Reached only when the cursor has no rows.
                    return null;
                } finally {
                    cursor.close();
                    // Type 1 releases its statement here, which is why finalize() does not release
                    // it for this type.
                    roomStatement.release();
                }
            }
            default:
                return queryChatMessages();
        }
    }

    /**
     * Builds one ChatMessage per cursor row in cursor order and returns them in an ArrayList. It
     * does not load any related users, encounters or media. Type 0 and every other type run the
     * same mapping, and only the cursor is closed here, so the statement stays unreleased until
     * finalize() runs for types 0 and 2.
     */
    public final ArrayList queryChatMessages() {
        int type = this.queryType;
        RoomSQLiteQuery roomStatement = this.statement;
        ChatDao chatDao = this.dao;
        switch (type) {
            case 0: {
                RoomDatabase database = chatDao.__db;
                // Passes false to DBUtil.query, whereas the type 1 path in call() passes true.
                Cursor cursor = DBUtil.query(database, roomStatement, false);
                try {
                    int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgClientId");
                    int msgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgID");
                    int toUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
                    int fromUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
                    int encounterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
                    int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
                    int readNotSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReadNotSynced");
                    int deliveryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatus");
                    int deliveryLogsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
                    int callLogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callLog");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgRead");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgText");
                    int roomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgRoom");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgType");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
                    int originalCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalCreatedAt");
                    int chatVIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgChatV");
                    int readByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
                    // The list is presized to the row count. A query with no rows returns an empty
                    // list, never null.
                    ArrayList messages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean isNull = cursor.isNull(clientIdIndex);
                        // Unlike the type 1 path, a message is built for every row, even one whose
                        // columns are all NULL, so the list length always equals the row count.
                        ChatMessageModel chatMessage = new ChatMessage(isNull ? null : cursor.getString(clientIdIndex), cursor.isNull(msgIdIndex) ? null : cursor.getString(msgIdIndex), cursor.isNull(toUserIdIndex) ? null : cursor.getString(toUserIdIndex), cursor.isNull(fromUserIdIndex) ? null : cursor.getString(fromUserIdIndex), cursor.isNull(encounterIdIndex) ? null : cursor.getString(encounterIdIndex), cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex), cursor.isNull(readNotSyncedIndex) ? null : Boolean.valueOf(cursor.getInt(readNotSyncedIndex) != 0), cursor.isNull(deliveryStatusIndex) ? null : cursor.getString(deliveryStatusIndex), JsonListConverter.toDeliveryLogs(cursor.isNull(deliveryLogsIndex) ? null : cursor.getString(deliveryLogsIndex)), CallLogConverter.toCallLog(cursor.isNull(callLogIndex) ? null : cursor.getString(callLogIndex)));
                        // The timestamp columns are read as Long only when not null, then passed
                        // through DateConverter.fromTimestamp. A NULL column therefore hands null to that call.
                        chatMessage.setChatMsgCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                        chatMessage.setChatMsgRead(cursor.getInt(readIndex));
                        chatMessage.setChatMsgText(cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                        chatMessage.setChatMsgRoom(cursor.isNull(roomIndex) ? null : cursor.getString(roomIndex));
                        chatMessage.setChatMsgType(cursor.getInt(typeIndex));
                        chatMessage.setChatMsgUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                        // Uses the same null-to-null handling as chatMsgCreatedAt. For example, a
                        // stored value of 0 becomes Long 0 before conversion, while NULL becomes
                        // null.
                        chatMessage.setOriginalCreatedAt(DateConverter.fromTimestamp(cursor.isNull(originalCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(originalCreatedAtIndex))));
                        chatMessage.setChatMsgChatV(cursor.getInt(chatVIndex));
                        chatMessage.setReadBy(JsonListConverter.toReadBy(cursor.isNull(readByIndex) ? null : cursor.getString(readByIndex)));
                        // Rows are appended in the order the query returns them, so any sorting
                        // comes from the SQL alone.
                        messages.add(chatMessage);
                    }
                    return messages;
                } finally {
                    // Only the cursor is closed here. Releasing the statement is left to
                    // finalize().
                    cursor.close();
                }
            }
            // This branch repeats the type 0 mapping column for column, so the same result shape
            // is returned for any type other than 0.
            default: {
                RoomDatabase database = chatDao.__db;
                Cursor cursor = DBUtil.query(database, roomStatement, false);
                try {
                    int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgClientId");
                    int msgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgID");
                    int toUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
                    int fromUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
                    int encounterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
                    int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
                    int readNotSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReadNotSynced");
                    int deliveryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatus");
                    int deliveryLogsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
                    int callLogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callLog");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgRead");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgText");
                    int roomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgRoom");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgType");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
                    int originalCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalCreatedAt");
                    int chatVIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMsgChatV");
                    int readByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
                    // The list is presized from getCount in the same way as the type 0 branch.
                    ArrayList messages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean isNull = cursor.isNull(clientIdIndex);
                        ChatMessageModel chatMessage = new ChatMessage(isNull ? null : cursor.getString(clientIdIndex), cursor.isNull(msgIdIndex) ? null : cursor.getString(msgIdIndex), cursor.isNull(toUserIdIndex) ? null : cursor.getString(toUserIdIndex), cursor.isNull(fromUserIdIndex) ? null : cursor.getString(fromUserIdIndex), cursor.isNull(encounterIdIndex) ? null : cursor.getString(encounterIdIndex), cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex), cursor.isNull(readNotSyncedIndex) ? null : Boolean.valueOf(cursor.getInt(readNotSyncedIndex) != 0), cursor.isNull(deliveryStatusIndex) ? null : cursor.getString(deliveryStatusIndex), JsonListConverter.toDeliveryLogs(cursor.isNull(deliveryLogsIndex) ? null : cursor.getString(deliveryLogsIndex)), CallLogConverter.toCallLog(cursor.isNull(callLogIndex) ? null : cursor.getString(callLogIndex)));
                        chatMessage.setChatMsgCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                        chatMessage.setChatMsgRead(cursor.getInt(readIndex));
                        chatMessage.setChatMsgText(cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                        chatMessage.setChatMsgRoom(cursor.isNull(roomIndex) ? null : cursor.getString(roomIndex));
                        chatMessage.setChatMsgType(cursor.getInt(typeIndex));
                        chatMessage.setChatMsgUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                        chatMessage.setOriginalCreatedAt(DateConverter.fromTimestamp(cursor.isNull(originalCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(originalCreatedAtIndex))));
                        chatMessage.setChatMsgChatV(cursor.getInt(chatVIndex));
                        chatMessage.setReadBy(JsonListConverter.toReadBy(cursor.isNull(readByIndex) ? null : cursor.getString(readByIndex)));
                        // Each mapped row is added in cursor order, the same as in the type 0
                        // branch.
                        messages.add(chatMessage);
                    }
                    return messages;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
