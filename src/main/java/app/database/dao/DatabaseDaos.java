/*
 * Holds a Room database and the statement adapters built on it, for the StaircaseDao type; it
 * declares no query methods of its own.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class DatabaseDaos implements StaircaseDao {
  public final RoomDatabase __db;

  public final ConsentsInsertStatement __insertionAdapterOfAppointmentData;

  public final ConsentUpdateAdapter __insertionAdapterOfStaircaseData;

  public final SqlQueryAdapter __sqlQueryAdapter;

  public DatabaseDaos(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentData = new ConsentsInsertStatement(__db);
    this.__insertionAdapterOfStaircaseData = new ConsentUpdateAdapter(__db);
    // Kind 4 is the adapter kept in a field; callers reach it through __sqlQueryAdapter.
    this.__sqlQueryAdapter = new SqlQueryAdapter(__db, 4);
    new SqlQueryAdapter(__db, 5);
  }

}
