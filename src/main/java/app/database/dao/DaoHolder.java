package app.database.dao;

/**
 * Every DAO object here is built on the same w5.c0_2 passed to the constructor.
 */
public final class DaoHolder implements ScrollingLogic {
  public final w5.c0_2 __db;

  public final MedicalRecordAdapter __medicalRecordDao;

  public final MedicalRecordResultAdapter __medicalRecordResultDao;

  public final MedicalRecordStatement __statement;

  public DaoHolder(final w5.c0_2 __db) {
    this.__db = __db;
    this.__medicalRecordDao = new MedicalRecordAdapter(__db);
    this.__medicalRecordResultDao = new MedicalRecordResultAdapter(__db);
    new MedicalRecordStatement(__db, 6);
    new MedicalRecordStatement(__db, 7);
    this.__statement = new MedicalRecordStatement(__db, 8);
  }
}
