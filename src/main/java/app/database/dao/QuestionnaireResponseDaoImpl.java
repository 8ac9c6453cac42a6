package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.google.gson.Gson;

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

    /**
     * Stores one questionnaire response row (replacing a stored row with the same id), with the
     * patient's name and who responded, which the report groups and shows by; the two nested lists
     * are kept as JSON text, the form the questionnaire report reads them back in.
     */
    public void insert(QuestionnaireResponse.InputData item) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `questionnaire_response` (`id`,`patientId`,`lastScore`,`maxScore`,`nextId`,`previousId`,`patientFormName`,`type`,`totalResponses`,`responseDateTime`,`lastResponseDateTime`,`score`,`questionTypeList`,`questionsList`,`patientName`,`responseBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        database.beginTransaction();
        try {
            Gson gson = new Gson();
            statement.bindString(1, item.getId());
            bindLong(statement, 2, item.getPatientId());
            bindLong(statement, 3, item.getLastScore());
            bindLong(statement, 4, item.getMaxScore());
            bindText(statement, 5, item.getNextId());
            bindText(statement, 6, item.getPreviousId());
            bindText(statement, 7, item.getPatientFormName());
            bindText(statement, 8, item.getType());
            bindLong(statement, 9, item.getTotalResponses());
            bindText(statement, 10, item.getResponseDateTime());
            bindText(statement, 11, item.getLastResponseDateTime());
            bindLong(statement, 12, item.getScore());
            bindText(statement, 13, item.getQuestionTypeList() == null ? null : gson.toJson(item.getQuestionTypeList()));
            bindText(statement, 14, item.getQuestionsList() == null ? null : gson.toJson(item.getQuestionsList()));
            bindText(statement, 15, item.getPatientName());
            bindText(statement, 16, item.getResponseBy());
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            closeQuietly(statement);
        }
    }

    private static void closeQuietly(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (Exception ignored) {
        }
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
