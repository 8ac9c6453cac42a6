package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * The alert statuses a provider can set on an alert (table alert_status: alert_status_id, name,
 * type). Readers query {@link #database} directly (SELECT * FROM alert_status); clearing it
 * happens with the rest of the tables.
 */
public final class AlertStatusDaoImpl {
    public final RoomDatabase database;

    public AlertStatusDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the alert_status table. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `alert_status`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
