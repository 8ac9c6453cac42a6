package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of BMI readings (table bmi_data). AppDatabase builds it over the app database. Callers
 * run their queries on {@link #database} (also read as {@link #db}) and write through the adapters
 * below.
 */
public final class BmiDao {
    public final RoomDatabase database;
    public final RoomDatabase db;
    public final EntityInsertAdapter insertionAdapter;
    public final MultiEntityDeleteUpdateAdapter deletionAdapter;

    public BmiDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        insertionAdapter = new EntityInsertAdapter(database, 6);
        deletionAdapter = new MultiEntityDeleteUpdateAdapter(database, 9);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `bmi_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
