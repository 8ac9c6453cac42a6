package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the services an appointment can be booked for (table appointment_service). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class ServiceDao {
    public final RoomDatabase database;

    public ServiceDao(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `appointment_service`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
