package app.database.dao;

import android.database.Cursor;

import com.d2d.mobile.database.table.PulseGoalTable;

import adapter.OwnedInsertStatement;
import app.logging.Logger2;
import dbutil.DbUtil;
import persistence.AppDatabase2;
import persistence.EntityInsertionAdapter;
import persistence.RoomStatement;
import sqlite.SqlStatement;
import statement.EntityDeleteOrUpdateAdapter;

/**
 * DAO for the pulse goal table; statement 19 deletes all of its rows.
 */
public final class PulseGoalDao {
    public Logger2 pending;
    public Object database;
    public Object insertStatement;
    public Object auxiliaryStatement;
    public Object deleteStatement;

    public PulseGoalDao(AppDatabase2 appDatabase) {
        this.pending = new Logger2();
        this.database = appDatabase;
        this.insertStatement = new OwnedInsertStatement(this, appDatabase, 15);
        this.auxiliaryStatement = new SecondaryMaintenanceStatement(appDatabase, 3);
        this.deleteStatement = new MaintenanceStatement(appDatabase, 19);
    }

    /**
     * Deletes all pulse goals in one transaction and releases the statement even on failure.
     */
    public final void deleteAll() {
        ((AppDatabase2) this.database).assertNotSuspendingTransaction();
        SqlStatement sqlStatementAcquire = ((EntityDeleteOrUpdateAdapter) this.deleteStatement).acquire();
        ((AppDatabase2) this.database).beginTransaction();
        try {
            sqlStatementAcquire.executeUpdateDelete();
            ((AppDatabase2) this.database).setTransactionSuccessful();
        } finally {
            ((AppDatabase2) this.database).endTransaction();
            ((EntityDeleteOrUpdateAdapter) this.deleteStatement).release(sqlStatementAcquire);
        }
    }

    /**
     * Returns 0 when the table is empty, so a stored goal id of 0 cannot be told apart from no row
     * at all.
     */
    public final int getGoalId() {
        // LIMIT 1 with no ORDER BY, so when several rows exist the row read is not fixed.
        RoomStatement roomStatementAcquire = RoomStatement.acquire(0, "SELECT goal_id FROM pulse_goaldata LIMIT 1");
        ((AppDatabase2) this.database).assertNotSuspendingTransaction();
        Cursor cursorQuery = DbUtil.query((AppDatabase2) this.database, roomStatementAcquire, false);
        try {
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            // Cursor and query statement are both released even when reading throws.
            cursorQuery.close();
            roomStatementAcquire.release();
        }
    }

    /**
     * Inserts a single goal inside its own transaction.
     */
    public final void insertGoal(PulseGoalTable pulseGoalTable) {
        ((AppDatabase2) this.database).assertNotSuspendingTransaction();
        ((AppDatabase2) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertStatement).insert(pulseGoalTable);
            ((AppDatabase2) this.database).setTransactionSuccessful();
        } finally {
            ((AppDatabase2) this.database).endTransaction();
        }
    }

    /**
     * Leaves every field null; the database methods fail on an object built this way.
     */
    public PulseGoalDao() {
    }
}
