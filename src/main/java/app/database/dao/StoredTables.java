package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Empties groups of the app's tables in one transaction (sign-out clears what the user's session stored). */
final class StoredTables {
    private StoredTables() {
    }

    static void clear(RoomDatabase database, String... tables) {
        database.assertNotMainThread();
        SupportSQLiteDatabase writable = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (String table : tables) {
                writable.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
