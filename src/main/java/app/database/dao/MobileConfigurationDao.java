package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;

/**
 * Room DAO of the mobile configuration (table mobile_configuration). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class MobileConfigurationDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;

    public MobileConfigurationDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertAdapter(database, 24);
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

    /** The value stored for a configuration parameter, or null when the parameter is not stored. */
    public String getValue(String param) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT value FROM mobile_configuration WHERE param = ? LIMIT 1", 1);
        if (param == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, param);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `mobile_configuration`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
