package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Sets the patient's display unit on every stored reading of one vital table (the unit is bound as
 * argument 1 by the caller, after the user picks a preferred unit).
 */
public final class UnitUpdateStatement extends SharedSQLiteStatement {
    private final String table;
    private final String column;

    public UnitUpdateStatement(RoomDatabase database, String table, String column) {
        super(database);
        this.table = table;
        this.column = column;
    }

    @Override
    protected String createQuery() {
        return "UPDATE `" + table + "` SET `" + column + "` = ?";
    }
}
