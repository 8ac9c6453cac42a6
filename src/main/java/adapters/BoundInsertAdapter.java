/*
 * Gives Room the insert statement for chat_message rows and fills it for each message. Room takes
 * the SQL from createQuery, then calls bind for each ChatMessage, and ChatMessageBinder fills the
 * placeholders in column order.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.ChatDao;

import com.d2d.mobile.model.chat.ChatMessage;

/**
 * The chat DAO's insert adapter (kind 10: chat_message rows, a stored message replaced by its
 * client id). Other kinds are not the chat DAO's and are refused.
 */
public final class BoundInsertAdapter extends EntityInsertionAdapter<ChatMessage> {
    public final ChatDao owner;
    public final int kind;

    public BoundInsertAdapter(ChatDao owner, RoomDatabase database, int kind) {
        super(database);
        // Any kind but 10 throws before the fields are set, so a built adapter always holds kind
        // 10.
        if (kind != 10) {
            throw new IllegalArgumentException("no chat insert statement of kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // These 19 columns must stay in the order ChatMessageBinder.bind uses for indexes 1 to 19,
        // or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `chat_message` (`chatMsgClientId`,`chatMsgID`,`chatMsgToUserId`,`chatMsgFromUserId`,`chatMsgEncounterID`,`chatMsgMediaId`,`isReadNotSynced`,`deliveryStatus`,`deliveryStatusLogs`,`callLog`,`chatMsgCreatedAt`,`chatMsgRead`,`chatMsgText`,`chatMsgRoom`,`chatMsgType`,`chatMsgUpdatedAt`,`originalCreatedAt`,`chatMsgChatV`,`readBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatMessage message) {
        ChatMessageBinder.bind(statement, message);
    }
}
