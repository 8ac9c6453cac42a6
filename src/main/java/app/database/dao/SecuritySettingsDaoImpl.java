package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the security settings (table security_settings). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class SecuritySettingsDaoImpl {
    /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
    public androidx.room.RoomDatabase db;
    public androidx.room.SharedSQLiteStatement deleteStatement;
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final MultiEntityWriteAdapter updateAdapter;

    public SecuritySettingsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.deleteStatement = new DeleteAllStatement(database, "security_settings");
        insertionAdapter = new MultiEntityInsertionAdapter(database, 11);
        updateAdapter = new MultiEntityWriteAdapter(database, 14);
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

    public void update(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(item);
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
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `security_settings`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
