/*
 * Wraps each write to the care plan tables in its own Room transaction. insert and insertAll go
 * through one insertion adapter, update goes through a write adapter, and deleteAll runs raw
 * DELETE statements. Every method first asserts that it is not inside a suspending transaction and
 * then begins one. It marks the transaction successful only after the work returns and ends it in
 * finally, so an exception rolls the work back.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the care plan groups and their one-time status (tables careplan_group_table, careplan_onetime_status). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class CarePlanDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter onetimeStatusAdapter;
    public final MultiEntityWriteAdapter onetimeStatusUpdateAdapter;

    public CarePlanDao(RoomDatabase database) {
        this.database = database;
        // The number given to each adapter is passed to its constructor unchanged, and both
        // adapters share this DAO's database.
        onetimeStatusAdapter = new MultiEntityInsertionAdapter(database, 18);
        onetimeStatusUpdateAdapter = new MultiEntityWriteAdapter(database, 27);
    }

    public void insert(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            onetimeStatusAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            onetimeStatusAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void update(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            onetimeStatusUpdateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the tables of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Both deletes share one transaction, so if the second statement throws, the first
            // delete is rolled back too.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `careplan_group_table`");
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `careplan_onetime_status`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
