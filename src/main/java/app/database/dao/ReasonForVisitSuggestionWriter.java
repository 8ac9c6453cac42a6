/*
 * Bulk writer over a Room database. insertAll hands a list to the adapter in insertAdapter, and
 * deleteAll runs the pooled statement in clearStatementPool; each runs in its own transaction. The
 * Object-typed fields are cast at use; the RoomDatabase constructor fills them and the no-arg
 * constructor leaves them null.
 */
package app.database.dao;

import java.util.ArrayList;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReasonForVisitSuggestionWriter {
   public Object insertAdapter;
   public Object updateAdapter;
   public Object deleteAdapter;
   public Object clearStatementPool;
   public Object database;

   /**
    * The pooled statement is returned in finally after the transaction ends, so it goes back even
    * if the update throws.
    */
   public final void deleteAll() {
      RoomDatabase database = (RoomDatabase)this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      SharedSQLiteStatement statementPool = (SharedSQLiteStatement)this.clearStatementPool;
      SupportSQLiteStatement statement = statementPool.acquire();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         statementPool.release(statement);
      }

   }

   /**
    * The whole list goes in one transaction; a failure on any element rolls back every row of the
    * call.
    */
   public final void insertAll(ArrayList reasons) {
      RoomDatabase database = (RoomDatabase)this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         ((EntityInsertionAdapter) this.insertAdapter).insert(reasons);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   public ReasonForVisitSuggestionWriter(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new MultiEntityInsertionAdapter(database, 2);
      this.updateAdapter = new MultiEntityWriteAdapter(database, 6);
      this.deleteAdapter = new MultiEntityWriteAdapter(database, 7);
      this.clearStatementPool = new MaintenanceStatement(database, 24);
   }

   public ReasonForVisitSuggestionWriter() {
   }
}
