package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.encounter.CptResponse;

import java.util.List;

/**
 * Room DAO of the CPT codes picked for an encounter (table cpt_data). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class CptDao {
    public final RoomDatabase database;

    public CptDao(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cpt_data`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores a CPT code picked for an encounter; a code with the id of a stored one replaces it. */
    public void insert(CptResponse.InputData item) {
        insertCptData(java.util.Collections.singletonList(item));
    }

    /** Stores the CPT codes picked for an encounter, in one transaction. */
    public void insertCptData(List<CptResponse.InputData> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = database.compileStatement(
                    "INSERT OR REPLACE INTO `cpt_data` (`id`,`code`,`description`,`encounterid`) VALUES (?,?,?,?)");
            for (CptResponse.InputData item : items) {
                statement.bindLong(1, item.getId());
                bindText(statement, 2, item.getCode());
                bindText(statement, 3, item.getDescription());
                bindText(statement, 4, item.getEncounterid());
                statement.executeInsert();
                statement.clearBindings();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes the CPT codes stored for one encounter. */
    public void deleteCptForEncounter(String encounterId) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `cpt_data` WHERE `encounterid` = ?");
            bindText(statement, 1, encounterId);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
