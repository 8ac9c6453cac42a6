/*
 * Reads health records from the local Room database when subscribed through RxJava, and also
 * passes the days value to listener callbacks. subscribe uses mode to pick a table and runs a
 * fixed SELECT. It maps each cursor row into that table's DataItem model, turning NULL columns
 * into null, then keeps the rows for which AppUtils.isDateAfterOffset(days, createdAt) returns
 * true. If the emitter is not disposed on entry, the kept list is emitted once with onNext and
 * then onComplete; otherwise nothing is emitted. accept and invoke use the same two final ints:
 * accept hands days to a DaysReceiver, and invoke hands it to a Listener, choosing the listener
 * method by mode.
 */
package app.health2;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.database.AppDatabase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.database.Cursor;

import app.common.AppFlags;
import app.common.AppUtils;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.getStepsData.DataItem;

import androidx.room.util.DBUtil;

import app.chat.ChatSocketManager;

import java.util.ArrayList;
import java.util.List;


import app.database.dao.BloodSugarDao;
import app.database.dao.BodyFatDao;
import app.database.dao.ClinicDataDao;
import app.database.dao.CustomerWriteDao;
import app.database.dao.DeviceDao;
import app.database.dao.EcgDao;
import app.database.dao.StepsDao;

import li.ValueCallback;
import li.ValueHandler;

import pg.Listener;
import pg.WidgetConstants;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import tg.DaysReceiver;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import wy.WaveDataConverter;

import app.logging.Logger2;


/**
 * One immutable object serves three roles: a source that is subscribed, a consumer through accept,
 * and a callback through invoke. Which entry point a caller uses decides whether mode picks a
 * database table or a listener method, so the same mode value has different meanings in subscribe
 * and invoke.
 */
public final class DataLoadTask implements ObservableOnSubscribe, ValueHandler, ValueCallback {
    /**
     * In subscribe, 0 to 5 pick the ecg, hba1c, blood sugar, body fat, steps and pulse-ox tables,
     * and any other int, negatives included, falls to the body_data loader. In invoke, only 7
     * behaves differently from the rest. No range check is made anywhere.
     */
    public final int mode;
    /**
     * Passed unchanged as the first argument of every AppUtils.isDateAfterOffset call, and to the
     * receivers in accept and invoke. This class never checks its sign or size.
     */
    public final int days;

