/*
 * Writes customer rows in bulk through Room helpers. deleteAll runs, with no bound arguments, the
 * pooled shared statement held in clearStatementPool, and insertAll passes a list to the insertion
 * adapter in insertAdapter; each runs in its own transaction. The RoomDatabase constructor fills
 * the Object-typed fields, which are cast at use, and the no-arg one leaves them null.
 */
package app.database.dao;

import java.util.ArrayList;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomerWriteDao {
   /** The Room database (set by the database constructor), under the name the vitals loaders read. */
   public Object db;
   public Object deleteAdapter;
   public Object clearStatementPool;
   public Object database;
   public Object insertAdapter;
   public Object updateAdapter;

   public CustomerWriteDao() {
   }

   /**
    * The statement is acquired from the pool and returned in finally after the transaction ends,
    * so it goes back even if the update throws.
    */
   public final void deleteAll() {
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();
      SharedSQLiteStatement statementPool = (SharedSQLiteStatement)this.clearStatementPool;
      SupportSQLiteStatement statement = statementPool.acquire();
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
    * The whole list goes in one transaction: if any element fails, the rows inserted before it are
    * rolled back too.
    */
   public final void insertAll(ArrayList customers) {
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();
      database.assertNotSuspendingTransaction();

      try {
         ((EntityInsertionAdapter) this.insertAdapter).insert(customers);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   public CustomerWriteDao(final RoomDatabase database) {
      this.database = database;
      this.db = database;
      this.insertAdapter = new EntityInsertAdapter(database,7);
      this.deleteAdapter = (new MultiEntityDeleteUpdateAdapter(database, 10));
      this.updateAdapter = new TableClearStatement(database, 19);
      this.clearStatementPool = new TableClearStatement(database  ,20);
   }

    /** insertAll for a list of any kind (the vitals stores hand a java.util.List). */
    public final void insertAll(java.util.List items) {
        // An ArrayList is passed through as is; any other List is copied in the same order into a
        // new ArrayList first.
        insertAll(items instanceof ArrayList ? (ArrayList) items : new ArrayList(items));
    }
}
