/*
 * Loads every stored notification setting from the Room table, seeds a set of defaults when the
 * table is empty, and hands each setting to the view model's publishSettings so its LiveData
 * fields update. The view model launches it once from its constructor. create builds a fresh copy
 * bound to the same view model, and invoke runs that copy's body to completion. While seeding,
 * each default is first written into viewModel.currentSettings, then inserted and published from
 * there, so that field ends up holding the last default seeded.
 */
package notifications.settings;

import kotlin.ResultKt;

import android.database.Cursor;

import com.d2d.mobile.model.NotificationSettings;

import kotlin.Unit;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.d2d.mobile.database.AppDatabase;
import app.database.dao.NotificationSettingsDao;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * View model whose currentSettings and LiveData fields this coroutine writes.
     */
    public final NotificationSettingsViewModel viewModel;

    public LoadSettingsCoroutine(NotificationSettingsViewModel notificationSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadSettingsCoroutine coroutine = (LoadSettingsCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so this one call runs it to the end, and Unit is
        // returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before any database work starts.
        ResultKt.throwOnFailure(obj);
        NotificationSettingsDao dao = AppDatabase.getInstance().notificationSettingsDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification_settings", 0);
        RoomDatabase database = (RoomDatabase) dao.database;
        // The query runs blocking on the calling thread, which is the IO dispatcher the view model
        // launches on.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList<NotificationSettings> allSettings;
        try {
            // Column positions are looked up once for the row loop, and a missing column throws
            // before any row is read.
            int settingsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settingsId");
            int isOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOn");
            int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            allSettings = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int settingsId = cursor.getInt(settingsIdIndex);
                // isOn is stored as an integer, and any non-zero value reads as true.
                boolean isOn = cursor.getInt(isOnIndex) != 0;
                // A NULL sound column stays null rather than becoming an empty string.
                String sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                int repeat = cursor.getInt(repeatIndex);
                allSettings.add(new NotificationSettings(settingsId, isOn, sound, repeat));
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when a lookup or read throws.
            cursor.close();
            query.release();
        }
        // The first stored sound's file is the default sound for seeded settings, and a null file
        // becomes an empty string.
        String file = AppDatabase.getInstance().soundDao().getFirstSound().getFile();
        if (file == null) {
            file = "";
        }
        if (allSettings.isEmpty()) {
            // First start: create default settings with the default sound
            int[] settingIds = {4, 1, 2, 3};
            // Ids are seeded in the array's order, all switched on. Only id 3 gets repeat 10 and
            // the others get 0, so id 3 becomes (3, true, file, 10).
            for (int index = 0; index < 4; index++) {
                int settingId = settingIds[index];
                this.viewModel.currentSettings = settingId == 3
                        ? new NotificationSettings(settingId, true, file, 10)
                        : new NotificationSettings(settingId, true, file, 0);
                NotificationSettingsDao dao2 = AppDatabase.getInstance().notificationSettingsDao();
                NotificationSettings currentSettings = this.viewModel.currentSettings;
                Intrinsics.checkNotNull(currentSettings);
                // The row is written before it is published, and the returned id is discarded.
                dao2.insertAndReturnId(currentSettings);
                NotificationSettings insertedSettings = this.viewModel.currentSettings;
                Intrinsics.checkNotNull(insertedSettings);
                NotificationSettingsViewModel.publishSettings(this.viewModel, insertedSettings);
            }
        } else {
            // Existing rows are published in cursor order, and the table is left unchanged.
            for (NotificationSettings settings : allSettings) {
                NotificationSettingsViewModel.publishSettings(this.viewModel, settings);
            }
        }
        return Unit.INSTANCE;
    }
}
