package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Empties the body measurements (table body_data) as the body data DAO (CustomerWriteDao) runs it:
 * a shared statement of the adapter kind its deleteAll takes; the statement has no parameters.
 */
public final class BodyDataClearAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public BodyDataClearAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM body_data";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        statement.clearBindings();
    }
}
