package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the temperature goals (table temperature_goaldata). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class TemperatureGoalDao {
    public final RoomDatabase database;
    public final MultiEntityWriteAdapter deletionAdapter;

    public TemperatureGoalDao(RoomDatabase database) {
        this.database = database;
        deletionAdapter = new MultiEntityWriteAdapter(database, 25);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `temperature_goaldata`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
