/*
 * Deletes staircase_data rows whose staircaseDate equals the given entity's date, through Room's
 * deletion adapter.
 */
package app.database.dao;

import com.d2d.mobile.model.staircaseData.StaircaseDataResponse;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class StaircaseDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Only the date is bound, so every row sharing that date is removed, not only one record.
        // A null date binds NULL, and because = never matches NULL in SQL, no row is deleted then.
        StaircaseDataResponse.InputData data = (StaircaseDataResponse.InputData) value;
        if (data.getStaircaseDate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, data.getStaircaseDate());
        }
    }

    public StaircaseDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `staircase_data` WHERE `staircaseDate` = ?";
    }
}
