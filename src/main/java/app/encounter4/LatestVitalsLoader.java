/*
 * Runs one database read, picked by the integer given to the constructor, and sends what it finds
 * to an RxJava ObservableEmitter when run is called. The list, login and ECG branches call DAO
 * methods. Every other branch calls a private loader that runs its own SQL for the newest row of
 * one measurement table, maps the cursor columns into a model item and emits it. On success each
 * path calls onNext once and then onComplete. The single-item reads emit a no-argument instance
 * when nothing is found. Only types 0, 1, 2 and 4 catch exceptions and pass them to onError.
 */
package app.encounter4;

import android.database.Cursor;

import app.common.AppUtils;
import app.logging.Logger2;
import com.d2d.mobile.database.AppDatabase;
import app.database.dao.BloodPressureDao;
import app.database.dao.BloodSugarDao;
import app.database.dao.BmiDao;
import app.database.dao.CustomerWriteDao;
import app.database.dao.BodyFatDao;
import app.database.dao.DeviceDao;
import app.database.dao.ClientHello;
import app.database.dao.ListDaoImpl;
import app.database.dao.PopulationDaoImpl;
import app.database.dao.ClinicDataDao;
import app.database.dao.RespirationDao;
import app.database.dao.StressDao;
import app.database.dao.TemperatureDataDao;
import app.database.dao.WeightDataDao;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.rxjava3.core.ObservableEmitter;

import com.d2d.mobile.model.getHeartRateData.DataItem;
import com.d2d.mobile.model.getTemperatureData.InputDataItem;
import com.d2d.mobile.model.user_login.LoginData;

import java.util.ArrayList;

/**
 * Loads one set of data from the local database, chosen by {@link #type}, and hands it to the emitter.
 */
public final class LatestVitalsLoader implements Runnable {
    /**
     * Selects the branch in run. The values 0 to 17 each have a case. Any other value, for example
     * 18 or -1, falls to the default and loads the newest weight row.
     */
    public final int type;
    /**
     * Receives the single outcome of run: one onNext followed by onComplete, or onError in the
     * guarded list cases. No branch emits more than one value.
     */
    public final ObservableEmitter emitter;

