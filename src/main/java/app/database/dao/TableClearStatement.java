package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of the tables from AppDevices to chat_template (the DAOs of those tables
 * pass the number of the one they run, as with MaintenanceStatement and SqlQueryAdapter for the
 * tables after them). A number no DAO runs has no statement.
 */
public final class TableClearStatement extends SharedSQLiteStatement {
    public final int statementId;

    public TableClearStatement(RoomDatabase database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public final String createQuery() {
        switch (this.statementId) {
            case 2:
                return "DELETE FROM alert_status";
            case 5:
                return "DELETE FROM AppDevices";
            case 11:
                return "DELETE FROM appointment";
            case 12:
                return "DELETE FROM appointment_location";
            case 18:
                return "DELETE FROM bmi_data";
            case 20:
                return "DELETE FROM body_data";
            case 22:
                return "DELETE FROM body_goaldata";
            case 24:
                return "DELETE FROM chat_message";
            case 26:
                return "DELETE FROM chat_template";
            default:
                throw new IllegalArgumentException("No shared statement " + this.statementId);
        }
    }
}
