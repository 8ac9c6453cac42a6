/*
 * Writes device rows to the Room database passed in: insertAll adds a list of entities in one
 * transaction, and deleteAll runs a shared update/delete statement in another. The same database
 * object is stored in three fields. Both write paths refuse the main thread, commit only when the
 * write returns without throwing, and end the transaction in a finally block.
 */
package app.database.dao;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.database.dao.SqlStatementQuery;

public final class DeviceDao {

    /**
     * Database used by both write methods for the thread check and the transaction.
     */
    public final Object deviceDatabaseDb;
    /**
     * Insert adapter used by insertAll; built with the code 20 and cast to EntityInsertionAdapter
     * when used.
     */
    public final Object deviceDirectoryTable;
    public final Object pushMessageRegistrationDb;
    /**
     * Shared statement that deleteAll acquires, executes and releases.
     */
    public final Object pushMessageRegistrationTable;

    /** The Room database of the database-backed form; the chart loaders query it. */
    public Object database;
    /** The same database under the name the latest-vitals loader reads it by. */
    public Object db;

    public DeviceDao(RoomDatabase appDatabaseIn) {
        super();
        deviceDatabaseDb = appDatabaseIn;
        database = appDatabaseIn;
        db = appDatabaseIn;
        // Each adapter is built on the same database object that the fields above hold.
        deviceDirectoryTable = new EntityInsertAdapter(appDatabaseIn, 20);
        pushMessageRegistrationDb = new MultiEntityDeleteUpdateAdapter(appDatabaseIn, 24);
        pushMessageRegistrationTable = new SqlQueryAdapter(appDatabaseIn, 27);
    }

    public final void deleteAll() {
        ((RoomDatabase) deviceDatabaseDb).assertNotMainThread();
        // Acquired before the transaction and released after it ends, in the finally block, so the
        // statement goes back to its pool even if the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement roomStatement = ((androidx.room.SharedSQLiteStatement) pushMessageRegistrationTable).acquire();
        ((RoomDatabase) deviceDatabaseDb).beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back,
            // leaving the rows in place.
            roomStatement.executeUpdateDelete();
            ((RoomDatabase) deviceDatabaseDb).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) deviceDatabaseDb).endTransaction(); // End
            ((androidx.room.SharedSQLiteStatement) pushMessageRegistrationTable).release(roomStatement);
        }
    }

    /**
     * All entities in the list go in one transaction: if any insert throws, none of them are kept.
     */
    public final void insertAll(ArrayList devices) {
        RoomDatabase db = (RoomDatabase) deviceDatabaseDb;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) deviceDirectoryTable).insert(devices);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** insertAll for a list of any kind (the vitals stores hand a java.util.List). */
    public final void insertAll(java.util.List items) {
        // An ArrayList is passed through as is and other lists are copied first; a null list fails
        // here, since it is not an ArrayList and cannot be copied.
        insertAll(items instanceof ArrayList ? (ArrayList) items : new ArrayList(items));
    }
}