    /**
     * Emits the newest heart_rate_data row that has a pulse value. If no row matches, it emits an
     * empty DataItem.
     */
    private final void loadLatestHeartRate() {
        // The DAO is used only for its db field, which is cast to RoomDatabase. The SQL below runs
        // directly on that database, not through a DAO query method.
        ClientHello heartRateDao = AppDatabase.getInstance().heartRateDao();
        // A postfix NOT NULL is SQLite's form of IS NOT NULL, so a newer row without a pulse is
        // skipped. For example, with a row holding pulse 72 and a later row holding NULL, the 72
        // row is returned. The 0 is the bind-argument count, because the SQL has no placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM heart_rate_data WHERE pulse NOT NULL ORDER BY createdAt DESC LIMIT 1", 0);
        ((RoomDatabase) heartRateDao.db).assertNotSuspendingTransaction();
        // The returned cursor and the pooled query object must both be released. The finally block
        // below does this whether the mapping succeeds or throws.
        Cursor _result = DBUtil.query((RoomDatabase) heartRateDao.db, acquire, false);
        // Stays null when no row matches, and that selects the fallback after the finally block.
        DataItem dataItem = null;
        try {
            // Column positions are resolved by name before the cursor moves. getColumnIndexOrThrow
            // throws if a name is missing from the result. Because this runs inside try, the
            // cursor is still closed and the query released before the exception leaves the
            // method.
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_result, "pulse");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_result, "alertType");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_result, "sourceId");
            // moveToFirst returns false on an empty result. With LIMIT 1 at most one row exists,
            // so no loop is needed.
            if (_result.moveToFirst()) {
                // Every column is checked with isNull before it is read, so a SQL NULL stays a
                // Java null instead of being turned into a number or a string. The numeric fields
                // are boxed Integers for that reason.
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                Integer pulse = _result.isNull(_cursorIndexOfPulse) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfPulse));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String alertType = _result.isNull(_cursorIndexOfAlertType) ? null : _result.getString(_cursorIndexOfAlertType);
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String sourceId = _result.isNull(_cursorIndexOfSourceId) ? null : _result.getString(_cursorIndexOfSourceId);
                // Arguments are passed by position, so their order must match the DataItem
                // constructor. Several neighbours are Strings, so swapping two of them would still
                // compile.
                dataItem = new DataItem(alertText, pulse, bulletColor, createdAt, id, alertType, source, sourceId);
            }
        } finally {
            // The cursor is closed before anything is emitted, so subscribers never see an open
            // cursor. release returns the RoomSQLiteQuery to Room's shared pool, and the object
            // must not be used after this.
            _result.close();
            acquire.release();
        }
        // An empty DataItem replaces a missing row, so onNext always gets a non-null value, which
        // RxJava 3 requires. Subscribers have to tell an empty item from a real reading by looking
        // at its fields.
        Object result = dataItem == null ? new DataItem() : dataItem;
        // onNext must come before onComplete, because the emitter ignores values sent after
        // completion.
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest body_data row. There is no filter on the measurement columns, so the newest
     * row wins even if all its circumference values are NULL.
     */
    private final void loadLatestBody() {
        CustomerWriteDao bodyDao = AppDatabase.getInstance().bodyDataDao();
        // Has no WHERE clause. When two rows share the top createdAt value, SQL leaves open which
        // one LIMIT 1 keeps.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_data ORDER BY createdAt DESC LIMIT 1", 0);
        ((RoomDatabase) bodyDao.db).assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query((RoomDatabase) bodyDao.db, acquire, false);
        com.d2d.mobile.model.getBodyData.DataItem dataItem = null;
        try {
            // Column names mix snake_case and camelCase, for example user_id beside createdAt.
            // Each lookup must use the exact spelling stored in the table, or
            // getColumnIndexOrThrow fails.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_result, "user_id");
            int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_result, "goal_id");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_result, "device_type");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_result, "updated_at");
            // Inch and centimetre circumferences are separate columns read as text. Nothing here
            // converts one to the other, so each unit holds only what was stored.
            int _cursorIndexOfAbdominalInches = CursorUtil.getColumnIndexOrThrow(_result, "abdominal_circumference_inches");
            int _cursorIndexOfHipsInches = CursorUtil.getColumnIndexOrThrow(_result, "hips_circumference_inches");
            int _cursorIndexOfWaistInches = CursorUtil.getColumnIndexOrThrow(_result, "waist_circumference_inches");
            int _cursorIndexOfAbdominalCms = CursorUtil.getColumnIndexOrThrow(_result, "abdominal_circumference_cms");
            int _cursorIndexOfHipsCms = CursorUtil.getColumnIndexOrThrow(_result, "hips_circumference_cms");
            int _cursorIndexOfWaistCms = CursorUtil.getColumnIndexOrThrow(_result, "waist_circumference_cms");
            int _cursorIndexOfPatientBodyUnit = CursorUtil.getColumnIndexOrThrow(_result, "patientBodyUnit");
            if (_result.moveToFirst()) {
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                Integer userId = _result.isNull(_cursorIndexOfUserId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfUserId));
                Integer goalId = _result.isNull(_cursorIndexOfGoalId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfGoalId));
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String deviceType = _result.isNull(_cursorIndexOfDeviceType) ? null : _result.getString(_cursorIndexOfDeviceType);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                String updatedAt = _result.isNull(_cursorIndexOfUpdatedAt) ? null : _result.getString(_cursorIndexOfUpdatedAt);
                String abdominalInches = _result.isNull(_cursorIndexOfAbdominalInches) ? null : _result.getString(_cursorIndexOfAbdominalInches);
                String hipsInches = _result.isNull(_cursorIndexOfHipsInches) ? null : _result.getString(_cursorIndexOfHipsInches);
                String waistInches = _result.isNull(_cursorIndexOfWaistInches) ? null : _result.getString(_cursorIndexOfWaistInches);
                String abdominalCms = _result.isNull(_cursorIndexOfAbdominalCms) ? null : _result.getString(_cursorIndexOfAbdominalCms);
                String hipsCms = _result.isNull(_cursorIndexOfHipsCms) ? null : _result.getString(_cursorIndexOfHipsCms);
                String waistCms = _result.isNull(_cursorIndexOfWaistCms) ? null : _result.getString(_cursorIndexOfWaistCms);
                String patientBodyUnit = _result.isNull(_cursorIndexOfPatientBodyUnit) ? null : _result.getString(_cursorIndexOfPatientBodyUnit);
                // The fifteen values go in the same order as the lookups above. Any new column has
                // to be added both to the lookups and, at the matching position, to this call.
                dataItem = new com.d2d.mobile.model.getBodyData.DataItem(id, bulletColor, userId, goalId, source, deviceType,
                        createdAt, updatedAt, abdominalInches, hipsInches, waistInches, abdominalCms, hipsCms, waistCms,
                        patientBodyUnit);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // If the table is empty, a no-argument body DataItem is emitted instead of null.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getBodyData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest BloodSugar_Data row whatever its values are. Three of its text columns are
     * decoded from JSON along the way.
     */
    private final void loadLatestBloodSugar() {
        BloodSugarDao bloodSugarDao = AppDatabase.getInstance().bloodSugarDao();
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodSugar_Data ORDER BY createdAt DESC LIMIT 1", 0);
        // The RoomDatabase cast is kept in a local, so the assertion and the query share one
        // reference. Some other loaders cast twice instead, with the same result.
        RoomDatabase db = (RoomDatabase) bloodSugarDao.db;
        // Room throws here, before any cursor is opened, if this blocking call runs inside a
        // suspending transaction from a different coroutine context.
        db.assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query(db, acquire, false);
        com.d2d.mobile.model.getBloodSugarData.DataItem dataItem = null;
        try {
            // The thirteen lookups match the thirteen constructor arguments below, in the same
            // order.
            int _cursorIndexOfBsugar = CursorUtil.getColumnIndexOrThrow(_result, "bsugar");
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfBloodFlowVelocity = CursorUtil.getColumnIndexOrThrow(_result, "bloodFlowVelocity");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfHemoglobin = CursorUtil.getColumnIndexOrThrow(_result, "hemoglobin");
            int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_result, "alertType");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfReadingType = CursorUtil.getColumnIndexOrThrow(_result, "readingType");
            int _cursorIndexOfBloodSugarMgdl = CursorUtil.getColumnIndexOrThrow(_result, "bloodSugarMgdl");
            int _cursorIndexOfBloodSugarMmol = CursorUtil.getColumnIndexOrThrow(_result, "bloodSugarMmol");
            int _cursorIndexOfPatientBloodSugarUnit = CursorUtil.getColumnIndexOrThrow(_result, "patientBloodSugarUnit");
            if (_result.moveToFirst()) {
                // getFloat narrows the stored value to a 32-bit float, which keeps about seven
                // significant digits. For example, 5.123456789 comes back as roughly 5.123457.
                Float bsugar = _result.isNull(_cursorIndexOfBsugar) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfBsugar));
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                String bloodFlowVelocityText = _result.isNull(_cursorIndexOfBloodFlowVelocity) ? null : _result.getString(_cursorIndexOfBloodFlowVelocity);
                // The text is parsed as JSON into a plain Object. A number such as 12 becomes the
                // Double 12.0, a JSON object becomes a map, and a quoted string becomes a String.
                // If the text is not valid JSON, Gson throws inside try: the cursor is still
                // closed, but this method emits nothing.
                Object bloodFlowVelocity = (bloodFlowVelocityText == null ? null : new com.google.gson.Gson().fromJson(bloodFlowVelocityText, Object.class));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String hemoglobinText = _result.isNull(_cursorIndexOfHemoglobin) ? null : _result.getString(_cursorIndexOfHemoglobin);
                // A new Gson instance is built for each decoded column. Hemoglobin uses the same
                // JSON-to-Object decoding as the blood-flow value.
                Object hemoglobin = (hemoglobinText == null ? null : new com.google.gson.Gson().fromJson(hemoglobinText, Object.class));
                String alertTypeText = _result.isNull(_cursorIndexOfAlertType) ? null : _result.getString(_cursorIndexOfAlertType);
                // Here alertType is decoded from JSON, while the other loaders keep alertType as a
                // plain String. Its runtime type therefore depends on which model it came from.
                Object alertType = (alertTypeText == null ? null : new com.google.gson.Gson().fromJson(alertTypeText, Object.class));
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String readingType = _result.isNull(_cursorIndexOfReadingType) ? null : _result.getString(_cursorIndexOfReadingType);
                // Both unit variants are passed on as stored. They are not derived from bsugar or
                // from each other.
                Float bloodSugarMgdl = _result.isNull(_cursorIndexOfBloodSugarMgdl) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfBloodSugarMgdl));
                Float bloodSugarMmol = _result.isNull(_cursorIndexOfBloodSugarMmol) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfBloodSugarMmol));
                String patientBloodSugarUnit = _result.isNull(_cursorIndexOfPatientBloodSugarUnit) ? null : _result.getString(_cursorIndexOfPatientBloodSugarUnit);
                dataItem = new com.d2d.mobile.model.getBloodSugarData.DataItem(bsugar, alertText, bloodFlowVelocity,
                        bulletColor, createdAt, id, hemoglobin, alertType, source, readingType, bloodSugarMgdl,
                        bloodSugarMmol, patientBloodSugarUnit);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // A table with no rows yields an empty blood-sugar DataItem.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getBloodSugarData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest BloodPressure_Data row with no filter. If that row lacks systolic or
     * diastolic values, those fields are null in the emitted item.
     */
    private final void loadLatestBloodPressure() {
        BloodPressureDao bloodPressureDao = AppDatabase.getInstance().bloodPressureDao();
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressure_Data ORDER BY createdAt DESC LIMIT 1", 0);
        RoomDatabase db = (RoomDatabase) bloodPressureDao.db;
        db.assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query(db, acquire, false);
        com.d2d.mobile.model.getBloodPressureData.DataItem dataItem = null;
        try {
            // Nine columns are looked up, one for each constructor argument below.
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_result, "systolic");
            int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_result, "diastolic");
            int _cursorIndexOfPulseRate = CursorUtil.getColumnIndexOrThrow(_result, "pulseRate");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_result, "alertType");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            if (_result.moveToFirst()) {
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                // Systolic, diastolic and pulse rate each keep their own null, so an item can
                // carry a pulse rate with no pressures, or the reverse.
                Integer systolic = _result.isNull(_cursorIndexOfSystolic) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfSystolic));
                Integer diastolic = _result.isNull(_cursorIndexOfDiastolic) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfDiastolic));
                Integer pulseRate = _result.isNull(_cursorIndexOfPulseRate) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfPulseRate));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String alertType = _result.isNull(_cursorIndexOfAlertType) ? null : _result.getString(_cursorIndexOfAlertType);
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                // The argument order follows the lookups, starting with alertText and ending with
                // source.
                dataItem = new com.d2d.mobile.model.getBloodPressureData.DataItem(alertText, systolic, diastolic,
                        pulseRate, bulletColor, createdAt, id, alertType, source);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // An empty BloodPressure_Data table yields a no-argument item.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getBloodPressureData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest PulseOx_Data row whose spO2 is present and not zero.
     */
    private final void loadLatestPulseOx() {
        ClinicDataDao pulseOxDao = AppDatabase.getInstance().pulseOxDao();
        // Both NULL and 0 are excluded. Suppose the rows in createdAt order hold spO2 97, then 0,
        // then NULL: the query returns the 97 row, because the two later rows fail the WHERE
        // clause. Pulse is not filtered, so the returned row may have a null pulse.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PulseOx_Data WHERE spO2 NOT NULL AND spO2 != 0 ORDER BY createdAt DESC LIMIT 1", 0);
        ((RoomDatabase) pulseOxDao.db).assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query((RoomDatabase) pulseOxDao.db, acquire, false);
        com.d2d.mobile.model.getPulseOxData.DataItem dataItem = null;
        try {
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_result, "pulse");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            // spO2 is looked up by name like the other columns, even though the WHERE clause
            // already refers to it.
            int _cursorIndexOfSpO2 = CursorUtil.getColumnIndexOrThrow(_result, "spO2");
            int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_result, "alertType");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_result, "sourceId");
            if (_result.moveToFirst()) {
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                Integer pulse = _result.isNull(_cursorIndexOfPulse) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfPulse));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                // Given the NOT NULL condition, any row returned has an spO2 value. The isNull
                // check is kept anyway, matching every other column.
                Integer spO2 = _result.isNull(_cursorIndexOfSpO2) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfSpO2));
                String alertType = _result.isNull(_cursorIndexOfAlertType) ? null : _result.getString(_cursorIndexOfAlertType);
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String sourceId = _result.isNull(_cursorIndexOfSourceId) ? null : _result.getString(_cursorIndexOfSourceId);
                // The nine arguments follow the order of the lookups above.
                dataItem = new com.d2d.mobile.model.getPulseOxData.DataItem(alertText, pulse, bulletColor, createdAt,
                        id, spO2, alertType, source, sourceId);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // When no row passes the spO2 filter, an empty pulse-ox item is emitted, the same as for
        // an empty table.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getPulseOxData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest Temperature_Data row. goalId and temperatureUnit are decoded from JSON
     * text.
     */
    private final void loadLatestTemperature() {
        TemperatureDataDao temperatureDao = AppDatabase.getInstance().temperatureDao();
        // No WHERE clause here, so a newest row with a NULL temperature is still the one emitted.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Temperature_Data ORDER BY createdAt DESC LIMIT 1", 0);
        ((RoomDatabase) temperatureDao.db).assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query((RoomDatabase) temperatureDao.db, acquire, false);
        // The model class for this table is InputDataItem, not a class named DataItem as in the
        // other loaders.
        InputDataItem dataItem = null;
        try {
            // Sixteen columns are looked up, and each feeds one constructor argument in the same
            // order.
            int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_result, "goalId");
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_result, "color");
            int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_result, "groupId");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_result, "userId");
            int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_result, "temperatureUnit");
            int _cursorIndexOfPatientRoutineId = CursorUtil.getColumnIndexOrThrow(_result, "patientRoutineId");
            int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_result, "temperature");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_result, "deviceType");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_result, "temperatureCelsius");
            int _cursorIndexOfTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_result, "temperatureFahrenheit");
            int _cursorIndexOfPatientTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_result, "patientTemperatureUnit");
            if (_result.moveToFirst()) {
                String goalIdText = _result.isNull(_cursorIndexOfGoalId) ? null : _result.getString(_cursorIndexOfGoalId);
                // goalId is decoded from JSON into an Object, so stored text 3 arrives as the
                // Double 3.0. groupId and userId, by contrast, are read with getInt and arrive as
                // Integers.
                Object goalId = (goalIdText == null ? null : new com.google.gson.Gson().fromJson(goalIdText, Object.class));
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String color = _result.isNull(_cursorIndexOfColor) ? null : _result.getString(_cursorIndexOfColor);
                Integer groupId = _result.isNull(_cursorIndexOfGroupId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfGroupId));
                Integer userId = _result.isNull(_cursorIndexOfUserId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfUserId));
                String temperatureUnitText = _result.isNull(_cursorIndexOfTemperatureUnit) ? null : _result.getString(_cursorIndexOfTemperatureUnit);
                // temperatureUnit goes through the same JSON decoding. Its Java type depends on
                // the stored text: a String, a Double or a map.
                Object temperatureUnit = (temperatureUnitText == null ? null : new com.google.gson.Gson().fromJson(temperatureUnitText, Object.class));
                Integer patientRoutineId = _result.isNull(_cursorIndexOfPatientRoutineId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfPatientRoutineId));
                // temperature, temperatureCelsius and temperatureFahrenheit are read
                // independently. None is computed from another here.
                Float temperature = _result.isNull(_cursorIndexOfTemperature) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfTemperature));
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                String deviceType = _result.isNull(_cursorIndexOfDeviceType) ? null : _result.getString(_cursorIndexOfDeviceType);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                Float temperatureCelsius = _result.isNull(_cursorIndexOfTemperatureCelsius) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfTemperatureCelsius));
                Float temperatureFahrenheit = _result.isNull(_cursorIndexOfTemperatureFahrenheit) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfTemperatureFahrenheit));
                String patientTemperatureUnit = _result.isNull(_cursorIndexOfPatientTemperatureUnit) ? null : _result.getString(_cursorIndexOfPatientTemperatureUnit);
                // Argument order must match InputDataItem's constructor. It mixes Object, Integer,
                // Float and String, so only some swaps would fail to compile.
                dataItem = new InputDataItem(goalId, alertText, bulletColor, color, groupId, userId, temperatureUnit,
                        patientRoutineId, temperature, createdAt, deviceType, id, source, temperatureCelsius,
                        temperatureFahrenheit, patientTemperatureUnit);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // An empty table yields a no-argument InputDataItem.
        Object result = dataItem == null
                ? new InputDataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest Weight_Data row that has a weight value.
     */
    private final void loadLatestWeight() {
        WeightDataDao weightDao = AppDatabase.getInstance().weightDao();
        // Only the weight column is filtered, so the chosen row may still have null weightLbs or
        // weightKg.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Weight_Data WHERE weight NOT NULL ORDER BY createdAt DESC LIMIT 1", 0);
        RoomDatabase db = (RoomDatabase) weightDao.db;
        db.assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query(db, acquire, false);
        com.d2d.mobile.model.getWeightData.DataItem dataItem = null;
        try {
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            // Ten columns are resolved, matching the ten constructor arguments below.
            int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_result, "weight");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_result, "alertType");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfWeightLbs = CursorUtil.getColumnIndexOrThrow(_result, "weightLbs");
            int _cursorIndexOfWeightKg = CursorUtil.getColumnIndexOrThrow(_result, "weightKg");
            int _cursorIndexOfPatientWeightUnit = CursorUtil.getColumnIndexOrThrow(_result, "patientWeightUnit");
            if (_result.moveToFirst()) {
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                // weight is read as text, while weightLbs and weightKg are read as floats. A
                // numeric 70.5 stored in weight comes back as the string 70.5.
                String weight = _result.isNull(_cursorIndexOfWeight) ? null : _result.getString(_cursorIndexOfWeight);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String alertType = _result.isNull(_cursorIndexOfAlertType) ? null : _result.getString(_cursorIndexOfAlertType);
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                // The pound and kilogram values are taken as stored. Neither is converted from
                // weight.
                Float weightLbs = _result.isNull(_cursorIndexOfWeightLbs) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfWeightLbs));
                Float weightKg = _result.isNull(_cursorIndexOfWeightKg) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfWeightKg));
                String patientWeightUnit = _result.isNull(_cursorIndexOfPatientWeightUnit) ? null : _result.getString(_cursorIndexOfPatientWeightUnit);
                // The ten arguments are passed in lookup order, from alertText to
                // patientWeightUnit.
                dataItem = new com.d2d.mobile.model.getWeightData.DataItem(alertText, bulletColor, createdAt, weight,
                        id, alertType, source, weightLbs, weightKg, patientWeightUnit);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // If every row has a NULL weight, an empty weight item is emitted, just as for an empty
        // table.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getWeightData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest respiration_data row with a non-zero respiration value.
     */
    private final void loadLatestRespiration() {
        RespirationDao respirationDao = AppDatabase.getInstance().respirationDao();
        // NULL and 0 are both skipped, so a zero reading never hides an older real one. If the
        // newest row holds 0 and the one before it holds 16, the 16 row is returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM respiration_data WHERE respiration NOT NULL AND respiration != 0 ORDER BY createdAt DESC LIMIT 1", 0);
        ((RoomDatabase) respirationDao.db).assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query((RoomDatabase) respirationDao.db, acquire, false);
        com.d2d.mobile.model.getRespirationData.DataItem dataItem = null;
        try {
            // Eight columns are looked up, one for each constructor argument.
            int _cursorIndexOfRespiration = CursorUtil.getColumnIndexOrThrow(_result, "respiration");
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_result, "alertType");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_result, "sourceId");
            if (_result.moveToFirst()) {
                // respiration is read with getInt and kept as a boxed Integer, like the id.
                Integer respiration = _result.isNull(_cursorIndexOfRespiration) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfRespiration));
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String alertType = _result.isNull(_cursorIndexOfAlertType) ? null : _result.getString(_cursorIndexOfAlertType);
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String sourceId = _result.isNull(_cursorIndexOfSourceId) ? null : _result.getString(_cursorIndexOfSourceId);
                // The arguments start with respiration and keep the lookup order.
                dataItem = new com.d2d.mobile.model.getRespirationData.DataItem(respiration, alertText, bulletColor,
                        createdAt, id, alertType, source, sourceId);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // With no qualifying row, an empty respiration item is emitted.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getRespirationData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest stress_data row whose stress value is present and not zero.
     */
    private final void loadLatestStress() {
        StressDao stressDao = AppDatabase.getInstance().stressDao();
        // The filter applies only to stress, so stressIndex and hrvSDN may still be null in the
        // chosen row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM stress_data WHERE stress NOT NULL AND stress != 0 ORDER BY createdAt DESC LIMIT 1", 0);
        ((RoomDatabase) stressDao.db).assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query((RoomDatabase) stressDao.db, acquire, false);
        com.d2d.mobile.model.getStressData.DataItem dataItem = null;
        try {
            // Ten columns are looked up, including hrvSDN, which is stored in the hrvSdn index
            // variable.
            int _cursorIndexOfStressIndex = CursorUtil.getColumnIndexOrThrow(_result, "stressIndex");
            int _cursorIndexOfHrvSdn = CursorUtil.getColumnIndexOrThrow(_result, "hrvSDN");
            int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_result, "stress");
            int _cursorIndexOfAlertText = CursorUtil.getColumnIndexOrThrow(_result, "alertText");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_result, "alertType");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_result, "sourceId");
            if (_result.moveToFirst()) {
                Integer stressIndex = _result.isNull(_cursorIndexOfStressIndex) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfStressIndex));
                Integer hrvSdn = _result.isNull(_cursorIndexOfHrvSdn) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfHrvSdn));
                // stress is read as text, although the query compares it with 0. The value is
                // passed on unchanged.
                String stress = _result.isNull(_cursorIndexOfStress) ? null : _result.getString(_cursorIndexOfStress);
                String alertText = _result.isNull(_cursorIndexOfAlertText) ? null : _result.getString(_cursorIndexOfAlertText);
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String alertType = _result.isNull(_cursorIndexOfAlertType) ? null : _result.getString(_cursorIndexOfAlertType);
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String sourceId = _result.isNull(_cursorIndexOfSourceId) ? null : _result.getString(_cursorIndexOfSourceId);
                // The ten arguments follow the lookup order, starting with stressIndex.
                dataItem = new com.d2d.mobile.model.getStressData.DataItem(stressIndex, hrvSdn, stress, alertText,
                        bulletColor, createdAt, id, alertType, source, sourceId);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // An empty result yields a no-argument stress item.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getStressData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest hba1c_data row that has an hba1c value. The DAO field used here is typed as
     * DeviceDao.
     */
    private final void loadLatestHba1c() {
        DeviceDao hba1cDao = AppDatabase.getInstance().hba1cDao();
        // Only hba1c is required to be non-null. The glucose averages, unit and target may be null
        // in the chosen row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM hba1c_data WHERE hba1c NOT NULL ORDER BY createdAt DESC LIMIT 1", 0);
        RoomDatabase db = (RoomDatabase) hba1cDao.db;
        db.assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query(db, acquire, false);
        com.d2d.mobile.model.getHba1cData.DataItem dataItem = null;
        try {
            // Seventeen lookups, mostly snake_case, line up one-to-one with the constructor
            // arguments below.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_result, "user_id");
            int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_result, "goal_id");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfPatientRoutineId = CursorUtil.getColumnIndexOrThrow(_result, "patient_routine_id");
            int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_result, "group_id");
            int _cursorIndexOfHba1c = CursorUtil.getColumnIndexOrThrow(_result, "hba1c");
            int _cursorIndexOfPlasmaMgdl = CursorUtil.getColumnIndexOrThrow(_result, "average_plasma_blood_glucose_mgdl");
            int _cursorIndexOfPlasmaMmol = CursorUtil.getColumnIndexOrThrow(_result, "average_plasma_blood_glucose_mmol");
            int _cursorIndexOfWholeMgdl = CursorUtil.getColumnIndexOrThrow(_result, "average_whole_blood_glucose_mgdl");
            int _cursorIndexOfWholeMmol = CursorUtil.getColumnIndexOrThrow(_result, "average_whole_blood_glucose_mmol");
            int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_result, "unit");
            int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_result, "target");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_result, "device_type");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_result, "timezone");
            if (_result.moveToFirst()) {
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                Integer userId = _result.isNull(_cursorIndexOfUserId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfUserId));
                Integer goalId = _result.isNull(_cursorIndexOfGoalId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfGoalId));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                Integer patientRoutineId = _result.isNull(_cursorIndexOfPatientRoutineId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfPatientRoutineId));
                Integer groupId = _result.isNull(_cursorIndexOfGroupId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfGroupId));
                // hba1c is the only Float in this row. The other numeric columns here are read
                // with getInt.
                Float hba1c = _result.isNull(_cursorIndexOfHba1c) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfHba1c));
                Integer plasmaMgdl = _result.isNull(_cursorIndexOfPlasmaMgdl) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfPlasmaMgdl));
                Integer plasmaMmol = _result.isNull(_cursorIndexOfPlasmaMmol) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfPlasmaMmol));
                Integer wholeMgdl = _result.isNull(_cursorIndexOfWholeMgdl) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfWholeMgdl));
                Integer wholeMmol = _result.isNull(_cursorIndexOfWholeMmol) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfWholeMmol));
                String unit = _result.isNull(_cursorIndexOfUnit) ? null : _result.getString(_cursorIndexOfUnit);
                Integer target = _result.isNull(_cursorIndexOfTarget) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfTarget));
                String deviceType = _result.isNull(_cursorIndexOfDeviceType) ? null : _result.getString(_cursorIndexOfDeviceType);
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                // timezone is carried along as text only. The ORDER BY uses createdAt alone.
                String timezone = _result.isNull(_cursorIndexOfTimezone) ? null : _result.getString(_cursorIndexOfTimezone);
                // The seventeen arguments follow the lookup order, from id to timezone.
                dataItem = new com.d2d.mobile.model.getHba1cData.DataItem(id, userId, goalId, bulletColor,
                        patientRoutineId, groupId, hba1c, plasmaMgdl, plasmaMmol, wholeMgdl, wholeMmol, unit, target,
                        deviceType, source, createdAt, timezone);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // If no row has an hba1c value, an empty hba1c item is emitted.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getHba1cData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest body_fat_data row that has a body_fat value.
     */
    private final void loadLatestBodyFat() {
        BodyFatDao bodyFatDao = AppDatabase.getInstance().bodyFatDao();
        // Rows with a NULL body_fat are skipped, so a newer row without the measurement does not
        // hide an older one that has it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_fat_data WHERE body_fat NOT NULL ORDER BY createdAt DESC LIMIT 1", 0);
        RoomDatabase db = (RoomDatabase) bodyFatDao.db;
        db.assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query(db, acquire, false);
        com.d2d.mobile.model.getBodyFatData.DataItem dataItem = null;
        try {
            // Eleven columns are looked up, with snake_case names such as body_fat and
            // body_fat_unit.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_result, "user_id");
            int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_result, "goal_id");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_result, "device_type");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_result, "unit");
            int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_result, "target");
            int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_result, "body_fat");
            int _cursorIndexOfBodyFatUnit = CursorUtil.getColumnIndexOrThrow(_result, "body_fat_unit");
            if (_result.moveToFirst()) {
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                Integer userId = _result.isNull(_cursorIndexOfUserId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfUserId));
                Integer goalId = _result.isNull(_cursorIndexOfGoalId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfGoalId));
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String deviceType = _result.isNull(_cursorIndexOfDeviceType) ? null : _result.getString(_cursorIndexOfDeviceType);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                String unit = _result.isNull(_cursorIndexOfUnit) ? null : _result.getString(_cursorIndexOfUnit);
                Integer target = _result.isNull(_cursorIndexOfTarget) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfTarget));
                // body_fat becomes a Float. body_fat_unit and unit are separate text columns, and
                // both are passed on.
                Float bodyFat = _result.isNull(_cursorIndexOfBodyFat) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfBodyFat));
                String bodyFatUnit = _result.isNull(_cursorIndexOfBodyFatUnit) ? null : _result.getString(_cursorIndexOfBodyFatUnit);
                // The eleven arguments follow the lookup order, ending with bodyFat and
                // bodyFatUnit.
                dataItem = new com.d2d.mobile.model.getBodyFatData.DataItem(id, bulletColor, userId, goalId, source,
                        deviceType, createdAt, unit, target, bodyFat, bodyFatUnit);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // An empty result yields a no-argument body-fat item.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getBodyFatData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Emits the newest bmi_data row that has a bmi value.
     */
    private final void loadLatestBmi() {
        BmiDao bmiDao = AppDatabase.getInstance().bmiDao();
        // Rows with a NULL bmi are skipped. Target and units are not filtered.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bmi_data WHERE bmi NOT NULL ORDER BY createdAt DESC LIMIT 1", 0);
        RoomDatabase db = (RoomDatabase) bmiDao.db;
        db.assertNotSuspendingTransaction();
        Cursor _result = DBUtil.query(db, acquire, false);
        com.d2d.mobile.model.getBmiData.DataItem dataItem = null;
        try {
            // Eleven columns are looked up. bmi_unit and unit are both present and read
            // separately.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
            int _cursorIndexOfBulletColor = CursorUtil.getColumnIndexOrThrow(_result, "bulletColor");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_result, "user_id");
            int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_result, "goal_id");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_result, "device_type");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "createdAt");
            int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_result, "bmi");
            int _cursorIndexOfBmiUnit = CursorUtil.getColumnIndexOrThrow(_result, "bmi_unit");
            int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_result, "target");
            int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_result, "unit");
            if (_result.moveToFirst()) {
                Integer id = _result.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfId));
                String bulletColor = _result.isNull(_cursorIndexOfBulletColor) ? null : _result.getString(_cursorIndexOfBulletColor);
                Integer userId = _result.isNull(_cursorIndexOfUserId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfUserId));
                Integer goalId = _result.isNull(_cursorIndexOfGoalId) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfGoalId));
                String source = _result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource);
                String deviceType = _result.isNull(_cursorIndexOfDeviceType) ? null : _result.getString(_cursorIndexOfDeviceType);
                String createdAt = _result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt);
                // bmi becomes a Float, narrowed from the stored value by getFloat.
                Float bmi = _result.isNull(_cursorIndexOfBmi) ? null : Float.valueOf(_result.getFloat(_cursorIndexOfBmi));
                String bmiUnit = _result.isNull(_cursorIndexOfBmiUnit) ? null : _result.getString(_cursorIndexOfBmiUnit);
                Integer target = _result.isNull(_cursorIndexOfTarget) ? null : Integer.valueOf(_result.getInt(_cursorIndexOfTarget));
                String unit = _result.isNull(_cursorIndexOfUnit) ? null : _result.getString(_cursorIndexOfUnit);
                // Here bmi and bmiUnit come before target and unit, which differs from the
                // body-fat order. The order must match this constructor exactly.
                dataItem = new com.d2d.mobile.model.getBmiData.DataItem(id, bulletColor, userId, goalId, source,
                        deviceType, createdAt, bmi, bmiUnit, target, unit);
            }
        } finally {
            _result.close();
            acquire.release();
        }
        // The last loader follows the same fallback: an empty bmi item when no row qualifies.
        Object result = dataItem == null
                ? new com.d2d.mobile.model.getBmiData.DataItem() : dataItem;
        this.emitter.onNext(result);
            this.emitter.onComplete();
    }

    /**
     * Does all its work on the thread that calls it. Each case emits and then returns, so no case
     * falls through into the next.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                try {
                    // The cast to ListDaoImpl throws ClassCastException if listDao returns a
                    // different implementation. That is an Exception, so it is caught below and
                    // reaches onError.
                    ArrayList list = ((ListDaoImpl) AppDatabase.getInstance().listDao()).getAll();
                    this.emitter.onNext(list);
            this.emitter.onComplete();
                } catch (Exception e) {
                    // The error is logged, the throwable recorded, and onError signalled last.
                    // Case 1 calls onError before its own log line.
                    Logger2.logError(e.toString(), false);
                    AppUtils.logThrowable(e);
                    this.emitter.onError(e);
                }
                return;
            case 1:
                try {
                    // Reads population data through the same cast-and-call pattern as case 0, with
                    // PopulationDaoImpl.
                    ArrayList list = ((PopulationDaoImpl) AppDatabase.getInstance().populationDao()).getPopulationData();
                    this.emitter.onNext(list);
            this.emitter.onComplete();
                } catch (Exception e) {
                    AppUtils.logThrowable(e);
                    this.emitter.onError(e);
                    // This log line carries a fixed tag and message prefix. The ordering puts it
                    // after onError, so it runs after subscribers have been notified.
                    Logger2.log("PatientListViewModel", "getPopulationData error: " + e, false);
                }
                return;
            // Runs the same population query as case 1. Only the error logging differs.
            case 2:
                try {
                    ArrayList list = ((PopulationDaoImpl) AppDatabase.getInstance().populationDao()).getPopulationData();
                    this.emitter.onNext(list);
            this.emitter.onComplete();
                } catch (Exception e) {
                    Logger2.logError(e.toString(), false);
                    AppUtils.logThrowable(e);
                    this.emitter.onError(e);
                }
                return;
            // There is no try block here, so an exception from getAll leaves run instead of
            // reaching onError as it does in case 4.
            case 3: {
                ArrayList list = AppDatabase.getInstance().entryDao().getAll();
                this.emitter.onNext(list);
            this.emitter.onComplete();
                return;
            }
            // The same read as case 3, but failures are recorded and passed to onError.
            case 4:
                try {
                    ArrayList list = AppDatabase.getInstance().entryDao().getAll();
                    this.emitter.onNext(list);
            this.emitter.onComplete();
                } catch (Exception e) {
                    AppUtils.logThrowable(e);
                    this.emitter.onError(e);
                }
                return;
            // A null from getLoginData becomes an empty LoginData, so onNext never receives null.
            case 5: {
                LoginData data = AppDatabase.getInstance().loginDao().getLoginData();
                LoginData loginData = data == null
                        ? new LoginData() : data;
                this.emitter.onNext(loginData);
            this.emitter.onComplete();
                return;
            }
            // From here on, most cases delegate to a private loader that emits and completes by
            // itself. The case only returns afterwards.
            case 6:
                loadLatestRespiration();
                return;
            case 7:
                loadLatestStress();
                return;
            // The ECG read goes through the DAO's getLatest. A null result is replaced by an empty
            // ECG DataItem before emitting.
            case 8: {
                com.d2d.mobile.model.getEcgData.DataItem item = AppDatabase.getInstance().ecgDao().getLatest();
                com.d2d.mobile.model.getEcgData.DataItem ecgItem = item == null
                        ? new com.d2d.mobile.model.getEcgData.DataItem() : item;
                this.emitter.onNext(ecgItem);
            this.emitter.onComplete();
                return;
            }
            case 9:
                loadLatestHba1c();
                return;
            case 10:
                loadLatestBodyFat();
                return;
            case 11:
                loadLatestBmi();
                return;
            case 12:
                loadLatestHeartRate();
                return;
            case 13:
                loadLatestBody();
                return;
            case 14:
                loadLatestBloodSugar();
                return;
            case 15:
                loadLatestBloodPressure();
                return;
            case 16:
                loadLatestPulseOx();
                return;
            case 17:
                loadLatestTemperature();
                return;
            // Any type not matched above, including negative values and values above 17, loads
            // weight. A new type needs its own case, or it will load weight.
            default:
                loadLatestWeight();
                return;
        }
    }

    /**
     * Only stores its arguments, and no query runs until run is called. Both fields are final, so
     * the thread that later calls run sees the values set here.
     */
    public LatestVitalsLoader(int type, ObservableEmitter emitter) {
        this.type = type;
        this.emitter = emitter;
    }
}
