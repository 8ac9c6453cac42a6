package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the insert and delete adapters and one statement for the icd_data table.
 */
public final class IcdDataDaos implements EntityMarker2 {

  public final RoomDatabase database;

  public final IcdInsertAdapter icdDataInsertAdapter;

  public final IcdDataDeletionAdapter icdDataDeleteAdapter;

  public final MaintenanceStatement icdDataQueryAdapter;

  public IcdDataDaos(final RoomDatabase database) {
    this.database = database;
    this.icdDataInsertAdapter = new IcdInsertAdapter(database);
    this.icdDataDeleteAdapter = new IcdDataDeletionAdapter(database);

    // These two statements are constructed but not kept; only the third is stored.
    new MaintenanceStatement(database, 1);
    new MaintenanceStatement(database, 2);
    this.icdDataQueryAdapter = new MaintenanceStatement(database, 3);
  }
}
