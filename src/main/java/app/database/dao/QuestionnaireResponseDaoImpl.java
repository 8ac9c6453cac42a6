package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the questionnaire responses (table questionnaire_response). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class QuestionnaireResponseDaoImpl {
    public final RoomDatabase database;

    public QuestionnaireResponseDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `questionnaire_response`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
