/*
 * A Room insertion adapter that writes alert status rows with INSERT OR REPLACE, keyed by
 * alert_status_id. bind takes an untyped object and casts it to the alert status model.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.note.AlertStatusResponse;

/** Insert adapter of ClearDaoImpl: stores the alert statuses (table alert_status), replacing a row with the same id. */
public final class ClearInsertAdapter extends EntityInsertionAdapter {
    public ClearInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `alert_status` (`alert_status_id`,`name`,`type`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException if any other type is passed in.
        AlertStatusResponse.InputData item = (AlertStatusResponse.InputData) obj;
        statement.bindLong(1, item.getAlert_status_id());
        statement.bindString(2, item.getName());
        // A missing type is stored as SQL NULL.
        if (item.getType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, item.getType());
        }
    }
}
