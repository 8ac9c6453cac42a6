package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the dashboard tiles (table dashboard_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class DashboardDaoImpl implements VisitSuggestionQueries {
    /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
    public androidx.room.RoomDatabase db;
    public androidx.room.SharedSQLiteStatement deleteStatement;
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;
    public final MultiEntityDeleteUpdateAdapter deletionAdapter;
    public final MultiEntityDeleteUpdateAdapter updateAdapter;

    public DashboardDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.deleteStatement = new DeleteAllStatement(database, "dashboard_data");
        insertionAdapter = new EntityInsertAdapter(database, 17);
        deletionAdapter = new MultiEntityDeleteUpdateAdapter(database, 19);
        updateAdapter = new MultiEntityDeleteUpdateAdapter(database, 20);
        preferenceStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `Dashboard_Data` SET `rowOrder` = ?, `isAdded` = ?, `isRemovedByUser` = ? WHERE `order` = ?";
            }
        };
        updateStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `Dashboard_Data` SET `rowOrder` = ?, `isAdded` = ? WHERE `type` = ?";
            }
        };
    }

    public void insert(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void update(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `dashboard_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Sets the patient's unit on the dashboard tile of one vital type. */
    public void updateDashboardData(String unit, String type) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE `dashboard_data` SET `patientUnit` = ? WHERE `type` = ?", new Object[]{unit, type});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    /**
     * Moves the tile of one vital type: binds 1 rowOrder, 2 isAdded, 3 type (HealthDataViewModel.updateDashboardRowOrder).
     */
    public final androidx.room.SharedSQLiteStatement updateStatement;
    /**
     * The progress preference update of one tile (ProgressUpdateTask): binds 1 rowOrder, 2 isAdded,
     * 3 isRemovedByUser, 4 the tile's `order`.
     */
    public final androidx.room.SharedSQLiteStatement preferenceStatement;
}
