package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The unit settings' selection statements on unitMeasurement: kind 0 sets isSelected (parameter 1)
 * on every unit of a vital type (parameter 2); kind 1 sets it on one unit by unitId (parameter 2).
 */
public final class UnitSelectionStatement extends SharedSQLiteStatement {
    public final int kind;

    public UnitSelectionStatement(RoomDatabase database, int kind) {
        super(database);
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("no unit selection statement of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return kind == 0 ? "UPDATE `unitMeasurement` SET `isSelected` = ? WHERE `vitalType` = ?"
                : "UPDATE `unitMeasurement` SET `isSelected` = ? WHERE `unitId` = ?";
    }
}
