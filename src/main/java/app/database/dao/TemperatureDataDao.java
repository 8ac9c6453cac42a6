package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of temperature readings (table temperature_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class TemperatureDataDao {
    /** The Room database (set by the database constructor), under the name the vitals loaders read. */
    public Object db;
    /** UPDATE temperature_data SET patientTemperatureUnit = ? (the preferred-unit switch). */
    public androidx.room.SharedSQLiteStatement updateUnitStatement;
    public final RoomDatabase database;
    public final MultiEntityWriteAdapter deletionAdapter;
    /** Reads the JSON columns back (goalId, temperatureUnit), as the loaders use it. */
    public final Object logger = new app.logging.Logger2();
    public final TemperatureInsertionAdapter insertionAdapter;

    public TemperatureDataDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        updateUnitStatement = new UnitUpdateStatement(database, "temperature_data", "patientTemperatureUnit");
        deletionAdapter = new MultiEntityWriteAdapter(database, 24);
        insertionAdapter = new TemperatureInsertionAdapter(database);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `temperature_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
