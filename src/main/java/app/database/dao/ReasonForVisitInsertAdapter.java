/*
 * Writes reason-for-visit suggestion records into the resonforvisit_suggestion table. Room's
 * EntityInsertionAdapter takes the SQL from createQuery() and calls bind() once per entity to fill
 * the seven placeholders. Because the statement uses INSERT OR REPLACE, a row whose key conflicts
 * with an existing row replaces it.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.model.encounter.SuggestionsResponse;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class ReasonForVisitInsertAdapter extends EntityInsertionAdapter {
    public ReasonForVisitInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Column order here fixes the bind indexes: position 1 is reason_for_visit through
        // position 7 is is_edit_mode, so reordering columns requires matching changes in bind().
        return "INSERT OR REPLACE INTO `resonforvisit_suggestion` (`reason_for_visit`,`created_at`,`updated_at`,`id`,`updated_by`,`created_by`,`is_edit_mode`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Any other entity type fails here with a ClassCastException before anything is bound.
        SuggestionsResponse.InputData inputData = (SuggestionsResponse.InputData) obj;
        if (inputData.getReason_for_visit() == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, inputData.getReason_for_visit());
        }
        if (inputData.getCreated_at() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, inputData.getCreated_at());
        }
        if (inputData.getUpdated_at() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, inputData.getUpdated_at());
        }
        if (inputData.getId() == null) {
            sqlStatement.bindNull(4);
        } else {
            // Integer ids are widened to long for bindLong; a null id is bound as NULL.
            sqlStatement.bindLong(4, inputData.getId().intValue());
        }
        if (inputData.getUpdated_by() == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindLong(5, inputData.getUpdated_by().intValue());
        }
        if (inputData.getCreated_by() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindLong(6, inputData.getCreated_by().intValue());
        }
        // The boolean is stored as 1 or 0, and a null flag stays NULL rather than defaulting to 0.
        Integer editMode = inputData.is_edit_mode() == null ? null : Integer.valueOf(inputData.is_edit_mode().booleanValue() ? 1 : 0);
        if (editMode == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindLong(7, editMode.intValue());
        }
    }
}
