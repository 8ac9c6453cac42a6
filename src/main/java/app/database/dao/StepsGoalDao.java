package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the steps goals (table steps_goaldata). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class StepsGoalDao {
    public final RoomDatabase database;
    public final MultiEntityWriteAdapter deletionAdapter;

    public StepsGoalDao(RoomDatabase database) {
        this.database = database;
        deletionAdapter = new MultiEntityWriteAdapter(database, 20);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `steps_goaldata`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
