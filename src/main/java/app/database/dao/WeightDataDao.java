package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of weight readings (table weight_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class WeightDataDao {
    /** The Room database (set by the database constructor), under the name the vitals loaders read. */
    public Object db;
    /** UPDATE weight_data SET patientWeightUnit = ? (the preferred-unit switch). */
    public androidx.room.SharedSQLiteStatement updateUnitStatement;
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final MultiTableDeletionAdapter deletionAdapter;

    public WeightDataDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        updateUnitStatement = new UnitUpdateStatement(database, "weight_data", "patientWeightUnit");
        insertionAdapter = new MultiEntityInsertionAdapter(database, 23);
        deletionAdapter = new MultiTableDeletionAdapter(database, 4);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `weight_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
