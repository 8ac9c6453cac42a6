/*
 * Clears, at sign-out, the stored vital readings, goals, ECG data, dashboard and data-source
 * tables by passing their names to StoredTables.clear.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

/** The vitals the app stores (readings, goals, ECG recordings, the dashboard), cleared at sign-out. */
public final class VitalsDataDao {
    private final RoomDatabase database;

    public VitalsDataDao(RoomDatabase database) {
        this.database = database;
    }

    public void deleteAll() {
        // Thirty-five table names are listed here, so a new vital table is left untouched by
        // deleteAll until its name is added to this list.
        StoredTables.clear(database, "bloodpressure_data", "bloodsugar_data", "bmi_data", "body_data", "body_fat_data",
                "ecg_analysis", "ecg_data", "ecg_file", "ecg_record", "hba1c_data", "heart_rate_data", "pulseox_data",
                "respiration_data", "sleep_data", "staircase_data", "steps_data", "stress_data", "temperature_data", "weight_data",
                "body_goaldata", "bp_goaldata", "ecg_goaldata", "gluco_goaldata", "hba1c_goaldata", "pulse_goaldata",
                "respiration_goaldata", "rom_goaldata", "sleep_goaldata", "staircase_climbing_goaldata", "steps_goaldata",
                "stress_goaldata", "temperature_goaldata", "weight_goaldata", "dashboard_data", "vital_data_source");
    }
}
