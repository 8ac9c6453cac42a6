/*
 * Holds a Room database and prebuilt statement helpers for clinic data, and offers two writes,
 * each in its own transaction: deleteAll runs a shared delete statement, and insertAll pushes a
 * batch through the insertion adapter. Helpers are stored as Object and cast at each use.
 */
package app.database.dao;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClinicDataDao {
    /** The Room database (set by the database constructor), under the name the vitals loaders read. */
    public Object db;
    public Object database;
    public Object insertionAdapter;
    public Object writeAdapter;
    public Object secondWriteAdapter;
    public Object deleteAllStatement;

    public ClinicDataDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new MultiEntityInsertionAdapter(database, 1);
        this.writeAdapter = new MultiEntityWriteAdapter(database, 4);
        this.secondWriteAdapter = new MultiEntityWriteAdapter(database, 5);
        this.deleteAllStatement = new MaintenanceStatement(database, 20);
    }

    public final void deleteAll() {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // goes back to Room even when the delete throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.deleteAllStatement).acquire();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteAllStatement).release(statement);
        }
    }

    public final void insertAll(ArrayList categories) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
        // batch back, so no partial list is saved.
        try {
            ((androidx.room.EntityInsertionAdapter) this.insertionAdapter).insert(categories);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Leaves every field null, so database and the helpers must be set before deleteAll or
     * insertAll runs.
     */
    public ClinicDataDao() {
    }

    /** insertAll for a list of any kind (the vitals stores hand a java.util.List). */
    public final void insertAll(java.util.List items) {
        // The cast selects the ArrayList overload; without it this call would resolve to itself
        // and recurse. Any other List, such as an immutable one, is first copied into a new
        // ArrayList.
        insertAll(items instanceof ArrayList ? (ArrayList) items : new ArrayList(items));
    }
}
