package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of body fat readings (table body_fat_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class BodyFatDao {
    /** The Room database (set by the database constructor), under the name the vitals loaders read. */
    public Object db;
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;
    public final MultiEntityDeleteUpdateAdapter deletionAdapter;

    public BodyFatDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        insertionAdapter = new EntityInsertAdapter(database, 8);
        deletionAdapter = new MultiEntityDeleteUpdateAdapter(database, 11);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `body_fat_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
