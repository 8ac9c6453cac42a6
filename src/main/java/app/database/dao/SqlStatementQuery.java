/*
 * Supplies the SQL text for a Room shared statement, chosen by an integer code fixed at
 * construction. One class can therefore serve many reusable delete and update statements on
 * encounters, rooms, settings, health data and unit tables.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatementQuery extends SharedSQLiteStatement {
    /**
     * Fixed for the life of the instance. The shared statement is compiled from createQuery and
     * reused, so running different SQL needs a new instance with another code.
     */
    public final int queryType;

    public SqlStatementQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // Codes 0 through 28 each map to exactly one statement. Any other code, including
        // negatives and 29 and up, falls to the default three-parameter unitMeasurement update.
        // For example, code 8 gives DELETE FROM room WHERE id = ?, and the caller binds the id at
        // index 1.
        switch (this.queryType) {
            case 0:
                // Parameters bind in order, status at index 1 and id at index 2.
                return "UPDATE encounters SET status =? WHERE id = ?";
            case 1:
                return "DELETE FROM encounters";
            case 2:
                return "DELETE FROM room";
            case 3:
                return "DELETE FROM room WHERE isActive = ?";
            case 4:
                return "DELETE FROM encounters WHERE isWaitingRoomEncounter = 1";
            case 5:
                return "DELETE FROM waitingRoomAppointment";
            case 6:
                return "DELETE FROM waitingRoomProvider";
            case 7:
                return "UPDATE encounters SET isWaitingRoomEncounter = 0 WHERE isWaitingRoomEncounter = 1";
            case 8:
                return "DELETE FROM room WHERE id = ?";
            case 9:
                return "DELETE FROM security_settings";
            case 10:
                return "DELETE FROM settings";
            case 11:
                return "DELETE FROM SLEEP_DATA";
            case 12:
                return "DELETE FROM sleep_goaldata";
            case 13:
                return "DELETE FROM sounds";
            case 14:
                return "DELETE FROM staircase_climbing_goaldata";
            case 15:
                return "DELETE FROM STAIRCASE_DATA";
            case 16:
                return "DELETE FROM STEPS_DATA";
            case 17:
                return "DELETE FROM steps_goaldata";
            case 18:
                return "DELETE FROM stress_data";
            case 19:
                return "DELETE FROM stress_goaldata";
            case 20:
                return "UPDATE Temperature_Data SET patientTemperatureUnit = ?";
            case 21:
                return "DELETE FROM Temperature_Data";
            case 22:
                return "DELETE FROM temperature_goaldata";
            case 23:
                return "UPDATE Time SET lastDoneOn = ? WHERE groupId = ?";
            case 24:
                return "DELETE FROM Time";
            case 25:
                return "DELETE FROM careplan_group_table";
            case 26:
                return "DELETE FROM careplan_onetime_status";
            case 27:
                return "UPDATE unitMeasurement SET isSelected = ? WHERE unitId = ?";
            case 28:
                return "UPDATE unitMeasurement SET isSelected = ? WHERE vitalType = ?";
            default:
                // Binds isSelected at index 1, vitalType at 2 and unit at 3.
                return "UPDATE unitMeasurement SET isSelected = ? WHERE vitalType = ? AND unit = ?";
        }
    }
}
