/*
 * Stores and clears sleep goal rows through a Room database: insert writes one SleepGoalTable in a
 * transaction, and deleteAll runs a shared delete statement in another. The database and helper
 * objects are set in the constructor that takes a RoomDatabase; the no-argument constructor sets
 * none of them. Both write paths check the thread first and end their transaction in a finally
 * block.
 */
package app.database.dao;

import com.d2d.mobile.database.table.SleepGoalTable;

import app.logging.Logger2;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;


public final class SleepGoalDao {

    public Object factory;
    public Object database;
    public Object insertAdapter;

    public Object unusedAdapter;

    /**
     * Shared statement behind deleteAll, acquired and released around each call.
     */
    public Object deleteStatementPool;

    public final void deleteAll() {
        ((RoomDatabase) database).assertNotMainThread();
        // Acquired before the transaction opens and released after it ends, so the pooled
        // statement is returned even when the delete throws.
        var roomStatement = ((androidx.room.SharedSQLiteStatement) deleteStatementPool).acquire();
        ((RoomDatabase) database).beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back.
            roomStatement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) deleteStatementPool)
                .release(roomStatement);
        }
    }

    public SleepGoalDao(RoomDatabase database2) {
        factory = new Logger2();
        database = database2;
        // The insert adapter receives this DAO as well as the database.
        insertAdapter = new app.work.store.EntityInsertAdapter(this, database2, 17);
        unusedAdapter = new MultiEntityWriteAdapter(database2, 15);
        deleteStatementPool = new SqlStatementQuery(database2, 12);
    }

    /**
     * Inserts one entity in its own transaction; if the adapter throws, the commit call is skipped
     * and endTransaction discards the insert.
     */
    public final void insert(SleepGoalTable sleepGoal) {
        ((RoomDatabase) database).assertNotMainThread();
        ((RoomDatabase) database).beginTransaction();
        try {
            ((EntityInsertionAdapter) insertAdapter)
                .insert(sleepGoal);
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
    }
    /**
     * Sets no fields, so database and the adapters stay null; deleteAll and insert need them
     * assigned before use.
     */
    public SleepGoalDao() {
    }
}
