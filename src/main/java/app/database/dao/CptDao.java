package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the CPT codes picked for an encounter (table cpt_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class CptDao {
    public final RoomDatabase database;

    public CptDao(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cpt_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
