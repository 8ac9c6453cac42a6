/*
 * Saves one notification setting. It may first restore the setting's sound from the stored row,
 * then upserts the setting into Room, copies the on flag of ids 0 to 2 into AppGlobals, and sends
 * the setting to the server through ServiceApi. The request is an RxJava Observable that is
 * subscribed on the IO scheduler and observed on the main thread. Its Disposable goes into the
 * view model's disposables, so clearing the view model stops it. The body never calls
 * publishSettings, so the LiveData fields are not refreshed by a save.
 */
package notifications.settings;

import kotlin.ResultKt;

import android.database.Cursor;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.NotificationSettings;
import com.d2d.mobile.model.notification.NotificationSettingsResponse;

import kotlin.Unit;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.d2d.mobile.database.AppDatabase;
import app.database.dao.NotificationSettingsDao;
import app.common.AppUtils;
import app.logging.Logger2;
import io.reactivex.rxjava3.disposables.Disposable;
import network.ApiClient;
import network.api.ServiceApi;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * When true, the sound in settings is overwritten from the stored row before the upsert.
     */
    public final boolean reloadFromDb;
    /**
     * Changed in place by setSound, and the same object is stored and sent to the server.
     */
    public final NotificationSettings settings;
    public final NotificationSettingsViewModel viewModel;

    public SaveSettingCoroutine(boolean z, NotificationSettings notificationSettings, NotificationSettingsViewModel notificationSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.reloadFromDb = z;
        this.settings = notificationSettings;
        this.viewModel = notificationSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSettingCoroutine(this.reloadFromDb, this.settings, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SaveSettingCoroutine coroutine = (SaveSettingCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Observable<NotificationSettingsResponse> response = null;
        if (this.reloadFromDb) {
            // Restore the sound stored for this setting
            NotificationSettingsDao dao = AppDatabase.getInstance().notificationSettingsDao();
            int settingsId = this.settings.getSettingsId();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification_settings WHERE settingsId like ? ", 1);
            // The single placeholder is filled with the id as a long, and SQLite bind indexes
            // start at 1.
            query.bindLong(1, settingsId);
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false);
            NotificationSettings oldSetting;
            try {
                int settingsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settingsId");
                int isOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOn");
                int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
                int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
                // Only the first matching row is read; with no row, oldSetting stays null.
                if (cursor.moveToFirst()) {
                    int storedId = cursor.getInt(settingsIdIndex);
                    boolean isOn = cursor.getInt(isOnIndex) != 0;
                    String sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
                    int repeat = cursor.getInt(repeatIndex);
                    oldSetting = new NotificationSettings(storedId, isOn, sound, repeat);
                } else {
                    oldSetting = null;
                }
            } finally {
                cursor.close();
                query.release();
            }
            // Without a stored row the sound becomes null, and the upsert writes that null. If a
            // row for id 3 holds sound x, settings gets sound x.
            this.settings.setSound(oldSetting != null ? oldSetting.getSound() : null);
        }
        // The local row changes before the request is sent, so it stays changed even if the
        // request fails.
        AppDatabase.getInstance().notificationSettingsDao().upsert(this.settings);
        // Only ids 0, 1 and 2 update AppGlobals; ids 3 to 5 change only the database and the
        // server.
        switch (this.settings.getSettingsId()) {
            case 0:
                AppGlobals.dailyPlanEnabled = this.settings.isOn();
                break;
            case 1:
                AppGlobals.chatEnabled = this.settings.isOn();
                break;
            case 2:
                AppGlobals.appointmentEnabled = this.settings.isOn();
                break;
        }
        NotificationSettingsViewModel viewModel = this.viewModel;
        HashMap<String, NotificationSettings> map = new HashMap<>();
        // The server expects the setting under its category key
        int keyId = this.settings.getSettingsId();
        // The map always holds exactly one entry. For example, id 4 gives the key patient_alert,
        // and an id outside 0 to 5 gives an empty key.
        map.put(keyId != 0
                ? keyId != 1
                ? keyId != 2
                ? keyId != 3 ? keyId != 4 ? keyId != 5 ? "" : "message" : "patient_alert"
                : "waiting_room" : "appointment" : "chat" : "daily_plan", this.settings);
        ServiceApi api = ApiClient.getRetrofit(true).create(ServiceApi.class);
        if (api != null) {
            response = api.updateNotificationSettings(map);
        }
        // If api was null, this throws and ends the coroutine before any request is made.
        Intrinsics.checkNotNull(response);
        Observable<NotificationSettingsResponse> scheduled = response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // On success the result's string form is logged; errors go to AppUtils.logThrowable.
        // Neither callback touches LiveData.
        Disposable disposable = scheduled.subscribe(
                result -> Logger2.log("updateNotificationSettings: ", String.valueOf(result), false),
                AppUtils::logThrowable);
        // Once added here, the request is disposed when the view model's onCleared runs.
        viewModel.disposables.add(disposable);
        return Unit.INSTANCE;
    }
}
