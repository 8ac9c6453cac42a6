package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the units of the vitals (table vital_unit). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class VitalUnitDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final MultiTableDeletionAdapter deletionAdapter;

    public VitalUnitDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MultiEntityInsertionAdapter(database, 21);
        deletionAdapter = new MultiTableDeletionAdapter(database, 2);
    }

    public void insert(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `vital_unit`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The default unit stored for [param] (vital_unit.value), or null when none is stored. */
    public String getDefaultUnit(String param) {
        try (android.database.Cursor cursor = database.query("SELECT value FROM vital_unit WHERE param = ? LIMIT 1", new Object[]{param})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }

    /** {@link #getDefaultUnit} under the name the vitals chart queries use. */
    public String getUnit(String param) {
        return getDefaultUnit(param);
    }
}
