/*
 * Clears one table through a single shared statement, selected by number in the constructor, on
 * the given RoomDatabase. deleteAll follows the same acquire, transaction, execute and release
 * order as the chat template DAO. A failed delete rolls back, and the statement is still released.
 */
package app.database.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearDaoImpl implements ClearDao {

    public final RoomDatabase database;

    public final ClearInsertAdapter insertAdapter;

    public final SharedSQLiteStatement clearStatement;

    public ClearDaoImpl(@NonNull final RoomDatabase _db) {
        this.database = _db;
        this.insertAdapter = new ClearInsertAdapter(_db);
        // the number selects which statement the shared class prepares
        this.clearStatement = new TableClearStatement(_db, 2);
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            clearStatement.release(_stmt);
        }
    }
}
