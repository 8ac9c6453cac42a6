/*
 * Writes and deletes ICD rows through a Room database, using an insert adapter and the third of
 * three MaintenanceStatement kinds. Each method asserts it is outside a suspending transaction and
 * wraps its single write in a transaction that commits only on a normal return. The delete returns
 * its shared statement only after that transaction ends.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class IcdDataDaos implements EntityMarker2 {

  public final RoomDatabase database;

  public final IcdInsertAdapter icdDataInsertAdapter;

  public final IcdDataDeletionAdapter icdDataDeleteAdapter;

  public final MaintenanceStatement icdDataQueryAdapter;

  public IcdDataDaos(final RoomDatabase database) {
    this.database = database;
    this.icdDataInsertAdapter = new IcdInsertAdapter(database);
    this.icdDataDeleteAdapter = new IcdDataDeletionAdapter(database);

    new MaintenanceStatement(database, 1);
    new MaintenanceStatement(database, 2);
    // Only kind 3 is kept, and deleteIcdForEncounter uses it.
    this.icdDataQueryAdapter = new MaintenanceStatement(database, 3);
  }

  /** Removes the ICD codes stored for one encounter (statement 3: DELETE FROM icd_data WHERE encounterid=?). */
  public final void deleteIcdForEncounter(String encounterId) {
    database.assertNotSuspendingTransaction();
    androidx.sqlite.db.SupportSQLiteStatement statement = icdDataQueryAdapter.acquire();
    // A null id is bound as SQL NULL rather than being passed to bindString.
    if (encounterId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, encounterId);
    }
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release runs even if the delete throws, so the shared statement is never left marked in
      // use.
      icdDataQueryAdapter.release(statement);
    }
  }

  /** Stores an encounter's ICD codes (IcdResponse.InputData rows) in one transaction. */
  public final void insertIcdData(java.util.List codes) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A failure on any element rolls back the whole list.
      icdDataInsertAdapter.insert(codes);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
