/*
 * Writes NotificationSettings rows through a Room database. insertAndReturnId inserts through
 * insertAdapter and returns the new row id. upsert hands the entity to DatabaseUpserts. Both run
 * inside a transaction that commits only if no exception is thrown before
 * setTransactionSuccessful. The no-argument constructor leaves database null, so both methods need
 * an instance from the RoomDatabase constructor.
 */
package app.database.dao;

import com.d2d.mobile.model.NotificationSettings;

public final class NotificationSettingsDao {
    public Object insertAdapter;
    public androidx.room.RoomDatabase database;
    public MultiEntityWriteAdapter updateAdapter;

    public long insertAndReturnId(NotificationSettings notificationSettings) {
        Object obj = this.database;
        ((androidx.room.RoomDatabase) obj).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase) obj).beginTransaction();
        try {
            // The returned value is the SQLite row id of the inserted row, handed back after the
            // transaction is marked successful.
            long rowId = ((androidx.room.EntityInsertionAdapter) this.insertAdapter).insertAndReturnId(notificationSettings);
            ((androidx.room.RoomDatabase) obj).setTransactionSuccessful();
            return rowId;
        } finally {
            ((androidx.room.RoomDatabase) obj).endTransaction();
        }
    }

    public void upsert(NotificationSettings notificationSettings) {
        Object obj = this.database;
        ((androidx.room.RoomDatabase) obj).beginTransaction();
        try {
            DatabaseUpserts.upsertNotificationSettings(this, notificationSettings);
            ((androidx.room.RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) obj).endTransaction();
        }
    }

    public NotificationSettingsDao() {
    }

    public NotificationSettingsDao(androidx.room.RoomDatabase appDatabase2) {
        this.database = appDatabase2;
        this.insertAdapter = new EntityInsertAdapter(appDatabase2, 27);
        this.updateAdapter = new MultiEntityWriteAdapter(appDatabase2, 0);
        new MaintenanceStatement(appDatabase2, 10);
    }
}
