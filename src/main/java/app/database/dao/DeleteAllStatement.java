package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The shared "delete every row" statement of one table (sign-out clears the tables with it). */
public final class DeleteAllStatement extends SharedSQLiteStatement {
    private final String table;

    public DeleteAllStatement(RoomDatabase database, String table) {
        super(database);
        this.table = table;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `" + table + "`";
    }
}
