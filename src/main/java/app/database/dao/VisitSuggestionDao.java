package app.database.dao;

import java.util.ArrayList;

import adapter.EntityDeleteOrUpdateAdapter;
import sqlite.SqlStatement;
import database.AppDatabase2;
import database.EntityInsertionAdapter;

public final class VisitSuggestionDao {
    public Object __db;
    public Object insertAdapter;
    public Object updateAdapter;
    public Object upsertAdapter;
    public Object clearStatement;

    public VisitSuggestionDao() {
    }

    public VisitSuggestionDao(AppDatabase2 database) {
        this.__db = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(database, 15);
        this.updateAdapter = new MultiEntityWriteAdapter(database, 21);
        this.upsertAdapter = new MultiEntityWriteAdapter(database, 22);
        this.clearStatement = new SqlStatementQuery(database, 18);
    }

    /**
     * Deletes through the shared clear statement inside a transaction. The statement is released
     * in finally, so it is returned even when the delete throws.
     */
    public final void clearAll() {
        ((AppDatabase2) this.__db).assertNotMainThread();
        SqlStatement statement = ((EntityDeleteOrUpdateAdapter) this.clearStatement).acquire();
        ((AppDatabase2) this.__db).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((AppDatabase2) this.__db).setTransactionSuccessful();
        } finally {
            ((AppDatabase2) this.__db).endTransaction();
            ((EntityDeleteOrUpdateAdapter) this.clearStatement).release(statement);
        }
    }

    /**
     * Inserts the whole list in one transaction. If any row fails, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row. Must run off the main thread.
     */
    public final void insertAll(ArrayList arrayList) {
        ((AppDatabase2) this.__db).assertNotMainThread();
        ((AppDatabase2) this.__db).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(arrayList);
            ((AppDatabase2) this.__db).setTransactionSuccessful();
        } finally {
            ((AppDatabase2) this.__db).endTransaction();
        }
    }
}
