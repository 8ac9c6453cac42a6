/*
 * Room calls createQuery for the statement and bind once per reading, and bind fills the thirteen
 * placeholders in column order from the DataItem getters. Float readings go through bindDouble,
 * the id through bindLong, and every other field through bindText. Each of these binds SQL NULL
 * when its getter returns null, so a missing field is stored as NULL instead of failing the
 * insert.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.getBloodSugarData.DataItem;

/**
 * Writes blood sugar readings into bloodsugar_data (the columns of its CREATE TABLE and the three
 * added by the later migration). A reading with the id of a stored one replaces it.
 */
public final class BloodSugarInsertionAdapter extends EntityInsertionAdapter<DataItem> {
    public BloodSugarInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder n belongs to the nth column listed; bind must keep this order, or values
        // land in the wrong columns.
        return "INSERT OR REPLACE INTO `bloodsugar_data` (`bsugar`,`alertText`,`bloodFlowVelocity`,`bulletColor`,`createdAt`,`id`,`hemoglobin`,`alertType`,`source`,`readingType`,`bloodSugarMgdl`,`bloodSugarMmol`,`patientBloodSugarUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DataItem item) {
        bindDouble(statement, 1, item.getBsugar());
        bindText(statement, 2, item.getAlertText());
        bindText(statement, 3, item.getBloodFlowVelocity());
        bindText(statement, 4, item.getBulletColor());
        bindText(statement, 5, item.getCreatedAt());
        // The id alone is bound as an integer; a null id is stored as NULL.
        if (item.getId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, item.getId());
        }
        bindText(statement, 7, item.getHemoglobin());
        bindText(statement, 8, item.getAlertType());
        bindText(statement, 9, item.getSource());
        bindText(statement, 10, item.getReadingType());
        bindDouble(statement, 11, item.getBloodSugarMgdl());
        bindDouble(statement, 12, item.getBloodSugarMmol());
        bindText(statement, 13, item.getPatientBloodSugarUnit());
    }

    private static void bindText(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            // A non-null value of any type is stored as its toString text.
            statement.bindString(index, value.toString());
        }
    }

    private static void bindDouble(SupportSQLiteStatement statement, int index, Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            // The Float widens to double, e.g. 5.5f binds as 5.5.
            statement.bindDouble(index, value);
        }
    }
}
