package app.database.dao;

import androidx.annotation.NonNull;

import b6.SqlStatement;
import w5.AppDatabase2;
import wl.SharedSqliteStatement;

/**
 * Removes every row through one shared prepared statement, the same pattern as the delete-all in
 * ChatTemplateDaoImpl.
 */
public final class ClearDaoImpl implements ClearDao {

    public final AppDatabase2 database;

    public final ClearInsertAdapter insertAdapter;

    public final SharedSqliteStatement clearStatement;

    public ClearDaoImpl(@NonNull final AppDatabase2 _db) {
        this.database = _db;
        this.insertAdapter = new ClearInsertAdapter(_db);
        // the number selects which statement the shared class prepares
        this.clearStatement = new SharedSqliteStatement(_db, 2);
    }

    @Override
    public void deleteAll() {
        this.database.b();
        final SqlStatement _stmt = clearStatement.c();
        this.database.c();
        try {
            // The statement is handed back in the finally block even when the update throws, so
            // the shared instance stays reusable.
            _stmt.executeUpdateDelete();
            // Runs only after the update succeeds; if the update throws, this step is skipped and
            // the finally block still runs.
            this.database.r();
        } finally {
            this.database.m();
            clearStatement.n(_stmt);
        }
    }
}
