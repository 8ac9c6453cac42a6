/*
 * Runnable that writes a dashboard record's source type and visibility through the DAO's shared
 * prepared statement and commits the change in a database transaction. The update runs
 * synchronously on whichever thread calls run.
 */
package health.progress;

import com.d2d.mobile.database.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.DashboardDaoImpl;
import app.database.dao.VisitSuggestionQueries;

/**
 * Writes the visibility flags of a dashboard record inside a transaction.
 */
public final class ProgressUpdateTask implements Runnable {
    public final int recordId;
    public final int sourceType;
    public final boolean visible;

    public ProgressUpdateTask(int i, int i2, boolean z) {
        this.recordId = i;
        this.sourceType = i2;
        this.visible = z;
    }

    @Override
    public final void run() {
        VisitSuggestionQueries queries = AppDatabase.getInstance().visitSuggestionQueries();
        // Visibility is stored as 1 or 0, and the third parameter gets the opposite value. For
        // example, visible true binds 1 and 0, and false binds 0 and 1.
        int visibleFlag = this.visible ? 1 : 0;
        DashboardDaoImpl dao = (DashboardDaoImpl) queries;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The shared statement is borrowed from the DAO and must be released in the finally block
        // so later callers can acquire it again.
        SupportSQLiteStatement supportSQLiteStatement = ((SharedSQLiteStatement) dao.preferenceStatement).acquire();
        supportSQLiteStatement.bindLong(1, this.sourceType);
        supportSQLiteStatement.bindLong(2, visibleFlag);
        supportSQLiteStatement.bindLong(3, visibleFlag ^ 1);
        supportSQLiteStatement.bindLong(4, this.recordId);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the update back.
            supportSQLiteStatement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            ((SharedSQLiteStatement) dao.preferenceStatement).release(supportSQLiteStatement);
        }
    }
}
