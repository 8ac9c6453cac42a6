/*
 * Gives Room the update statement for one chat_message row and fills it for each message. All 19
 * columns are bound again from the message, then its client id is bound once more as the WHERE
 * key.
 */
package adapters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.ChatDao;

import com.d2d.mobile.model.chat.ChatMessage;

/**
 * The chat DAO's update adapter (kind 1: a chat_message row updated by its client id). The DAO
 * reuses one statement for a batch: acquire, bind and execute per message, release.
 */
public final class BoundUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final ChatDao owner;
    public final int kind;

    public BoundUpdateAdapter(ChatDao owner, RoomDatabase database, int kind) {
        super(database);
        // Only kind 1 is accepted; any other kind throws before the fields are set.
        if (kind != 1) {
            throw new IllegalArgumentException("no chat update statement of kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `chat_message` SET `chatMsgClientId` = ?,`chatMsgID` = ?,`chatMsgToUserId` = ?,`chatMsgFromUserId` = ?,`chatMsgEncounterID` = ?,`chatMsgMediaId` = ?,`isReadNotSynced` = ?,`deliveryStatus` = ?,`deliveryStatusLogs` = ?,`callLog` = ?,`chatMsgCreatedAt` = ?,`chatMsgRead` = ?,`chatMsgText` = ?,`chatMsgRoom` = ?,`chatMsgType` = ?,`chatMsgUpdatedAt` = ?,`originalCreatedAt` = ?,`chatMsgChatV` = ?,`readBy` = ? WHERE `chatMsgClientId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The adapter's type is Object, so an item that is not a ChatMessage throws
        // ClassCastException here.
        ChatMessage message = (ChatMessage) item;
        ChatMessageBinder.bind(statement, message);
        // Placeholder 20 is the WHERE key. It gets the same id as placeholder 1, so the matched
        // row keeps its client id: id c1 is bound to both.
        ChatMessageBinder.bindText(statement, 20, message.getChatMsgClientId());
    }
}
