/*
 * Maps an integer query type to one fixed SQL statement for Room's SharedSQLiteStatement, which
 * calls createQuery to compile the statement it then caches and hands out through acquire and
 * release. Each DAO field holds one instance per statement. For example, type 24 empties
 * encounter_template and type 25 removes only the rows whose deleted_at is set.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SqlQueryAdapter extends SharedSQLiteStatement {
    /**
     * Fixed at construction, so a given instance always produces the same SQL.
     */
    public final int queryType;
    
    public SqlQueryAdapter(final RoomDatabase database, final int queryType) {
        super(database);
        this.queryType = queryType;
    }
    
    @Override
    public final String createQuery() {
        final int queryType = this.queryType;
        switch (queryType) {
            // Any type not listed, including negatives and values above 28, falls through to the
            // PulseOx_Data delete.
            default: {
                return "DELETE FROM PulseOx_Data";
            }
            case 28: {
                return "DELETE FROM hba1c_goaldata";
            }
            case 27: {
                return "DELETE FROM hba1c_data";
            }
            case 26: {
                return "DELETE FROM gluco_goaldata";
            }
            case 25: {
                return "DELETE FROM encounter_template WHERE deleted_at IS NOT NULL";
            }
            case 24: {
                return "DELETE FROM encounter_template";
            }
            case 23: {
                return "DELETE FROM ecg_record";
            }
            case 22: {
                return "DELETE FROM ecg_goaldata";
            }
            case 21: {
                return "DELETE FROM ecg_file";
            }
            case 20: {
                return "DELETE FROM ecg_data";
            }
            case 19: {
                // WHERE isFromVital is a truth test, so only rows with a non-zero isFromVital are
                // updated.
                return "UPDATE Dashboard_Data SET isAdded = ?, isFromVital =? WHERE isFromVital";
            }
            case 18: {
                // Each ? must be bound before execution, in order: rowOrder, isAdded, isFromVital,
                // then the `order` to match.
                return "UPDATE Dashboard_Data SET rowOrder = ?, isAdded = ?, isFromVital = ? WHERE `order` =?";
            }
            case 17: {
                return "UPDATE Dashboard_Data SET isAdded = ? WHERE `order` =?";
            }
            case 16: {
                return "UPDATE Dashboard_Data SET rowOrder = ?, isAdded = ?, isRemovedByUser = ? WHERE `order` =?";
            }
            case 15: {
                return "UPDATE Dashboard_Data SET rowOrder = ?, isAdded = ? WHERE `order` =?";
            }
            case 14: {
                return "UPDATE Dashboard_Data SET patientUnit = ? WHERE title LIKE ?";
            }
            case 13: {
                return "DELETE FROM Dashboard_Data WHERE type != 0";
            }
            case 12: {
                return "DELETE FROM Dashboard_Data";
            }
            case 11: {
                return "UPDATE dashboard_data SET progress = ? WHERE title = ?";
            }
            case 10: {
                return "DELETE FROM customer";
            }
            case 9: {
                // Sets isSelected to 1 on the customer whose unique_code equals the bound value
                // and to 0 on every other row. Binding a code that no row has clears the selection
                // on all rows.
                return "UPDATE customer SET isSelected = CASE unique_code WHEN ? THEN 1 ELSE 0 END";
            }
            case 8: {
                return "DELETE FROM cpt_data WHERE encounterid=?";
            }
            case 7: {
                return "DELETE FROM cpt_data WHERE id=?";
            }
            case 6: {
                return "DELETE FROM cpt_data";
            }
            case 5: {
                return "UPDATE consents SET is_signed = ? WHERE id = ?";
            }
            case 4: {
                return "DELETE FROM consents";
            }
            case 3: {
                return "DELETE FROM consent";
            }
            case 2: {
                return "DELETE FROM Children_Lastdoneon";
            }
            case 1: {
                // Changes lastDoneOn only when the stored value is 0 or greater than the third
                // argument. For example, with 300 bound third, a stored 500 is updated and a
                // stored 200 is left as it is.
                return "UPDATE Children_Lastdoneon SET lastDoneOn = ? WHERE childId = ? AND ( lastDoneOn = 0 or lastDoneOn > ? )";
            }
            case 0: {
                return "UPDATE Children_Lastdoneon SET lastDoneOn = ? WHERE childId = ?";
            }
        }
    }
}
