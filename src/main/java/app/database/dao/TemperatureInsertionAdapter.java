/*
 * Writes one temperature_data row per InputDataItem through Room's EntityInsertionAdapter, which
 * compiles createQuery once and calls bind for each item before executing the insert. bind fills
 * the sixteen placeholders in column order, using three null-aware helpers that turn each value
 * into SQL NULL or a bound value.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.logging.Logger2;

import com.d2d.mobile.model.getTemperatureData.InputDataItem;

/**
 * Inserts temperature readings (table temperature_data), replacing a stored row with the same id.
 * goalId and temperatureUnit hold any JSON value and are stored as JSON text (Logger2.toJson), as
 * the loaders read them back with Logger2.fromJson.
 */
public final class TemperatureInsertionAdapter extends EntityInsertionAdapter<InputDataItem> {
    public TemperatureInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique key is deleted and the new one
        // stored, so inserting a reading again rewrites it instead of failing.
        return "INSERT OR REPLACE INTO `temperature_data` (`goalId`,`alertText`,`bulletColor`,`color`,`groupId`,`userId`,`temperatureUnit`,`patientRoutineId`,`temperature`,`createdAt`,`deviceType`,`id`,`source`,`temperatureCelsius`,`temperatureFahrenheit`,`patientTemperatureUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The null check keeps a missing Integer from throwing on unboxing and stores NULL instead;
     * other values are widened to the long that SQLite binds.
     */
    private static void bindInt(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * A Float is widened to double before binding, so 36.6f is stored as 36.59999847412109375, not
     * as 36.6.
     */
    private static void bindFloat(SupportSQLiteStatement statement, int index, Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value.doubleValue());
        }
    }

    /**
     * Indexes start at 1 and must follow the column list of createQuery. A JSON field is converted
     * only when non-null, so a missing goalId or unit stays NULL.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, InputDataItem item) {
        bindText(statement, 1, item.getGoalId() == null ? null : Logger2.toJson(item.getGoalId()));
        bindText(statement, 2, item.getAlertText());
        bindText(statement, 3, item.getBulletColor());
        bindText(statement, 4, item.getColor());
        bindInt(statement, 5, item.getGroupId());
        bindInt(statement, 6, item.getUserId());
        bindText(statement, 7, item.getTemperatureUnit() == null ? null : Logger2.toJson(item.getTemperatureUnit()));
        bindInt(statement, 8, item.getPatientRoutineId());
        bindFloat(statement, 9, item.getTemperature());
        bindText(statement, 10, item.getCreatedAt());
        bindText(statement, 11, item.getDeviceType());
        bindInt(statement, 12, item.getId());
        bindText(statement, 13, item.getSource());
        bindFloat(statement, 14, item.getTemperatureCelsius());
        bindFloat(statement, 15, item.getTemperatureFahrenheit());
        bindText(statement, 16, item.getPatientTemperatureUnit());
    }
}
