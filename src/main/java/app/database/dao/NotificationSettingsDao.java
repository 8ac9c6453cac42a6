package app.database.dao;

import android.content.Context;

import app.timer.TimerListener;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.d2d.mobile.model.NotificationSettings;
import components.ComponentHolder;
import push.PushManager;

public final class NotificationSettingsDao implements TimerListener {
    public Object insertAdapter;
    public Object database;
    public Object updateAdapter;

    public long insertAndReturnId(NotificationSettings notificationSettings) {
        Object obj = this.database;
        ((androidx.room.RoomDatabase) obj).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase) obj).beginTransaction();
        try {
            // Returns the row id produced by the insert adapter. r() runs only when the insert
            // returns normally, and m() always runs.
            long rowId = ((w5.f_2) this.insertAdapter).w(notificationSettings);
            ((androidx.room.RoomDatabase) obj).setTransactionSuccessful();
            return rowId;
        } finally {
            ((androidx.room.RoomDatabase) obj).endTransaction();
        }
    }

    public void upsert(NotificationSettings notificationSettings) {
        Object obj = this.database;
        ((androidx.room.RoomDatabase) obj).beginTransaction();
        // The whole upsert runs between c() and m(). If upsertNotificationSettings throws, r() is
        // skipped.
        try {
            DatabaseUpserts.upsertNotificationSettings(this, notificationSettings);
            ((androidx.room.RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) obj).endTransaction();
        }
    }

    /**
     * This constructor stores a Context, a config and a PushManager in fields that the DAO methods
     * cast to database types. Those methods therefore need the androidx.room.RoomDatabase constructor.
     */
    public NotificationSettingsDao(PushManager pushManager, Context context, CleverTapInstanceConfig cleverTapInstanceConfig) {
        this.insertAdapter = context;
        this.database = cleverTapInstanceConfig;
        this.updateAdapter = pushManager;
        ComponentHolder.initialize(context);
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
