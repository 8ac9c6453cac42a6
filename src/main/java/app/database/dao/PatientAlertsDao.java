package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the alerts of one patient (table patient_alerts). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class PatientAlertsDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;
    /** The database under the generated name the alert list loader reads (AlertsLoader). */
    public final RoomDatabase __db;

    public PatientAlertsDao(RoomDatabase database) {
        this.database = database;
        this.__db = database;
        insertionAdapter = new EntityInsertAdapter(database, 0);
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

    /** Deletes the stored alerts of one user (user_id) and alert type (type); a null type matches rows without one. */
    public void deleteAlerts(int userId, String type) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            if (type == null) {
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `patient_alerts` WHERE `user_id` = ? AND `type` IS NULL", new Object[]{userId});
            } else {
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `patient_alerts` WHERE `user_id` = ? AND `type` = ?", new Object[]{userId, type});
            }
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `patient_alerts`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
