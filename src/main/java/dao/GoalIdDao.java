package dao;

import androidx.room.RoomDatabase;

/** Reads the goal id of a one-row goal table (heart rate and oxygen: pulse_goaldata, pressure: bp_goaldata). */
public final class GoalIdDao {
    public final RoomDatabase database;
    private final String sql;

    public GoalIdDao(RoomDatabase database, String table) {
        this.database = database;
        this.sql = "SELECT `goal_id` FROM `" + table + "` LIMIT 1";
    }

    /** The stored goal id, 0 when the table is empty. */
    public int getGoalId() {
        database.assertNotSuspendingTransaction();
        return RowReader.readInt(database.query(sql, null));
    }
}
