package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * The stress readings (table stress_data) as the vitals sync loader reads them: it runs its own
 * queries on {@link #database}; writes go through StressDao.
 */
public final class StressDataDao {
    public final Object database;

    public StressDataDao(RoomDatabase database) {
        this.database = database;
    }
}
