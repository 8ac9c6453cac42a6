/*
 * Holds a medical-record adapter, a medical-record-result adapter and a maintenance statement in
 * final fields, all created from the one Room database passed to the constructor.
 */
package app.database.dao;

/**
 * Every DAO object here is built on the same androidx.room.RoomDatabase passed to the constructor.
 */
public final class DaoHolder implements ScrollingLogic {
  public final androidx.room.RoomDatabase __db;

  public final MedicalRecordAdapter __medicalRecordDao;

  public final MedicalRecordResultAdapter __medicalRecordResultDao;

  public final MedicalRecordStatement __statement;

  public DaoHolder(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__medicalRecordDao = new MedicalRecordAdapter(__db);
    this.__medicalRecordResultDao = new MedicalRecordResultAdapter(__db);
    new MaintenanceStatement(__db, 6);
    new MaintenanceStatement(__db, 7);
    this.__statement = new MaintenanceStatement(__db, 8);
  }
}
