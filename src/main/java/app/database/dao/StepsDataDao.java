package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * The step counts (table steps_data) as the vitals sync loader and the sleep progress screen read
 * them: they run their own queries on {@link #database}; writes go through StepsDao.
 */
public final class StepsDataDao {
    public final Object database;

    public StepsDataDao(RoomDatabase database) {
        this.database = database;
    }
}
