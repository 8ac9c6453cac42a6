/*
 * Clears and inserts staircase climbing goal rows through one RoomDatabase, each inside a
 * transaction that commits only if the write completes. The RoomDatabase constructor sets up the
 * insert adapter and the shared delete statement. The no-argument constructor fills the same slots
 * with a LinkedHashSet, a LinkedHashMap and UTF_8, so calling either DAO method on such an
 * instance fails at the casts.
 */
package app.database.dao;

import com.d2d.mobile.database.table.StaircaseClimbingGoalTable;


import app.logging.Logger2;
import java.nio.charset.StandardCharsets;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class StaircaseClimbingGoalDao {
    // The no-argument form reuses these slots for a set, a map and a shared default value.
    public final Object database;
    public final Object insertStatement;
    public final Object auxiliaryStatement;
    public final Object deleteStatement;
    public Logger2 pending;

    public StaircaseClimbingGoalDao(RoomDatabase appDatabase) {
        this.pending = new Logger2();
        this.database = appDatabase;
        this.insertStatement = new app.work.store.EntityInsertAdapter(this, appDatabase, 18);
        this.auxiliaryStatement = new MultiEntityWriteAdapter(appDatabase, 17);
        this.deleteStatement = new SqlStatementQuery(appDatabase, 14);
    }

    public final void clearStaircaseClimbingGoals() {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, whether or not the delete succeeded.
        SupportSQLiteStatement sqlStatementAcquire = ((androidx.room.SharedSQLiteStatement) this.deleteStatement).acquire();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            sqlStatementAcquire.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.deleteStatement).release(sqlStatementAcquire);
        }
    }

    public final void insertGoal(StaircaseClimbingGoalTable staircaseClimbingGoalTable) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertStatement).insert(staircaseClimbingGoalTable);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    public StaircaseClimbingGoalDao() {
        this.database = new LinkedHashSet<>();
        this.insertStatement = new LinkedHashMap<>();
        this.auxiliaryStatement = StandardCharsets.UTF_8;
        // Both slots refer to the same UTF_8 charset object.
        this.deleteStatement = this.auxiliaryStatement;
    }
}
