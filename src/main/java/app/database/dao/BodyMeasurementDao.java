package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The body measurement readings (table body_data) as the unit switch updates them. */
public final class BodyMeasurementDao {
    public final RoomDatabase database;
    /** UPDATE body_data SET patientBodyUnit = ? */
    public final SharedSQLiteStatement updateUnitStatement;

    public BodyMeasurementDao(RoomDatabase database) {
        this.database = database;
        this.updateUnitStatement = new UnitUpdateStatement(database, "body_data", "patientBodyUnit");
    }
}
