/*
 * Writes stress goal rows: one or many inserts through the insertion adapter, single deletes
 * through the deletion adapter, and deleteAll by raw SQL. Each write sits in its own Room
 * transaction, committed only when the step returns without throwing; otherwise endTransaction
 * rolls it back.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the stress goals (table stress_goaldata). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class StressGoalDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final MultiEntityWriteAdapter deletionAdapter;

    public StressGoalDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MultiEntityInsertionAdapter(database, 16);
        deletionAdapter = new MultiEntityWriteAdapter(database, 23);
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

    /**
     * The list goes in as one transaction, so either all of it is stored or none of it is, and an
     * empty list commits with no change.
     */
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
            // Executes on the writable connection that holds the transaction opened above, so it
            // commits or rolls back with it.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `stress_goaldata`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
