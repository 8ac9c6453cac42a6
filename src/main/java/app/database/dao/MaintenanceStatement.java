/*
 * Holds one SQL delete or update string per numeric id, which Room compiles into a shared
 * statement; callers bind any ? placeholders and run it. In this package, id 0 clears heart rate
 * data, 18 clears provider questionnaires and 19 clears pulse goals.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MaintenanceStatement extends SharedSQLiteStatement {
    // Selects which of the shared delete/update queries this statement runs.
    public final int statementId;

    /**
     * The id is fixed at construction, so each instance always runs the same query.
     */
    public MaintenanceStatement(RoomDatabase appDatabase, int i) {
        super(appDatabase);
        this.statementId = i;
    }

    @Override
    public final String createQuery() {
        // Ids 0 to 28 map to their own queries. Any other value, such as 29 or -1, falls to the
        // default encounters update.
        switch (this.statementId) {
            case 0:
                return "DELETE FROM heart_rate_data";
            case 1:
                return "DELETE FROM icd_data";
            case 2:
                return "DELETE FROM icd_data WHERE id=?";
            case 3:
                return "DELETE FROM icd_data WHERE encounterid=?";
            case 4:
                return "DELETE FROM Language";
            case 5:
                return "DELETE FROM mobile_configuration";
            case 6:
                return "DELETE FROM my_alerts";
            case 7:
                return "DELETE FROM note_category";
            case 8:
                return "DELETE FROM patient_med_records";
            case 9:
                return "DELETE FROM patient_med_records WHERE user_id = ?";
            case 10:
                return "DELETE FROM notification_settings";
            case 11:
                // Placeholder 1 takes the new sequence number and placeholder 2 takes the device
                // address.
                return "UPDATE omron_devices SET sequenceNumberOfLatestRecord = ? WHERE address = ?";
            case 12:
                return "DELETE FROM jalbevan_data WHERE display_time=? AND patientId=?";
            case 13:
                return "DELETE FROM jalbevan_data";
            case 14:
                return "DELETE FROM patient";
            case 15:
                // Takes five values: the four time columns in order, then the patient id last.
                return "UPDATE patient SET timeSpent = ?, interactTime = ?, ccmTimeSpent = ?, interactCcmTime = ? WHERE id = ?";
            case 16:
                return "DELETE FROM population";
            case 17:
                return "DELETE FROM providerPermissionTable";
            case 18:
                return "DELETE FROM provider_questionnaire";
            case 19:
                return "DELETE FROM pulse_goaldata";
            case 20:
                return "DELETE FROM PulseOx_Data";
            case 21:
                return "DELETE FROM questionnaire_response WHERE patientId = ?";
            case 22:
                return "DELETE FROM questionnaire_response";
            case 23:
                return "DELETE FROM resonforvisit_suggestion";
            case 24:
                return "DELETE FROM respiration_data";
            case 25:
                return "DELETE FROM respiration_goaldata";
            case 26:
                return "DELETE FROM rom_goaldata";
            case 27:
                return "UPDATE room SET isWaitingAccepted = 1 WHERE id = ?";
            case 28:
                return "DELETE FROM members";
            default:
                // Expects the isRead value first and the encounter id second.
                return "UPDATE encounters SET isRead =? WHERE id = ?";
        }
    }
}
