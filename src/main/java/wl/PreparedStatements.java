/*
 * A SharedSQLiteStatement keeps one compiled copy of this delete for reuse, and construction
 * throws IllegalArgumentException for any kind but 15, so every instance runs the same query.
 */
package wl;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Prepared statements of the vitals DAOs by kind: 15 clears bloodpressure_data (BloodPressureDao.deleteAll).
 */
public final class PreparedStatements extends SharedSQLiteStatement {
    public final int kind;

    public PreparedStatements(RoomDatabase database, int kind) {
        super(database);
        if (kind != 15) {
            throw new IllegalArgumentException("no prepared statement of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // There is no WHERE clause and nothing to bind, so each run empties the whole table.
        return "DELETE FROM bloodpressure_data";
    }
}
