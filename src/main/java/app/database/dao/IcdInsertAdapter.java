/*
 * Inserts ICD code rows into icd_data through Room's insertion adapter, binding a primitive id and
 * four nullable strings in column order. A row that conflicts on a unique or primary-key
 * constraint is replaced.
 */
package app.database.dao;

import com.d2d.mobile.model.encounter.IcdResponse;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class IcdInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        IcdResponse.InputData icdData = (IcdResponse.InputData) value;
        // The id comes from a primitive getter, so it has no NULL case; each of the four text
        // fields below binds NULL when absent.
        statement.bindLong(1, icdData.getId());
        if (icdData.getCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, icdData.getCode());
        }
        if (icdData.getLong_description() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, icdData.getLong_description());
        }
        if (icdData.getShort_description() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, icdData.getShort_description());
        }
        if (icdData.getEncounterid() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, icdData.getEncounterid());
        }
    }

    public IcdInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Five column names match five placeholders, in the order bind uses.
        return "INSERT OR REPLACE INTO `icd_data` (`id`,`code`,`long_description`,`short_description`,`encounterid`) VALUES (?,?,?,?,?)";
    }
}
