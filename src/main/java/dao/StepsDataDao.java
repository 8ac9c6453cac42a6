package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import app.database.dao.DeleteAllStatement;

/** The daily steps rows (table steps_data) as sign-out clears them: the database and the delete-all statement. */
public final class StepsDataDao {
    public final RoomDatabase db;
    public final SharedSQLiteStatement deleteStatement;

    public StepsDataDao(RoomDatabase db) {
        this.db = db;
        this.deleteStatement = new DeleteAllStatement(db, "steps_data");
    }
}
