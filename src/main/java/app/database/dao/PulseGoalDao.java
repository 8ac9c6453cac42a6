/*
 * Reads and writes the pulse goal table through one RoomDatabase: deleteAll empties it, insertGoal
 * adds a row in a transaction, and getGoalId reads back a goal id. Each method asserts it is not
 * inside a suspending transaction before touching the database. Only the RoomDatabase constructor
 * fills the fields; the no-argument constructor leaves them null.
 */
package app.database.dao;

import android.database.Cursor;

import com.d2d.mobile.database.table.PulseGoalTable;


import app.logging.Logger2;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class PulseGoalDao {
    public Logger2 pending;
    public Object database;
    public Object insertStatement;
    public Object auxiliaryStatement;
    public Object deleteStatement;

    public PulseGoalDao(RoomDatabase appDatabase) {
        this.pending = new Logger2();
        this.database = appDatabase;
        this.insertStatement = new app.work.store.EntityInsertAdapter(this, appDatabase, 15);
        this.auxiliaryStatement = new MultiEntityWriteAdapter(appDatabase, 3);
        this.deleteStatement = new MaintenanceStatement(appDatabase, 19);
    }

    public final void deleteAll() {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatementAcquire = ((androidx.room.SharedSQLiteStatement) this.deleteStatement).acquire();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            // Statement 19 deletes every pulse_goaldata row. The statement is released in finally
            // even if the delete fails.
            sqlStatementAcquire.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.deleteStatement).release(sqlStatementAcquire);
        }
    }

    /**
     * Returns goal_id from whichever row the query yields first, or 0 for an empty table, so a
     * stored 0 and a missing row look the same.
     */
    public final int getGoalId() {
        RoomSQLiteQuery roomStatementAcquire = RoomSQLiteQuery.acquire("SELECT goal_id FROM pulse_goaldata LIMIT 1", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query((RoomDatabase) this.database, roomStatementAcquire, false);
        try {
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            // Closes the cursor and releases the pooled query on every path, including when getInt
            // throws.
            cursorQuery.close();
            roomStatementAcquire.release();
        }
    }

    public final void insertGoal(PulseGoalTable pulseGoalTable) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertStatement).insert(pulseGoalTable);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    public PulseGoalDao() {
    }
}
