package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of blood sugar readings (table bloodsugar_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class BloodSugarDao {
    /** The Room database (set by the database constructor), under the name the vitals loaders read. */
    public Object db;
    public final RoomDatabase database;
    public final MultiEntityDeleteUpdateAdapter deletionAdapter;
    public final BloodSugarInsertionAdapter insertionAdapter;
    /** Reads the JSON columns back, as the vitals sync loader uses it. */
    public final Object logger = new app.logging.Logger2();
    public final Object logger2 = logger;

    public BloodSugarDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        deletionAdapter = new MultiEntityDeleteUpdateAdapter(database, 8);
        insertionAdapter = new BloodSugarInsertionAdapter(database);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `bloodsugar_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
