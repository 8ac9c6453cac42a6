package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the signed-in user (table user_login). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class UserDao {
    public final RoomDatabase database;

    public UserDao(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `user_login`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