    /**
     * Runs for mode 4. The query has no WHERE clause, so every STEPS_DATA row is mapped before the
     * date filter runs. If any row has a null createdAt, Intrinsics.checkNotNull throws
     * NullPointerException. That exception leaves this method before onNext, so no list is emitted
     * for that subscription.
     */
    private final void loadStepsData(ObservableEmitter emitter) {
        // Disposal is checked once, on entry. It is not checked again during the query, the row
        // loop or the filter, so a subscriber that disposes midway still pays for the full read.
        if (!emitter.isDisposed()) {
            AppApplication app = AppApplication.instance;
            // AppDatabase.getInstance() is called on every subscription. The DAO's database field
            // supplies the RoomDatabase that the assertion and the query below run against.
            StepsDao stepsDao = AppDatabase.getInstance().getStepsDao();
            // getClass() throws NullPointerException if the DAO is null. This happens before a
            // pooled statement is acquired, so nothing is left needing release on that failure.
            stepsDao.getClass();
            // The statement takes zero bind arguments. acquire takes a statement from Room's
            // shared pool, which is why the finally block below must release it exactly once and
            // nothing may use it afterwards.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM STEPS_DATA", 0);
            RoomDatabase database = (RoomDatabase) stepsDao.database;
            // Room's assertion fails if this blocking query runs inside a suspending transaction.
            // It sits before the cursor is opened, so a failure here leaves no cursor to close;
            // only the acquired statement is left unreleased.
            database.assertNotSuspendingTransaction();
            // maybeCopy is false and no CancellationSignal is given, so the rows are read straight
            // from the database cursor and the query cannot be cancelled once it starts.
            Cursor cursor = DBUtil.query(database, statement, false, null);
            ArrayList list;
            try {
                // Each column index is looked up by name once, before the loop, so the mapping
                // depends on column names rather than on the table's column order. If a name is
                // missing from the result, CursorUtil.getColumnIndex returns -1.
                int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                int stepsIndex = CursorUtil.getColumnIndex(cursor, "steps");
                int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                int alertTypeIndex = CursorUtil.getColumnIndex(cursor, "alertType");
                int goalIdIndex = CursorUtil.getColumnIndex(cursor, "goalId");
                int percentageIndex = CursorUtil.getColumnIndex(cursor, "percentage");
                int stepsColorIndex = CursorUtil.getColumnIndex(cursor, "stepsColor");
                int stepsDateIndex = CursorUtil.getColumnIndex(cursor, "stepsDate");
                int targetIndex = CursorUtil.getColumnIndex(cursor, "target");
                int targetColorIndex = CursorUtil.getColumnIndex(cursor, "targetColor");
                int userIdIndex = CursorUtil.getColumnIndex(cursor, "userId");
                int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
                int sourceIdIndex = CursorUtil.getColumnIndex(cursor, "sourceId");
                // getCount() only sets the list's starting capacity. With zero rows the loop body
                // never runs, and an empty list is still filtered and emitted, followed by
                // onComplete.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each nullable column is checked with isNull before it is read, so a NULL
                    // integer column becomes a null Integer rather than a primitive value, and a
                    // NULL text column becomes null.
                    boolean createdAtIsNull = cursor.isNull(createdAtIndex);
                    // sourceId starts as null and is overwritten below only when the column holds
                    // a value. This gives the same result as the conditional expressions used for
                    // the other columns.
                    String sourceId = null;
                    String createdAt = createdAtIsNull ? null : cursor.getString(createdAtIndex);
                    String steps = cursor.isNull(stepsIndex) ? null : cursor.getString(stepsIndex);
                    // id is read as a Long here. Every other table in this class reads id as an
                    // Integer.
                    Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                    String alertType = cursor.isNull(alertTypeIndex) ? null : cursor.getString(alertTypeIndex);
                    Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                    // percentage is the only column read without an isNull check. It is kept as a
                    // primitive double, so the model never receives null for it.
                    double percentage = cursor.getDouble(percentageIndex);
                    String stepsColor = cursor.isNull(stepsColorIndex) ? null : cursor.getString(stepsColorIndex);
                    String stepsDate = cursor.isNull(stepsDateIndex) ? null : cursor.getString(stepsDateIndex);
                    Integer target = cursor.isNull(targetIndex) ? null : Integer.valueOf(cursor.getInt(targetIndex));
                    String targetColor = cursor.isNull(targetColorIndex) ? null : cursor.getString(targetColorIndex);
                    Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                    String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                    if (!cursor.isNull(sourceIdIndex)) {
                        sourceId = cursor.getString(sourceIdIndex);
                    }
                    // The constructor arguments are positional, and many share the type String or
                    // Integer. Their order must match the DataItem constructor exactly, because
                    // swapping two such columns would compile and silently put data in the wrong
                    // fields.
                    list.add(new DataItem(createdAt, steps, id, alertType, goalId, percentage, stepsColor, stepsDate, target, targetColor, userId, source, sourceId));
                }
            } finally {
                // The cursor is closed and the pooled statement is returned even when a column
                // read or a DataItem constructor throws. list is used only when the try block
                // finishes normally.
                cursor.close();
                statement.release();
            }
            // Filtering happens in Java after the whole table has been read. The output keeps
            // cursor order, which the query does not fix because it has no ORDER BY. Example: if
            // 10 rows are read and 4 pass isDateAfterOffset, the emitted list has 4 items.
            ArrayList filtered = new ArrayList<>();
            for (DataItem item : (ArrayList<DataItem>) list) {
                boolean enabled = AppFlags.enabled;
                String createdAt = item.getCreatedAt();
                // Throws NullPointerException for a row whose createdAt is null. The cursor is
                // already closed at this point, but the remaining rows are not examined and
                // nothing is emitted.
                Intrinsics.checkNotNull(createdAt);
                // Reads the days field directly, while the inline cases in subscribe use a local
                // copy. Both give the same value because the field is final.
                if (AppUtils.isDateAfterOffset(this.days, createdAt)) {
                    filtered.add(item);
                }
            }
            // Exactly one onNext is sent per subscription, carrying the whole filtered list, and
            // then onComplete. Subscribers receive a list, never single items, and never an empty
            // stream while the emitter is still live.
            emitter.onNext(filtered);
            emitter.onComplete();
        }
    }

    /**
     * Runs for mode 5. The query already drops rows whose spO2 is NULL or 0, so such readings
     * never reach the date filter. Unlike the steps loader, createdAt is not checked for null
     * before the date filter.
     */
    private final void loadPulseOxData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication app = AppApplication.instance;
            ClinicDataDao clinicDataDao = AppDatabase.getInstance().getClinicDataDao();
            clinicDataDao.getClass();
            // Example: if the stored spO2 values are 97, 0 and NULL, only the row with 97 is
            // returned and mapped.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM PulseOx_Data WHERE spO2 NOT NULL AND spO2 != 0", 0);
            ((RoomDatabase) clinicDataDao.database).assertNotSuspendingTransaction();
            // Uses the three-argument DBUtil.query overload, while the steps loader passes an
            // explicit null signal. Both pass false for maybeCopy.
            Cursor cursor = DBUtil.query((RoomDatabase) clinicDataDao.database, statement, false);
            ArrayList list;
            try {
                int alertTextIndex = CursorUtil.getColumnIndex(cursor, "alertText");
                int pulseIndex = CursorUtil.getColumnIndex(cursor, "pulse");
                int bulletColorIndex = CursorUtil.getColumnIndex(cursor, "bulletColor");
                int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                int spO2Index = CursorUtil.getColumnIndex(cursor, "spO2");
                int alertTypeIndex = CursorUtil.getColumnIndex(cursor, "alertType");
                int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
                int sourceIdIndex = CursorUtil.getColumnIndex(cursor, "sourceId");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    boolean alertTextIsNull = cursor.isNull(alertTextIndex);
                    String sourceId = null;
                    String alertText = alertTextIsNull ? null : cursor.getString(alertTextIndex);
                    Integer pulse = cursor.isNull(pulseIndex) ? null : Integer.valueOf(cursor.getInt(pulseIndex));
                    String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                    String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    // id is an Integer here, while the steps table reads its id as a Long.
                    Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                    // The query excludes NULL spO2, so for returned rows this always takes the
                    // getInt branch. The isNull check is kept only for symmetry with the other
                    // columns.
                    Integer spO2 = cursor.isNull(spO2Index) ? null : Integer.valueOf(cursor.getInt(spO2Index));
                    String alertType = cursor.isNull(alertTypeIndex) ? null : cursor.getString(alertTypeIndex);
                    String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                    if (!cursor.isNull(sourceIdIndex)) {
                        sourceId = cursor.getString(sourceIdIndex);
                    }
                    // The pulse-ox DataItem is written with its full package name because the
                    // plain DataItem import refers to the steps model. Its nine arguments must
                    // stay in constructor order.
                    list.add(new com.d2d.mobile.model.getPulseOxData.DataItem(alertText, pulse, bulletColor, createdAt, id,
                            spO2, alertType, source, sourceId));
                }
            } finally {
                // Same cleanup as in loadStepsData: the cursor is closed and the statement is
                // returned to the pool whether or not mapping succeeded.
                cursor.close();
                statement.release();
            }
            ArrayList filtered = new ArrayList<>();
            for (com.d2d.mobile.model.getPulseOxData.DataItem item : (ArrayList<com.d2d.mobile.model.getPulseOxData.DataItem>) list) {
                boolean enabled = AppFlags.enabled;
                String createdAt = item.getCreatedAt();
                // createdAt is not checked for null here, so a row with a null createdAt is passed
                // to AppUtils.isDateAfterOffset as it is.
                if (AppUtils.isDateAfterOffset(this.days, createdAt)) {
                    filtered.add(item);
                }
            }
            // One list is emitted, then onComplete, as in the other loaders.
            emitter.onNext(filtered);
            emitter.onComplete();
        }
    }

    /**
     * Handles every mode that subscribe does not match, not just one value. It reads body_data
     * rows that have an abdominal_circumference_cms value, so rows with only inch values, or only
     * hip or waist values, are left out by the query.
     */
    private final void loadBodyData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication app = AppApplication.instance;
            CustomerWriteDao customerWriteDao = AppDatabase.getInstance().getCustomerWriteDao();
            customerWriteDao.getClass();
            // Example: a row with abdominal cm NULL but a waist cm value is not returned, even
            // though its waist column is set.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM body_data WHERE abdominal_circumference_cms NOT NULL", 0);
            ((RoomDatabase) customerWriteDao.database).assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query((RoomDatabase) customerWriteDao.database, statement, false);
            ArrayList list;
            try {
                int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                int bulletColorIndex = CursorUtil.getColumnIndex(cursor, "bulletColor");
                // Column names mix snake_case, such as user_id, goal_id, device_type and
                // updated_at, with camelCase, such as bulletColor, createdAt and patientBodyUnit.
                // Each string must match the stored column name exactly.
                int userIdIndex = CursorUtil.getColumnIndex(cursor, "user_id");
                int goalIdIndex = CursorUtil.getColumnIndex(cursor, "goal_id");
                int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
                int deviceTypeIndex = CursorUtil.getColumnIndex(cursor, "device_type");
                int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updated_at");
                // All six circumference values are read as Strings, not numbers, and passed to the
                // model unchanged. The inch and cm sets are kept side by side along with
                // patientBodyUnit.
                int abdominalInchesIndex = CursorUtil.getColumnIndex(cursor, "abdominal_circumference_inches");
                int hipsInchesIndex = CursorUtil.getColumnIndex(cursor, "hips_circumference_inches");
                int waistInchesIndex = CursorUtil.getColumnIndex(cursor, "waist_circumference_inches");
                int abdominalCmsIndex = CursorUtil.getColumnIndex(cursor, "abdominal_circumference_cms");
                int hipsCmsIndex = CursorUtil.getColumnIndex(cursor, "hips_circumference_cms");
                int waistCmsIndex = CursorUtil.getColumnIndex(cursor, "waist_circumference_cms");
                int patientBodyUnitIndex = CursorUtil.getColumnIndex(cursor, "patientBodyUnit");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    boolean idIsNull = cursor.isNull(idIndex);
                    // patientBodyUnit defaults to null and is assigned below only when its column
                    // is not NULL.
                    String patientBodyUnit = null;
                    Integer id = idIsNull ? null : Integer.valueOf(cursor.getInt(idIndex));
                    String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                    Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                    Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                    String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                    String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                    String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                    String abdominalInches = cursor.isNull(abdominalInchesIndex) ? null : cursor.getString(abdominalInchesIndex);
                    String hipsInches = cursor.isNull(hipsInchesIndex) ? null : cursor.getString(hipsInchesIndex);
                    String waistInches = cursor.isNull(waistInchesIndex) ? null : cursor.getString(waistInchesIndex);
                    String abdominalCms = cursor.isNull(abdominalCmsIndex) ? null : cursor.getString(abdominalCmsIndex);
                    String hipsCms;
                    // The if/else form gives the same result as the conditional expressions on the
                    // neighbouring lines.
                    if (cursor.isNull(hipsCmsIndex)) {
                        hipsCms = null;
                    } else {
                        hipsCms = cursor.getString(hipsCmsIndex);
                    }
                    String waistCms = cursor.isNull(waistCmsIndex) ? null : cursor.getString(waistCmsIndex);
                    if (!cursor.isNull(patientBodyUnitIndex)) {
                        patientBodyUnit = cursor.getString(patientBodyUnitIndex);
                    }
                    // This constructor takes fifteen positional arguments, most of them Strings. A
                    // misordering compiles and swaps values silently, for example hips and waist
                    // centimetres.
                    list.add(new com.d2d.mobile.model.getBodyData.DataItem(id, bulletColor, userId, goalId, source, deviceType,
                            createdAt, updatedAt, abdominalInches, hipsInches, waistInches, abdominalCms, hipsCms, waistCms, patientBodyUnit));
                }
            } finally {
                // The finally block closes the cursor and releases the pooled statement before
                // filtering starts.
                cursor.close();
                statement.release();
            }
            ArrayList filtered = new ArrayList<>();
            for (com.d2d.mobile.model.getBodyData.DataItem item : (ArrayList<com.d2d.mobile.model.getBodyData.DataItem>) list) {
                boolean enabled = AppFlags.enabled;
                // There is no null check on createdAt here, so a null value is passed straight to
                // isDateAfterOffset.
                String createdAt = item.getCreatedAt();
                if (AppUtils.isDateAfterOffset(this.days, createdAt)) {
                    filtered.add(item);
                }
            }
            // The filtered body_data list is emitted once, then the stream completes.
            emitter.onNext(filtered);
            emitter.onComplete();
        }
    }

    /**
     * Casts the argument to DaysReceiver, so any other type throws ClassCastException. mode plays
     * no part here; days is forwarded as it is through onNext.
     */
    @Override
    public final void accept(Object o) {
        ((DaysReceiver) o).onNext(days);
    }

    // mode selects which table is read; rows are kept when their createdAt falls within the days window
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The fields are copied to locals. The inline cases below use these locals, while the
        // helper loaders read this.days, which is the same value because the field is final.
        int mode = this.mode;
        int days = this.days;
        // Cases 0 to 3 are written inline, 4 and 5 call helper methods, and default covers every
        // other int. Each path ends in onComplete if the emitter was live on entry and no read or
        // check threw.
        switch (mode) {
            // Mode 0 reads every ecg_data row with no SQL filter. Three columns are converted
            // through helper objects reached from the DAO before the model is built.
            case 0:
                if (!emitter.isDisposed()) {
                    AppApplication app = AppApplication.instance;
                    EcgDao ecgDao = AppDatabase.getInstance().getEcgDao();
                    ecgDao.getClass();
                    // The statement has no bind arguments and no WHERE clause, so the whole table
                    // is mapped before filtering.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ecg_data", 0);
                    ((RoomDatabase) ecgDao.database).assertNotSuspendingTransaction();
                    // Uses the three-argument DBUtil.query overload with maybeCopy false, the same
                    // as the pulse-ox and body_data loaders.
                    Cursor cursor = DBUtil.query((RoomDatabase) ecgDao.database, statement, false);
                    ArrayList list;
                    try {
                        // Sixteen column indexes are looked up by name before the loop. The loop
                        // relies on all of them being resolved.
                        int filePathIndex = CursorUtil.getColumnIndex(cursor, "filePath");
                        int endTimeIndex = CursorUtil.getColumnIndex(cursor, "endTime");
                        int heartRateIndex = CursorUtil.getColumnIndex(cursor, "heartRate");
                        int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                        int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
                        int createdByIndex = CursorUtil.getColumnIndex(cursor, "createdBy");
                        int startTimeIndex = CursorUtil.getColumnIndex(cursor, "startTime");
                        int recordingDurationIndex = CursorUtil.getColumnIndex(cursor, "recordingDuration");
                        int resultTextIndex = CursorUtil.getColumnIndex(cursor, "resultText");
                        int userIdIndex = CursorUtil.getColumnIndex(cursor, "userId");
                        int updatedByIndex = CursorUtil.getColumnIndex(cursor, "updatedBy");
                        int resourceIdIndex = CursorUtil.getColumnIndex(cursor, "resourceId");
                        int resultValueIndex = CursorUtil.getColumnIndex(cursor, "resultValue");
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int recordNameIndex = CursorUtil.getColumnIndex(cursor, "recordName");
                        int waveDataIndex = CursorUtil.getColumnIndex(cursor, "waveData");
                        list = new ArrayList<>(cursor.getCount());
                        // Each iteration builds one ECG DataItem. The conversion calls inside the
                        // loop run once per row, so their cost grows with the table size.
                        while (cursor.moveToNext()) {
                            String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                            String endTime = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                            Integer heartRate = cursor.isNull(heartRateIndex) ? null : Integer.valueOf(cursor.getInt(heartRateIndex));
                            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            Integer createdBy = cursor.isNull(createdByIndex) ? null : Integer.valueOf(cursor.getInt(createdByIndex));
                            String startTime = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                            Integer recordingDuration = cursor.isNull(recordingDurationIndex) ? null : Integer.valueOf(cursor.getInt(recordingDurationIndex));
                            String resultText = cursor.isNull(resultTextIndex) ? null : cursor.getString(resultTextIndex);
                            Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                            String updatedByJson;
                            if (cursor.isNull(updatedByIndex)) {
                                updatedByJson = null;
                            } else {
                                updatedByJson = cursor.getString(updatedByIndex);
                            }
                            ((Logger2) ecgDao.logger2).getClass();
                            // The updatedBy text, which may be null, is passed to
                            // Logger2.parseValue, and the returned Object is stored without a
                            // type. parseValue is called statically; the getClass() call just
                            // before it only makes a null logger2 field throw NullPointerException
                            // first.
                            Object updatedBy = Logger2.parseValue(updatedByJson);
                            String resourceIdJson = cursor.isNull(resourceIdIndex) ? null : cursor.getString(resourceIdIndex);
                            ((Logger2) ecgDao.logger2).getClass();
                            // resourceId goes through the same Logger2.parseValue step as
                            // updatedBy, so the model receives an Object rather than the stored
                            // text.
                            Object resourceId = Logger2.parseValue(resourceIdJson);
                            Integer resultValue;
                            if (cursor.isNull(resultValueIndex)) {
                                resultValue = null;
                            } else {
                                // getInt is autoboxed into the Integer, which gives the same
                                // result as the Integer.valueOf conditionals used elsewhere.
                                resultValue = cursor.getInt(resultValueIndex);
                            }
                            Integer id;
                            if (cursor.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = cursor.getInt(idIndex);
                            }
                            String recordName;
                            if (cursor.isNull(recordNameIndex)) {
                                recordName = null;
                            } else {
                                recordName = cursor.getString(recordNameIndex);
                            }
                            String waveData;
                            if (cursor.isNull(waveDataIndex)) {
                                waveData = null;
                            } else {
                                waveData = cursor.getString(waveDataIndex);
                            }
                            ((WaveDataConverter) ecgDao.waveDataConverter).getClass();
                            // The waveData text, which may be null, becomes a List through
                            // WaveDataConverter.parseWaveData. The DataItem holds the parsed list,
                            // not the stored string.
                            List waveDataList = WaveDataConverter.parseWaveData(waveData);
                            // The sixteen positional arguments must match the ECG DataItem
                            // constructor. updatedBy and resourceId go in as parsed Objects, and
                            // waveDataList goes in as the converted List.
                            list.add(new com.d2d.mobile.model.getEcgData.DataItem(filePath, endTime, heartRate, createdAt, source, createdBy,
                                    startTime, recordingDuration, resultText, userId, updatedBy, resourceId, resultValue, id, recordName, waveDataList));
                        }
                    } finally {
                        // The cursor is closed and the statement released even if one of the parse
                        // helpers throws partway through the rows.
                        cursor.close();
                        statement.release();
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (com.d2d.mobile.model.getEcgData.DataItem item : (ArrayList<com.d2d.mobile.model.getEcgData.DataItem>) list) {
                        boolean enabled = AppFlags.enabled;
                        // getCreatedAt() is passed straight to the date check with no null check,
                        // unlike modes 1, 2 and 4.
                        if (AppUtils.isDateAfterOffset(days, item.getCreatedAt())) {
                            filtered.add(item);
                        }
                    }
                    // One list is emitted, then onComplete. A subscriber disposed after the entry
                    // check is not checked for again here.
                    emitter.onNext(filtered);
                    emitter.onComplete();
                }
                // return rather than break ends subscribe right after this case; nothing follows
                // the switch.
                return;
            // Mode 1 reads hba1c_data rows whose hba1c is set.
            case 1:
                if (!emitter.isDisposed()) {
                    AppApplication app = AppApplication.instance;
                    // This table is reached through DeviceDao via deviceDao(), not through a
                    // getter named after the table.
                    DeviceDao deviceDao = AppDatabase.getInstance().deviceDao();
                    deviceDao.getClass();
                    // Example: rows with hba1c values 6.5 and NULL return only the 6.5 row.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM hba1c_data WHERE hba1c NOT NULL", 0);
                    RoomDatabase database = (RoomDatabase) deviceDao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, statement, false, null);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int userIdIndex = CursorUtil.getColumnIndex(cursor, "user_id");
                        int goalIdIndex = CursorUtil.getColumnIndex(cursor, "goal_id");
                        int bulletColorIndex = CursorUtil.getColumnIndex(cursor, "bulletColor");
                        int patientRoutineIdIndex = CursorUtil.getColumnIndex(cursor, "patient_routine_id");
                        int groupIdIndex = CursorUtil.getColumnIndex(cursor, "group_id");
                        int hba1cIndex = CursorUtil.getColumnIndex(cursor, "hba1c");
                        // The four average glucose columns, mg/dL and mmol for plasma and for
                        // whole blood, are all read with getInt below.
                        int plasmaMgdlIndex = CursorUtil.getColumnIndex(cursor, "average_plasma_blood_glucose_mgdl");
                        int plasmaMmolIndex = CursorUtil.getColumnIndex(cursor, "average_plasma_blood_glucose_mmol");
                        int wholeMgdlIndex = CursorUtil.getColumnIndex(cursor, "average_whole_blood_glucose_mgdl");
                        int wholeMmolIndex = CursorUtil.getColumnIndex(cursor, "average_whole_blood_glucose_mmol");
                        int unitIndex = CursorUtil.getColumnIndex(cursor, "unit");
                        int targetIndex = CursorUtil.getColumnIndex(cursor, "target");
                        int deviceTypeIndex = CursorUtil.getColumnIndex(cursor, "device_type");
                        int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
                        int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                        int timezoneIndex = CursorUtil.getColumnIndex(cursor, "timezone");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                            Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                            Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                            String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                            Integer patientRoutineId = cursor.isNull(patientRoutineIdIndex) ? null : Integer.valueOf(cursor.getInt(patientRoutineIdIndex));
                            Integer groupId = cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex));
                            // hba1c is read as a Float. The query guarantees it is not NULL, so
                            // for returned rows the isNull branch is never taken.
                            Float hba1c = cursor.isNull(hba1cIndex) ? null : Float.valueOf(cursor.getFloat(hba1cIndex));
                            Integer plasmaMgdl = cursor.isNull(plasmaMgdlIndex) ? null : Integer.valueOf(cursor.getInt(plasmaMgdlIndex));
                            Integer plasmaMmol;
                            if (cursor.isNull(plasmaMmolIndex)) {
                                plasmaMmol = null;
                            } else {
                                plasmaMmol = cursor.getInt(plasmaMmolIndex);
                            }
                            Integer wholeMgdl = cursor.isNull(wholeMgdlIndex) ? null : Integer.valueOf(cursor.getInt(wholeMgdlIndex));
                            Integer wholeMmol = cursor.isNull(wholeMmolIndex) ? null : Integer.valueOf(cursor.getInt(wholeMmolIndex));
                            String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                            Integer target = cursor.isNull(targetIndex) ? null : Integer.valueOf(cursor.getInt(targetIndex));
                            String deviceType;
                            if (cursor.isNull(deviceTypeIndex)) {
                                deviceType = null;
                            } else {
                                deviceType = cursor.getString(deviceTypeIndex);
                            }
                            String source;
                            if (cursor.isNull(sourceIndex)) {
                                source = null;
                            } else {
                                source = cursor.getString(sourceIndex);
                            }
                            String createdAt;
                            if (cursor.isNull(createdAtIndex)) {
                                createdAt = null;
                            } else {
                                createdAt = cursor.getString(createdAtIndex);
                            }
                            String timezone;
                            if (cursor.isNull(timezoneIndex)) {
                                timezone = null;
                            } else {
                                timezone = cursor.getString(timezoneIndex);
                            }
                            // Seventeen positional arguments; most are Integer, so misordering
                            // neighbouring ids or glucose values compiles without any warning.
                            list.add(new com.d2d.mobile.model.getHba1cData.DataItem(id, userId, goalId, bulletColor,
                                    patientRoutineId, groupId, hba1c, plasmaMgdl, plasmaMmol, wholeMgdl, wholeMmol, unit, target, deviceType,
                                    source, createdAt, timezone));
                        }
                    } finally {
                        // The cursor is closed and the pooled statement released before the date
                        // filter runs.
                        cursor.close();
                        statement.release();
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (com.d2d.mobile.model.getHba1cData.DataItem item : (ArrayList<com.d2d.mobile.model.getHba1cData.DataItem>) list) {
                        boolean enabled = AppFlags.enabled;
                        String createdAt = item.getCreatedAt();
                        // Throws NullPointerException for an hba1c row with a null createdAt. This
                        // stops the filter and means no list is emitted.
                        Intrinsics.checkNotNull(createdAt);
                        if (AppUtils.isDateAfterOffset(days, createdAt)) {
                            filtered.add(item);
                        }
                    }
                    // One list is emitted, then the stream completes.
                    emitter.onNext(filtered);
                    emitter.onComplete();
                }
                return;
            // Mode 2 reads all BloodSugar_Data rows. bloodFlowVelocity, hemoglobin and alertType
            // pass through Logger2.parseValue, so they reach the model as Objects, while alertType
            // in the other tables is a String.
            case 2:
                if (!emitter.isDisposed()) {
                    AppApplication app = AppApplication.instance;
                    BloodSugarDao bloodSugarDao = AppDatabase.getInstance().getBloodSugarDao();
                    bloodSugarDao.getClass();
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM BloodSugar_Data", 0);
                    RoomDatabase database = (RoomDatabase) bloodSugarDao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, statement, false, null);
                    ArrayList list;
                    try {
                        int bsugarIndex = CursorUtil.getColumnIndex(cursor, "bsugar");
                        int alertTextIndex = CursorUtil.getColumnIndex(cursor, "alertText");
                        int bloodFlowVelocityIndex = CursorUtil.getColumnIndex(cursor, "bloodFlowVelocity");
                        int bulletColorIndex = CursorUtil.getColumnIndex(cursor, "bulletColor");
                        int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int hemoglobinIndex = CursorUtil.getColumnIndex(cursor, "hemoglobin");
                        int alertTypeIndex = CursorUtil.getColumnIndex(cursor, "alertType");
                        int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
                        int readingTypeIndex = CursorUtil.getColumnIndex(cursor, "readingType");
                        int bloodSugarMgdlIndex = CursorUtil.getColumnIndex(cursor, "bloodSugarMgdl");
                        int bloodSugarMmolIndex = CursorUtil.getColumnIndex(cursor, "bloodSugarMmol");
                        int patientBloodSugarUnitIndex = CursorUtil.getColumnIndex(cursor, "patientBloodSugarUnit");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // bsugar is read as a Float, so fractional readings are kept. This
                            // differs from the integer glucose averages in mode 1.
                            Float bsugar = cursor.isNull(bsugarIndex) ? null : Float.valueOf(cursor.getFloat(bsugarIndex));
                            String alertText = cursor.isNull(alertTextIndex) ? null : cursor.getString(alertTextIndex);
                            String bloodFlowVelocityJson;
                            if (cursor.isNull(bloodFlowVelocityIndex)) {
                                bloodFlowVelocityJson = null;
                            } else {
                                bloodFlowVelocityJson = cursor.getString(bloodFlowVelocityIndex);
                            }
                            ((Logger2) bloodSugarDao.logger2).getClass();
                            // Each Logger2.parseValue call receives either the stored text or
                            // null, and its result is stored without a type.
                            Object bloodFlowVelocity = Logger2.parseValue(bloodFlowVelocityJson);
                            String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                            String hemoglobinJson = cursor.isNull(hemoglobinIndex) ? null : cursor.getString(hemoglobinIndex);
                            ((Logger2) bloodSugarDao.logger2).getClass();
                            Object hemoglobin = Logger2.parseValue(hemoglobinJson);
                            String alertTypeJson = cursor.isNull(alertTypeIndex) ? null : cursor.getString(alertTypeIndex);
                            ((Logger2) bloodSugarDao.logger2).getClass();
                            // alertType is parsed here, unlike the steps and pulse-ox tables,
                            // where it is copied as a String.
                            Object alertType = Logger2.parseValue(alertTypeJson);
                            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            String readingType = cursor.isNull(readingTypeIndex) ? null : cursor.getString(readingTypeIndex);
                            // bloodSugarMgdl and bloodSugarMmol are both read as Floats.
                            Float bloodSugarMgdl = cursor.isNull(bloodSugarMgdlIndex) ? null : Float.valueOf(cursor.getFloat(bloodSugarMgdlIndex));
                            Float bloodSugarMmol;
                            if (cursor.isNull(bloodSugarMmolIndex)) {
                                bloodSugarMmol = null;
                            } else {
                                bloodSugarMmol = cursor.getFloat(bloodSugarMmolIndex);
                            }
                            String patientBloodSugarUnit = cursor.isNull(patientBloodSugarUnitIndex) ? null : cursor.getString(patientBloodSugarUnitIndex);
                            // Thirteen positional arguments, three of them parsed Objects; their
                            // order must match the blood sugar DataItem constructor.
                            list.add(new com.d2d.mobile.model.getBloodSugarData.DataItem(bsugar, alertText, bloodFlowVelocity, bulletColor, createdAt, id,
                                    hemoglobin, alertType, source, readingType, bloodSugarMgdl, bloodSugarMmol, patientBloodSugarUnit));
                        }
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (com.d2d.mobile.model.getBloodSugarData.DataItem item : (ArrayList<com.d2d.mobile.model.getBloodSugarData.DataItem>) list) {
                        boolean enabled = AppFlags.enabled;
                        String createdAt = item.getCreatedAt();
                        // A null createdAt throws NullPointerException here, so a single such row
                        // prevents any list from being emitted.
                        Intrinsics.checkNotNull(createdAt);
                        if (AppUtils.isDateAfterOffset(days, createdAt)) {
                            filtered.add(item);
                        }
                    }
                    // One list is emitted, then onComplete.
                    emitter.onNext(filtered);
                    emitter.onComplete();
                }
                return;
            // Mode 3 reads body_fat_data rows that have a body_fat value. Every column is mapped
            // directly, with no parse helpers.
            case 3:
                if (!emitter.isDisposed()) {
                    AppApplication app = AppApplication.instance;
                    BodyFatDao bodyFatDao = AppDatabase.getInstance().getBodyFatDao();
                    bodyFatDao.getClass();
                    // Example: if body_fat holds 22.4 in one row and NULL in another, only the
                    // first row is mapped and checked against the date filter.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM body_fat_data WHERE body_fat NOT NULL", 0);
                    RoomDatabase database = (RoomDatabase) bodyFatDao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, statement, false, null);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int bulletColorIndex = CursorUtil.getColumnIndex(cursor, "bulletColor");
                        int userIdIndex = CursorUtil.getColumnIndex(cursor, "user_id");
                        int goalIdIndex = CursorUtil.getColumnIndex(cursor, "goal_id");
                        int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
                        int deviceTypeIndex = CursorUtil.getColumnIndex(cursor, "device_type");
                        int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                        int unitIndex = CursorUtil.getColumnIndex(cursor, "unit");
                        int targetIndex = CursorUtil.getColumnIndex(cursor, "target");
                        int bodyFatIndex = CursorUtil.getColumnIndex(cursor, "body_fat");
                        int bodyFatUnitIndex = CursorUtil.getColumnIndex(cursor, "body_fat_unit");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                            String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                            Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                            Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                            Integer target = cursor.isNull(targetIndex) ? null : Integer.valueOf(cursor.getInt(targetIndex));
                            // body_fat is read as a Float. The query excludes NULL, so the null
                            // branch is not taken for returned rows.
                            Float bodyFat = cursor.isNull(bodyFatIndex) ? null : Float.valueOf(cursor.getFloat(bodyFatIndex));
                            String bodyFatUnit = cursor.isNull(bodyFatUnitIndex) ? null : cursor.getString(bodyFatUnitIndex);
                            // Eleven positional arguments, in constructor order.
                            list.add(new com.d2d.mobile.model.getBodyFatData.DataItem(id, bulletColor, userId, goalId,
                                    source, deviceType, createdAt, unit, target, bodyFat, bodyFatUnit));
                        }
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (com.d2d.mobile.model.getBodyFatData.DataItem item : (ArrayList<com.d2d.mobile.model.getBodyFatData.DataItem>) list) {
                        boolean enabled = AppFlags.enabled;
                        // createdAt goes to the date check without a null check, as in modes 0 and
                        // 5 and the body_data loader.
                        if (AppUtils.isDateAfterOffset(days, item.getCreatedAt())) {
                            filtered.add(item);
                        }
                    }
                    // One list is emitted, then onComplete.
                    emitter.onNext(filtered);
                    emitter.onComplete();
                }
                return;
            // Mode 4 delegates to loadStepsData, which does its own disposed check and emits its
            // own list.
            case 4:
                loadStepsData(emitter);
                return;
            // Mode 5 delegates to loadPulseOxData.
            case 5:
                loadPulseOxData(emitter);
                return;
            // Any other value, such as 6, 7 or a negative number, reads body_data. So mode 7,
            // which invoke treats differently, loads body data here.
            default:
                loadBodyData(emitter);
                return;
        }
    }

    /**
     * Casts the argument to Listener, so any other type throws ClassCastException. The listener is
     * then told about days; mode only chooses which listener method is called.
     */
    @Override
    public final void invoke(Object o) {
        int mode = this.mode;
        int days = this.days;
        switch (mode) {
            // Mode 7 reports through onDaysUpdated.
            case 7:
                {
                    Listener listener = (Listener) o;
                    int widgetId = WidgetConstants.WIDGET_ID;
                    listener.onDaysUpdated(days);
                    return;
                }
            // Every mode other than 7, including 0 to 6, reports through onDaysLoaded.
            default:
                {
                    Listener listener = (Listener) o;
                    int widgetId = WidgetConstants.WIDGET_ID;
                    listener.onDaysLoaded(days);
                    return;
                }
        }
    }

    /**
     * The parameter order is (days, mode), the reverse of the field declaration order. Both are
     * int, so swapped arguments still compile. Example: new DataLoadTask(30, 2) reads blood sugar
     * rows and passes 30 to isDateAfterOffset.
     */
    public DataLoadTask(int days, int mode) {
        this.mode = mode;
        this.days = days;
    }
}
