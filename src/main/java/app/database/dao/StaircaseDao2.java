package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of staircase climbing readings (table staircase_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class StaircaseDao2 {
    /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
    public androidx.room.RoomDatabase db;
    public androidx.room.SharedSQLiteStatement deleteStatement;
    public final RoomDatabase database;
    public final StaircaseDataInsertStatement insertionAdapter;
    public final StaircaseDeleteAdapter deletionAdapter;

    public StaircaseDao2(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.deleteStatement = new DeleteAllStatement(database, "staircase_data");
        insertionAdapter = new StaircaseDataInsertStatement(database);
        deletionAdapter = new StaircaseDeleteAdapter(database);
    }

    public void insert(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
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

    public void delete(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `staircase_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
