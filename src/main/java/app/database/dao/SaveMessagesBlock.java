package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The transaction block of ChatDao.saveMessagesAndStatuses (the room's delivery marks from the
 * server): every message of the room created up to the last-delivered time is "delivered" unless it
 * was already read, and every one created up to the last-read time is "read". A missing mark changes
 * nothing. Runs inside the DAO's transaction.
 */
public final class SaveMessagesBlock implements Function1<Continuation<? super Object>, Object> {
    public final ChatDao dao;
    public final String roomId;
    public final Long lastDeliveredTimeStamp;
    public final Long lastReadTimeStamp;

    public SaveMessagesBlock(ChatDao dao, String roomId, Long lastDeliveredTimeStamp, Long lastReadTimeStamp) {
        this.dao = dao;
        this.roomId = roomId;
        this.lastDeliveredTimeStamp = lastDeliveredTimeStamp;
        this.lastReadTimeStamp = lastReadTimeStamp;
    }

    private void mark(RoomDatabase database, String sql, Long until) {
        if (until == null || roomId == null) {
            return;
        }
        SupportSQLiteStatement statement = database.compileStatement(sql);
        try {
            statement.bindString(1, roomId);
            statement.bindLong(2, until.longValue());
            statement.executeUpdateDelete();
        } finally {
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final Object invoke(Continuation<? super Object> continuation) {
        RoomDatabase database = dao.database;
        mark(database, "UPDATE chat_message SET deliveryStatus = 'delivered' WHERE chatMsgRoom = ? AND chatMsgCreatedAt <= ? AND (deliveryStatus IS NULL OR deliveryStatus != 'read')", lastDeliveredTimeStamp);
        mark(database, "UPDATE chat_message SET deliveryStatus = 'read' WHERE chatMsgRoom = ? AND chatMsgCreatedAt <= ?", lastReadTimeStamp);
        return Unit.INSTANCE;
    }
}
