package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the app languages (table language). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class LanguageDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;
    public final MultiEntityDeleteUpdateAdapter deletionAdapter;

    public LanguageDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertAdapter(database, 23);
        deletionAdapter = new MultiEntityDeleteUpdateAdapter(database, 28);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `language`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The id of the language whose locale code is given (e.g. "en"), or null when none is stored. */
    public Integer findIdByCode(String localeCode) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT id FROM Language WHERE localeCode = ?", 1);
        if (localeCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, localeCode);
        }
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The id stored for the language of this locale code; 0 when none is stored (as Room reads an int column of no row). */
    public int findRegionId(String localeCode) {
        Integer id = findIdByCode(localeCode);
        return id != null ? id : 0;
    }

    /** Stores the language the signed-in user chose (user_login.language_id of that user). */
    public void updateLanguage(Integer languageId, int userId) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("UPDATE `user_login` SET `language_id` = ? WHERE `id` = ?");
            try {
                if (languageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, languageId.longValue());
                }
                statement.bindLong(2, userId);
                statement.executeUpdateDelete();
            } finally {
                try {
                    statement.close();
                } catch (Exception ignored) {
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The locale code of a stored language named by its locale code or its name, or null. */
    public String getLanguageCode(String localeOrName) {
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = database.query(
                "SELECT localeCode FROM Language WHERE localeCode = ? OR name = ? LIMIT 1",
                new Object[]{localeOrName, localeOrName});
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
