/*
 * Holds a Room database, an insertion adapter, a deletion adapter and a shared statement in fields
 * typed Object, and casts them back on each use. deleteAll executes the shared statement inside a
 * transaction, and insertWeightGoal inserts one WeightGoalTable row inside another.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.database.table.WeightGoalTable;
import androidx.room.RoomDatabase;

import java.util.Arrays;

// Holds either the weight goal database state or a websocket write callback, depending on the constructor used.
public final class WebSocketWriter
{
    /**
     * Typed Object, so an object of the wrong type is only caught as a ClassCastException when a
     * method casts it.
     */
    public final Object deleteStatementOrSocket;
    public final Object databaseOrSocket;
    public final Object insertAdapterOrPending;
    public final Object otherAdapterOrCallback;
    
    public WebSocketWriter(final RoomDatabase __db) {
        this.databaseOrSocket = __db;
        this.insertAdapterOrPending = new MultiEntityInsertionAdapter(__db, 24);
        this.otherAdapterOrCallback = new MultiTableDeletionAdapter(__db, 5);
        this.deleteStatementOrSocket = new SqlStatement(__db, 16);
    }

    public final void deleteAll() {
        ((RoomDatabase)this.databaseOrSocket).assertNotSuspendingTransaction();
        // The statement is released in finally after endTransaction, so it goes back even when the
        // update throws.
        final SupportSQLiteStatement statement = ((androidx.room.SharedSQLiteStatement)this.deleteStatementOrSocket).acquire();
        ((RoomDatabase)this.databaseOrSocket).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase)this.databaseOrSocket).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase)this.databaseOrSocket).endTransaction();
            ((androidx.room.SharedSQLiteStatement)this.deleteStatementOrSocket).release(statement);
        }
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
     * back.
     */
    public void insertWeightGoal(WeightGoalTable weightGoalTable) {
        RoomDatabase database = (RoomDatabase) this.databaseOrSocket;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.insertAdapterOrPending).insert(weightGoalTable);
            ((RoomDatabase) this.databaseOrSocket).setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
