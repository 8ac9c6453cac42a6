package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room DAO of stress readings (table stress_data), as the vitals stores and loaders reach it through AppDatabase: they
 * run their queries on {@link #db} (also {@link #database}), replace the table with deleteAll +
 * insertAll, and write rows through the insert adapter (MultiEntityInsertionAdapter kind 15).
 */
public final class StressDao {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public StressDao(RoomDatabase database) {
        this.db = database;
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertionAdapter(database, 15);
        this.deleteStatement = new SqlStatementQuery(database, 18);
    }

    public void insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the table (stress_data). */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
