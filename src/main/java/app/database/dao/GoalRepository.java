package app.database.dao;

import com.d2d.mobile.database.table.RomGoalTable;

import app.work.store.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.logging.Logger2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data Access Object (DAO) for performing database operations related to Goal Data.
 * Manages inserting and clearing Goal records in the database.
 */
public final class GoalRepository {

  /**
   * The Room database instance.
   */
  public Object database;

  /**
   * Adapter for inserting a Goal record into the database.
   */
  public Object insertionAdapter;

  public Object converter;

  public Object deleteGoalAdapter;

  /**
   * Statement executed by {@link #deleteAll()}.
   */
  public Object clearStatement;

  /**
   * Initializes the adapters and statements required for Room operations.
   *
   * @param appDatabase The Room database instance.
   */
  public GoalRepository(final RoomDatabase appDatabase) {
    this.converter = new Logger2();
    this.database = appDatabase;
    this.insertionAdapter = new EntityInsertAdapter(this, appDatabase, 16);
    this.deleteGoalAdapter = new MultiEntityWriteAdapter(appDatabase, 9);
    this.clearStatement = new MaintenanceStatement(appDatabase, 26);
  }

  /**
   * Leaves every field null, so insertGoal and deleteAll fail until the fields are assigned.
   */
  public GoalRepository() {}

  /**
   * Inserts a Goal record into the database.
   *
   * @param goalDataTable the goal record to insert.
   */
  public void insertGoal(final RomGoalTable goalDataTable) {
    ((RoomDatabase) this.database).assertNotSuspendingTransaction();
    ((RoomDatabase) this.database).beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
    try {
      ((EntityInsertionAdapter) this.insertionAdapter).insert(goalDataTable);
      ((RoomDatabase) this.database).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) this.database).endTransaction();
    }
  }

  /**
   * Runs the clearing statement inside a transaction.
   */
  public void deleteAll() {
    ((RoomDatabase) database).assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the adapter gets it back even
    // when the delete throws.
    final SupportSQLiteStatement stmt = ((androidx.room.SharedSQLiteStatement) clearStatement).acquire();
    ((RoomDatabase) database).beginTransaction();
    try {
      stmt.executeUpdateDelete();
      ((RoomDatabase) database).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) database).endTransaction();
      ((androidx.room.SharedSQLiteStatement) clearStatement).release(stmt);
    }
  }
}
