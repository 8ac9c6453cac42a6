/*
 * Maps a provider questionnaire response to an INSERT OR REPLACE into provider_questionnaire, so a
 * row with the same id is overwritten.
 */
package app.database.dao;

import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProviderQuestionnaireInsertStatement extends EntityInsertionAdapter {
    public ProviderQuestionnaireInsertStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `provider_questionnaire` (`id`,`title`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        ProviderQuestionnaireResponse.InputData inputData = (ProviderQuestionnaireResponse.InputData) obj;
        // The id always binds as parameter 1; the title binds as parameter 2, and a null title
        // becomes NULL.
        sqlStatement.bindLong(1, inputData.getId());
        if (inputData.getTitle() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, inputData.getTitle());
        }
    }
}
