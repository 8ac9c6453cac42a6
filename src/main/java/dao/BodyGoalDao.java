package dao;

import androidx.room.RoomDatabase;
import app.health.rx.RowTableDao;

/** The body goal table (body_goaldata, one row): its database for queries, and the goal store's writes. */
public final class BodyGoalDao {
    public final RoomDatabase database;
    /** The same database, under the name the goal readers use. */
    public final RoomDatabase owner;
    private final RowTableDao rows;

    public BodyGoalDao(RoomDatabase database) {
        this.database = database;
        this.owner = database;
        this.rows = new RowTableDao(database, "body_goaldata");
    }

    public void deleteAll() {
        rows.deleteAll();
    }

    public void insert(Object goal) {
        rows.insert(goal);
    }
}
