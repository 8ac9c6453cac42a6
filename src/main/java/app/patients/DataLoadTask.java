/*
 * Runs one blocking database lookup and hands the result to an RxJava emitter, with mode choosing
 * the lookup. Modes 0 and 1 fetch the mobile_configuration value for param: the first through the
 * DAO's getValue, the second with a handwritten Room query. Mode 2 fetches a SelectedFood and any
 * other mode a CGM DataItem, by user id when param is non-empty and otherwise through findLatest.
 * A successful path calls onNext once; no path calls onComplete.
 */
package app.patients;

import com.d2d.mobile.database.AppDatabase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.database.Cursor;

import app.common.AppFlags;
import app.common.AppUtils;
import app.database.dao.MobileConfigurationDao;
import app.util.IdConverter;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.food_diary.SelectedFood;
import com.d2d.mobile.model.getCGMData.DataItem;

import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DataLoadTask implements Runnable {

    /**
     * Selects the lookup: 0 and 1 the configuration value, 2 the selected food, any other value
     * the CGM data.
     */
    public final int mode;
    /**
     * Configuration key for modes 0 and 1, user id text for the others. It must not be null, since
     * each branch checks it first.
     */
    public final String param;
    public final ObservableEmitter emitter;

    public void run() {
        int mode = this.mode;
        String param = this.param;
        ObservableEmitter emitter = this.emitter;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(param, "$param");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                AppApplication app = AppApplication.instance;
                // Exceptions in modes 0 and 1 are not caught, so they leave run instead of
                // reaching the emitter.
                String value = AppDatabase.getInstance().mobileConfigurationDao().getValue(param);
                if (value == null) {
                    value = "";
                }
                ((ObservableEmitter) emitter).onNext(value);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(param, "$param");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                AppApplication app = AppApplication.instance;
                MobileConfigurationDao dao = AppDatabase.getInstance().mobileConfigurationDao();
                dao.getClass();
                // Handwritten form of the same lookup; as in mode 0, no row or a NULL value is sent
                // as an empty string, because the emitter takes no null.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT value FROM mobile_configuration WHERE param = ?", 1);
                query.bindString(1, param);
                // Room throws here if a suspending transaction is active, before the blocking
                // query starts.
                RoomDatabase database = (RoomDatabase) dao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                String result;
                try {
                    result = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
                } finally {
                    cursor.close();
                    query.release();
                }
                ((ObservableEmitter) emitter).onNext(result);
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(param, "$userID");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                try {
                    SelectedFood selectedFood;
                    boolean hasUserId;
                    // An empty user id means no particular user. For example, "42" is converted by
                    // IdConverter.toId and looked up, while "" calls findLatest.
                    if (param.length() > 0) {
                        hasUserId = true;
                    } else {
                        hasUserId = false;
                    }
                    if (hasUserId) {
                        AppApplication app = AppApplication.instance;
                        selectedFood = AppDatabase.getInstance().selectedFoodDao().findByUserId(IdConverter.toId(param));
                    } else {
                        AppApplication app = AppApplication.instance;
                        selectedFood = AppDatabase.getInstance().selectedFoodDao().findLatest();
                    }
                    // When no row is found, a SelectedFood whose first argument is "0" and whose
                    // other object arguments are null is emitted, so subscribers get an object
                    // rather than no emission.
                    if (selectedFood == null) {
                        selectedFood = new SelectedFood("0", null, null, null, null, null, null, null, null, null, null, 0, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 2147483646, null);
                    }
                    ((ObservableEmitter) emitter).onNext(selectedFood);
                    return;
                } catch (Exception e) {
                    boolean enabled = AppFlags.enabled;
                    AppUtils.logException(e);
                    ((ObservableEmitter) emitter).onError(e);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(param, "$userID");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // Same rule as mode 2, but for CGM data. A non-empty id is converted and looked
                // up, otherwise findLatest is used, and a missing row becomes a DataItem whose
                // first argument is "0".
                try {
                    DataItem dataItem;
                    boolean hasUserId;
                    if (param.length() > 0) {
                        hasUserId = true;
                    } else {
                        hasUserId = false;
                    }
                    if (hasUserId) {
                        AppApplication app = AppApplication.instance;
                        dataItem = AppDatabase.getInstance().cgmDataDao().findByUserId(IdConverter.toId(param));
                    } else {
                        AppApplication app = AppApplication.instance;
                        dataItem = AppDatabase.getInstance().cgmDataDao().findLatest();
                    }
                    if (dataItem == null) {
                        dataItem = new DataItem("0", null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, 262142, null);
                    }
                    ((ObservableEmitter) emitter).onNext(dataItem);
                    return;
                } catch (Exception e) {
                    boolean enabled = AppFlags.enabled;
                    AppUtils.logException(e);
                    ((ObservableEmitter) emitter).onError(e);
                    return;
                }
        }
    }

    /**
     * The emitter comes second and the parameter third, although the fields are stored as mode,
     * param, emitter.
     */
    public DataLoadTask(int mode, ObservableEmitter callbackWrapper, String param) {
        this.mode = mode;
        this.param = param;
        this.emitter = callbackWrapper;
    }
}
