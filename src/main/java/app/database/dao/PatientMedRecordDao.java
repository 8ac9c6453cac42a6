package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

/**
 * Room DAO of the patient medical records (table patient_med_records). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class PatientMedRecordDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;
    /** Deletes the stored records of one user (bound at 1) before that user's fetched records are stored. */
    public final SharedSQLiteStatement deleteStatement;

    public PatientMedRecordDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertAdapter(database, 26);
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `patient_med_records` WHERE `user_id` = ?";
            }
        };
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

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `patient_med_records`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
