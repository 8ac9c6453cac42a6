/*
 * Holds the Room database and its prebuilt statement adapters for visit suggestions. clearAll()
 * and insertAll() each refuse to run on the main thread and wrap their write in a transaction that
 * commits only if the write completes. The no-argument constructor leaves every field null, so
 * these methods need the database constructor first.
 */
package app.database.dao;

import java.util.ArrayList;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class VisitSuggestionDao {
    public Object __db;
    public Object insertAdapter;
    public Object updateAdapter;
    public Object upsertAdapter;
    public Object clearStatement;

    public VisitSuggestionDao() {
    }

    public VisitSuggestionDao(RoomDatabase database) {
        this.__db = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(database, 15);
        this.updateAdapter = new MultiEntityWriteAdapter(database, 21);
        this.upsertAdapter = new MultiEntityWriteAdapter(database, 22);
        this.clearStatement = new SqlStatementQuery(database, 18);
    }

    public final void clearAll() {
        ((RoomDatabase) this.__db).assertNotMainThread();
        // The shared statement is acquired once and released in finally so it can be reused on
        // later calls.
        SupportSQLiteStatement statement = ((androidx.room.SharedSQLiteStatement) this.clearStatement).acquire();
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.clearStatement).release(statement);
        }
    }

    /**
     * The whole list is inserted in one transaction: if any insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row.
     */
    public final void insertAll(ArrayList arrayList) {
        ((RoomDatabase) this.__db).assertNotMainThread();
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(arrayList);
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
        }
    }
}
