/*
 * Writes step readings. Inserts (single or batch), deletes and updates each go through their own
 * adapter, and deleteAll wipes the table with raw SQL. Each method opens its own Room transaction
 * and commits only if the write returns normally. If the write throws, setTransactionSuccessful is
 * never reached and endTransaction rolls back.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of daily steps readings (table steps_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class StepsDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final MultiEntityWriteAdapter deletionAdapter;
    public final MultiEntityWriteAdapter updateAdapter;

    public StepsDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MultiEntityInsertionAdapter(database, 14);
        deletionAdapter = new MultiEntityWriteAdapter(database, 18);
        updateAdapter = new MultiEntityWriteAdapter(database, 19);
    }

    /**
     * Room throws here if a suspending transaction is under way and this thread is not part of it,
     * before this method opens its own transaction.
     */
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
     * One transaction covers the whole list: a failing item undoes the items before it, and an
     * empty list commits nothing.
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

    /**
     * The update adapter decides which stored row the item matches. This method returns nothing,
     * so callers get no count of rows changed.
     */
    public void update(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(item);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `steps_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
