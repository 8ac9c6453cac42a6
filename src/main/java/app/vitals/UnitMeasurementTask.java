/*
 * Runs one of two jobs for the add-vital screen, chosen by constructor argument order. Kind 0
 * looks up the unit marked as selected for a vital type in the local unit table. If there is none,
 * or its unit is empty, it uses the default unit for that type, then posts a BgColorChecker with
 * the type and unit to the activity's UI thread. Kind 1 shows a success alert whose message
 * combines the data-recorded label with the data type.
 */
package app.vitals;

import android.database.Cursor;

import callbacks.BgColorChecker;
import app.chat.ChatSocketManager;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;
import app.common.AppFlags;
import app.common.AppUtils;
import app.database.dao.UnitMeasurementDao;
import androidx.room.util.DBUtil;
import app.dialogs.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Arrays;

public final class UnitMeasurementTask implements Runnable {

    public final int kind;
    public final AddVitalDetailActivity activity;
    public final String dataType;

    /**
     * Activity first gives kind 1, the success dialog.
     */
    public UnitMeasurementTask(AddVitalDetailActivity activity, String dataType) {
        this.kind = 1;
        this.activity = activity;
        this.dataType = dataType;
    }

    /**
     * Type first gives kind 0, the unit lookup.
     */
    public UnitMeasurementTask(String dataType, AddVitalDetailActivity activity) {
        this.kind = 0;
        this.dataType = dataType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String unit;
        switch (this.kind) {
            case 0:
                int i = AddVitalDetailActivity.DEFAULT_VALUE;
                String key = this.dataType;
                Intrinsics.checkNotNullParameter(key, "$key");
                AddVitalDetailActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                AppApplication app = AppApplication.instance;
                UnitMeasurementDao unitMeasurementDao = ChatSocketManager.getAppDatabase().getUnitMeasurementDao();
                unitMeasurementDao.getClass();
                // Reads the unit currently selected for this vital type.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM unitMeasurement WHERE vitalType = ? AND isSelected = ?", 2);
                query.bindString(1, key);
                query.bindLong(2, 1);
                RoomDatabase database = (RoomDatabase) unitMeasurementDao.database;
                // Room's guard against running this blocking query inside a suspending
                // transaction.
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                UnitMeasurementItem selectedItem;
                try {
                    // Column indexes are looked up by name and throw if a column is missing; the
                    // finally block still closes the cursor and releases the query.
                    int unitIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unitId");
                    int vitalTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vitalType");
                    int vitalNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vitalName");
                    int unitNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unitName");
                    int unitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int isSelectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    selectedItem = null;
                    // Only the first row is read, and with no ORDER BY, which of several selected
                    // rows comes first is up to SQLite. No rows leaves selectedItem null.
                    if (cursor.moveToFirst()) {
                        Integer unitId = cursor.isNull(unitIdIndex) ? null : Integer.valueOf(cursor.getInt(unitIdIndex));
                        String vitalType = cursor.isNull(vitalTypeIndex) ? null : cursor.getString(vitalTypeIndex);
                        String vitalName = cursor.isNull(vitalNameIndex) ? null : cursor.getString(vitalNameIndex);
                        String unitName = cursor.isNull(unitNameIndex) ? null : cursor.getString(unitNameIndex);
                        String unitValue = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                        boolean isSelected = cursor.getInt(isSelectedIndex) != 0;
                        selectedItem = new UnitMeasurementItem(unitId, vitalType, vitalName, unitName, unitValue, isSelected);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                // A selected row with a null or empty unit is treated like no row and falls
                // through to the default.
                if (selectedItem != null) {
                    String selectedUnit = selectedItem.getUnit();
                    boolean unitEmpty = selectedUnit == null || selectedUnit.length() == 0;
                    if (!unitEmpty) {
                        unit = selectedItem.getUnit();
                        Intrinsics.checkNotNull(unit);

                        this$0.runOnUiThread(new BgColorChecker(3, key, this$0, unit));
                        // break leaves the switch, so the default lookup below is skipped.
                        break;
                    }
                }

                // Both paths post the same BgColorChecker kind 3, so the UI step gets a unit
                // whether or not one was selected.
                unit = ChatSocketManager.getAppDatabase().getUnitDao().getDefaultUnit(key);
                this$0.runOnUiThread(new BgColorChecker(3, key, this$0, unit));
                break;
            default:
                AddVitalDetailActivity context = this.activity;
                String dataType = this.dataType;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(dataType, "$dataType");

                try {
                    boolean enabled = AppFlags.enabled;
                    String title = AppUtils.getLabel(context, "success");
                    // The format takes two arguments: the localised data-recorded label and the
                    // data type.
                    String string = context.getString(R.string.data_recorded_format);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_recorded_format)");
                    String message = String.format(string, Arrays.copyOf(
                            new Object[]{AppUtils.getLabel(context, "data_recorded"), dataType},
                            2));
                    Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                    // The OK button text is another label lookup, and DialogClickListener kind 3
                    // handles the click.
                    AppHelper.showAlertDialog(context, title, message, AppUtils.getLabel(context, "ok"),
                            new DialogClickListener(context, 3));
                }
                catch (Exception exception) {
                    // Any failure, such as a format mismatch, is printed and reported, and no
                    // dialog is shown.
                    exception.printStackTrace();
                    boolean enabledFlag = AppFlags.enabled;
                    AppUtils.logException(exception);
                }
                break;
        }
    }
}
