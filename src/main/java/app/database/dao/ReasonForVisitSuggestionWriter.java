package app.database.dao;

import java.util.ArrayList;

import statement.EntityDeleteOrUpdateAdapter;

import persistence.AppDatabase2;
import persistence.EntityInsertionAdapter;

import sqlite.SqlStatement;

/**
 * The no-argument constructor leaves every field null, so deleteAll and insertAll then fail. Use
 * the database constructor.
 */
public final class ReasonForVisitSuggestionWriter {
   public Object insertAdapter;
   public Object updateAdapter;
   public Object deleteAdapter;
   public Object clearStatementPool;
   public Object database;

   /**
    * The pooled statement is returned in finally after endTransaction, even when the delete
    * throws.
    */
   public final void deleteAll() {
      AppDatabase2 database = (AppDatabase2)this.database;
      database.beginTransaction();
      EntityDeleteOrUpdateAdapter statementPool = (EntityDeleteOrUpdateAdapter)this.clearStatementPool;
      SqlStatement statement = statementPool.acquire();
      database.assertNotSuspendingTransaction();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         statementPool.release(statement);
      }

   }

   /**
    * All reasons are inserted in one transaction, so a failure on any one of them rolls back the
    * whole batch.
    */
   public final void insertAll(ArrayList reasons) {
      AppDatabase2 database = (AppDatabase2)this.database;
      database.beginTransaction();
      database.assertNotSuspendingTransaction();

      try {
         ((EntityInsertionAdapter)this.insertAdapter).insertAll(reasons);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   public ReasonForVisitSuggestionWriter(AppDatabase2 database) {
      this.database = database;
      this.insertAdapter = new MultiEntityInsertionAdapter(database, 2);
      this.updateAdapter = new MultiEntityWriteAdapter(database, 6);
      this.deleteAdapter = new MultiEntityWriteAdapter(database, 7);
      this.clearStatementPool = new MaintenanceStatement(database, 24);
   }

   public ReasonForVisitSuggestionWriter() {
   }
}
