/*
 * Reads stored health readings from the app's Room database and hands each result to an RxJava
 * ObservableEmitter as one list. subscribe switches on type: types 1 to 19 other than 10 and 13
 * run a newest-first query capped by a LIMIT bound from limit; types 20 to 28 and the default read
 * every matching row and keep those for which AppUtils.isDateAfterOffset(limit, createdAt) returns
 * true; types 10 and 13 go through the sleep dao; type 0 starts a new thread. Every branch except
 * type 0 checks disposal once and queries synchronously on the calling thread. It maps each cursor
 * row into a model object, closes the cursor and releases the pooled query in finally, then calls
 * onNext once with the list and then onComplete.
 */
package app.health.rx;

import com.d2d.mobile.database.AppDatabase;
import io.reactivex.rxjava3.core.ObservableEmitter;

import android.database.Cursor;

import app.common.AppFlags;
import app.common.AppUtils;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.getStepsData.DataItem;
import com.d2d.mobile.model.getTemperatureData.InputDataItem;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.d2d.mobile.model.staircaseData.StaircaseDataResponse;

import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.Calendar;

import app.database.dao.DaoMarker;
import app.database.dao.WeightDataDao;
import app.database.dao.SleepDataDaoImpl;
import app.database.dao.DeviceDao;
import app.database.dao.ClientHello;
import app.database.dao.ClinicDataDao;
import app.database.dao.StaircaseDao2;
import app.database.dao.StepsDataDao;
import app.database.dao.BloodPressureDao;
import app.database.dao.BloodSugarDao;
import app.database.dao.DependencySorter;
import app.database.dao.CustomerWriteDao;
import app.database.dao.ReasonForVisitSuggestionWriter;
import app.database.dao.BodyFatDao;
import app.database.dao.StressDataDao;
import app.database.dao.TemperatureDataDao;
import app.database.dao.EcgDao;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.logging.Logger2;

/**
 * As an ObservableOnSubscribe, this object's subscribe runs once for every subscription, so each
 * subscriber triggers a fresh database read; nothing is cached between subscriptions, and two
 * subscribers see two independent queries that may return different rows if the tables changed in
 * between.
 */
public final class DataSyncLoader implements ObservableOnSubscribe {
    /**
     * Chooses the branch in subscribe: 0 to 28 each map to a specific load, and any other value,
     * negative or above 28, falls to the default all-rows respiration load. Being final, it cannot
     * change after construction, so an instance always performs the same kind of load.
     */
    public final int type;
    // Row limit for the query, or day offset for the date-filtered loads.
    public final int limit;

    /**
     * Emits up to limit STEPS_DATA rows that have a steps value, newest createdAt first, as
     * DataItem objects. With limit 5 and 8 qualifying rows it emits the 5 latest; with limit 0 the
     * LIMIT clause returns no rows, and an empty list is still emitted before completion.
     */
    private final void loadStepsData(ObservableEmitter emitter) {
        // Disposal is checked only here, before the read; if the subscriber disposes while the
        // query runs, the read still finishes and onNext and onComplete are still called on the
        // emitter afterwards.
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            // AppDatabase.getInstance() is called on every load, so the dao comes from whatever
            // database instance that accessor returns at subscribe time.
            StepsDataDao stepsDataDao = AppDatabase.getInstance().stepsDataDao();
            // getClass() throws NullPointerException when the dao is null, so a missing dao fails
            // here, before a pooled query has been acquired that would then need releasing.
            stepsDataDao.getClass();
            // The second argument to acquire is the number of bind parameters, 1 for the single
            // LIMIT placeholder; the object comes from Room's query pool and must be released once
            // reading is done.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM STEPS_DATA WHERE steps NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            // In SQLite a negative LIMIT means no upper bound, so limit -1 returns every steps row
            // with a value, while limit 0 returns none.
            acquire.bindLong(1, this.limit);
            RoomDatabase appDatabase = (RoomDatabase) stepsDataDao.database;
            // Room throws IllegalStateException here when this blocking read is called from a
            // context that inherited a suspending transaction without being on that transaction's
            // thread.
            appDatabase.assertNotSuspendingTransaction();
            // Passing false for maybeCopy makes Room return the database cursor as it is rather
            // than copying it first, and the null cancellation signal means the read cannot be
            // cancelled once started.
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                // Indexes are looked up by column name, so the mapping does not depend on column
                // order in the table; CursorUtil.getColumnIndex returns -1 for a name the result
                // lacks, so every name listed here must exist in STEPS_DATA for the reads below to
                // succeed.
                int columnIndex = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "steps");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "goalId");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "percentage");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "stepsColor");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "stepsDate");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "target");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "targetColor");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "userId");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "sourceId");
                // getCount() makes the cursor count its rows, letting the list be sized once; for
                // limit 5 over 3 qualifying rows the capacity is 3.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Each nullable column is tested with isNull first so SQL NULL becomes Java
                    // null rather than a primitive default; id is boxed as Long here while goalId,
                    // target and userId are Integers. percentage alone is read with getDouble and
                    // no isNull test, so whatever the cursor yields for a NULL percentage goes
                    // straight to the constructor as a primitive double.
                    arrayList.add(new DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3)), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.getDouble(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9)), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : Integer.valueOf(query.getInt(columnIndex11)), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13)));
                }
            } finally {
                // Closing in finally frees the cursor even if a getter or the DataItem constructor
                // throws mid-loop; the exception still propagates after cleanup and no list is
                // emitted.
                query.close();
                // release() hands the query object back to Room's pool for reuse, so it must not
                // be touched after this line; skipping it would leave the pooled instance
                // unreturned.
                acquire.release();
            }
            // The whole result goes out as a single onNext item, even when empty, so a subscriber
            // receives one list per subscription rather than one item per row.
            emitter.onNext(arrayList);
            // onComplete follows the single emission; under the Rx contract nothing further may be
            // emitted on this emitter afterwards, so the order onNext then onComplete is required.
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit respiration_data rows newest first, skipping rows whose respiration is
     * NULL or 0. With rows whose respiration is 16, 0 and NULL and limit 3, only the row with 16
     * is emitted. The connection comes from the database field of the dao returned by
     * reasonForVisitSuggestionWriter().
     */
    private final void loadRespirationData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            ReasonForVisitSuggestionWriter reasonForVisitSuggestionWriter = AppDatabase.getInstance().reasonForVisitSuggestionWriter();
            reasonForVisitSuggestionWriter.getClass();
            // The != 0 test runs in SQL before LIMIT is applied, so zero readings never use up a
            // slot; limit 2 over readings 0, 18 and 14 in newest-first order yields 18 and 14.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM respiration_data WHERE respiration NOT NULL AND respiration != 0 ORDER BY createdAt DESC LIMIT ?", 1);
            // The single placeholder is bound from limit; the same value also caps the loop below
            // indirectly, since the cursor never holds more rows than LIMIT allows.
            acquire.bindLong(1, this.limit);
            ((RoomDatabase) reasonForVisitSuggestionWriter.database).assertNotSuspendingTransaction();
            // This three-argument DBUtil.query form passes no cancellation signal, the same as the
            // four-argument call with null used in loadStepsData.
            Cursor query = DBUtil.query((RoomDatabase) reasonForVisitSuggestionWriter.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "respiration");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "sourceId");
                // Sized from the cursor's row count, which LIMIT already bounds, so capacity never
                // exceeds limit when limit is non-negative.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Constructor arguments follow the order respiration, alertText, bulletColor,
                    // createdAt, id, alertType, source, sourceId, which matches the index
                    // variables rather than any table order; respiration and id are boxed Integers
                    // and the rest are strings.
                    arrayList.add(new com.d2d.mobile.model.getRespirationData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8)));
                }
            } finally {
                // Runs whether mapping succeeded or threw, so the cursor is closed before the
                // query goes back to the pool.
                query.close();
                acquire.release();
            }
            // Emits the mapped rows as one list; the SQL ordering is preserved because the loop
            // appends rows in cursor order.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit body_data rows whose hips_circumference_cms is set, newest first. A row is
     * returned as soon as its hips column is non-null even if waist or abdominal values are NULL,
     * and the whole row, all three measurements included, is mapped into the item.
     */
    private final void loadBodyCircumferenceData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            // bodyDataDao() is declared to return a CustomerWriteDao; the same accessor backs the
            // hips, waist and abdominal loads and both date-filtered body loads.
            CustomerWriteDao customerWriteDao = AppDatabase.getInstance().bodyDataDao();
            customerWriteDao.getClass();
            // Only the hips column is tested; a row with NULL hips but a waist value is excluded
            // here and appears instead in loadWaistCircumferenceData or type 3 if its abdominal
            // value is set.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_data WHERE hips_circumference_cms NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            ((RoomDatabase) customerWriteDao.database).assertNotSuspendingTransaction();
            // Uses the dao's database field, cast to RoomDatabase, for the connection; the same
            // field was checked by the assertion just above.
            Cursor query = DBUtil.query((RoomDatabase) customerWriteDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "updated_at");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "abdominal_circumference_inches");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "hips_circumference_inches");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "waist_circumference_inches");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "abdominal_circumference_cms");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "hips_circumference_cms");
                int columnIndex14 = CursorUtil.getColumnIndex(query, "waist_circumference_cms");
                int columnIndex15 = CursorUtil.getColumnIndex(query, "patientBodyUnit");
                // Capacity comes from the limited cursor, so with limit 4 and two qualifying rows
                // the list is sized for two.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Every measurement column, inch and centimetre variants alike, is read as a
                    // String, so no numeric conversion or rounding happens here; id, user_id and
                    // goal_id are the only boxed Integers, and updated_at and patientBodyUnit pass
                    // through as text.
                    arrayList.add(new com.d2d.mobile.model.getBodyData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                }
            } finally {
                // The cursor is closed even when a constructor call throws partway through the
                // rows.
                query.close();
                acquire.release();
            }
            // One list for the whole limited result, emitted before completion.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit Temperature_Data rows with a non-null temperature, newest first, as
     * InputDataItem objects. Unlike the body loads, two of the columns are not copied directly but
     * pass through a converter held by the dao.
     */
    private final void loadTemperatureData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            TemperatureDataDao temperatureDataDao = AppDatabase.getInstance().temperatureDataDao();
            temperatureDataDao.getClass();
            // Only NULL temperatures are excluded; a stored 0 still counts toward the limit,
            // unlike the respiration, pulse oximetry and stress queries that also exclude 0.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Temperature_Data WHERE temperature NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            ((RoomDatabase) temperatureDataDao.database).assertNotSuspendingTransaction();
            // The dao's database field supplies the connection; the logger field of the same dao
            // is used for conversions inside the loop.
            Cursor query = DBUtil.query((RoomDatabase) temperatureDataDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "goalId");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "color");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "groupId");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "userId");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "temperatureUnit");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "patientRoutineId");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "temperature");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "deviceType");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex14 = CursorUtil.getColumnIndex(query, "temperatureCelsius");
                int columnIndex15 = CursorUtil.getColumnIndex(query, "temperatureFahrenheit");
                int columnIndex16 = CursorUtil.getColumnIndex(query, "patientTemperatureUnit");
                // Sized from the cursor count; for limit 10 over 4 qualifying rows the list starts
                // with capacity 4.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // goalId and temperatureUnit are handed as strings, or null, to the fromJson
                    // method of the dao's logger field cast to Logger2, and its results fill those
                    // two constructor slots. temperature, temperatureCelsius and
                    // temperatureFahrenheit are separate boxed Floats, so an item can carry a
                    // Celsius value with a null Fahrenheit value or the reverse.
                    arrayList.add(new InputDataItem(((Logger2) temperatureDataDao.logger).fromJson(query.isNull(columnIndex) ? null : query.getString(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6)), ((Logger2) temperatureDataDao.logger).fromJson(query.isNull(columnIndex7) ? null : query.getString(columnIndex7)), query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8)), query.isNull(columnIndex9) ? null : Float.valueOf(query.getFloat(columnIndex9)), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : Integer.valueOf(query.getInt(columnIndex12)), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : Float.valueOf(query.getFloat(columnIndex14)), query.isNull(columnIndex15) ? null : Float.valueOf(query.getFloat(columnIndex15)), query.isNull(columnIndex16) ? null : query.getString(columnIndex16)));
                }
            } finally {
                // Closing here is needed before release below, and it happens even if the
                // converter or constructor throws.
                query.close();
                acquire.release();
            }
            // The converted, mapped rows go out as one list in newest-first order.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Maps rows exactly as loadBodyCircumferenceData does, but the row filter tests
     * waist_circumference_cms, so a row holding both hips and waist values is returned by both
     * loads.
     */
    private final void loadWaistCircumferenceData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            CustomerWriteDao customerWriteDao = AppDatabase.getInstance().bodyDataDao();
            customerWriteDao.getClass();
            // The NOT NULL check applies before ORDER BY and LIMIT, so limit 3 yields the three
            // most recent rows that have a waist value, skipping newer rows that only carry hips.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_data WHERE waist_circumference_cms NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            ((RoomDatabase) customerWriteDao.database).assertNotSuspendingTransaction();
            // The three-argument query form, with no cancellation signal, reads from the same
            // body_data table as the hips load.
            Cursor query = DBUtil.query((RoomDatabase) customerWriteDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "updated_at");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "abdominal_circumference_inches");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "hips_circumference_inches");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "waist_circumference_inches");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "abdominal_circumference_cms");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "hips_circumference_cms");
                int columnIndex14 = CursorUtil.getColumnIndex(query, "waist_circumference_cms");
                int columnIndex15 = CursorUtil.getColumnIndex(query, "patientBodyUnit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Same fifteen-column mapping as the hips load, so the item still exposes hips
                    // and abdominal values from the row, which may be null.
                    arrayList.add(new com.d2d.mobile.model.getBodyData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // Emits the rows with a waist value, newest first, as one list.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit PulseOx_Data rows newest first, skipping rows whose spO2 is NULL or 0,
     * using the dao returned by clinicDataDao().
     */
    private final void loadPulseOxData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            ClinicDataDao clinicDataDao = AppDatabase.getInstance().clinicDataDao();
            clinicDataDao.getClass();
            // A row with a pulse but spO2 of 0 is excluded, so a reading that carries only a pulse
            // value never appears in this list.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PulseOx_Data WHERE spO2 NOT NULL AND spO2 != 0 ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            ((RoomDatabase) clinicDataDao.database).assertNotSuspendingTransaction();
            // The dao's database field, cast to RoomDatabase, provides the connection for this
            // blocking read.
            Cursor query = DBUtil.query((RoomDatabase) clinicDataDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "pulse");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "spO2");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "sourceId");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // pulse has its own isNull test, so an item may carry an spO2 value with a
                    // null pulse; both, along with id, are boxed Integers.
                    arrayList.add(new com.d2d.mobile.model.getPulseOxData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6)), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // One list, newest first, with every item having a non-zero spO2.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit bmi_data rows with a non-null bmi, newest first, through the dao returned
     * by bmiDataDao(), which is declared as DependencySorter.
     */
    private final void loadBmiData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            DependencySorter dependencySorter = AppDatabase.getInstance().bmiDataDao();
            dependencySorter.getClass();
            // Zero bmi values are not filtered out; only NULL is, so a stored 0 takes a LIMIT
            // slot.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bmi_data WHERE bmi NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            RoomDatabase appDatabase = (RoomDatabase) dependencySorter.database;
            appDatabase.assertNotSuspendingTransaction();
            // Four-argument query with maybeCopy false and no cancellation signal, as in
            // loadStepsData.
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "bmi");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "bmi_unit");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "target");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "unit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // bmi is the only Float; target is an Integer, and unit and bmi_unit are
                    // separate strings passed in the column order of the index variables.
                    arrayList.add(new com.d2d.mobile.model.getBmiData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : Float.valueOf(query.getFloat(columnIndex8)), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10)), query.isNull(columnIndex11) ? null : query.getString(columnIndex11)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // The limited, newest-first BMI rows go out as one list.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit hba1c_data rows with a non-null hba1c, newest first, through the dao
     * returned by deviceDao().
     */
    private final void loadHba1cData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            DeviceDao deviceDao = AppDatabase.getInstance().deviceDao();
            deviceDao.getClass();
            // Like the other limited loads, ORDER BY createdAt DESC runs before LIMIT, so the cap
            // keeps the newest rows, not the oldest.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM hba1c_data WHERE hba1c NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            RoomDatabase appDatabase = (RoomDatabase) deviceDao.database;
            appDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "patient_routine_id");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "group_id");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "hba1c");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "average_plasma_blood_glucose_mgdl");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "average_plasma_blood_glucose_mmol");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "average_whole_blood_glucose_mgdl");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "average_whole_blood_glucose_mmol");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "unit");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "target");
                int columnIndex14 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex15 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex16 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex17 = CursorUtil.getColumnIndex(query, "timezone");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // hba1c is a boxed Float, while the four average glucose columns, plasma and
                    // whole blood in mg/dL and mmol, are read with getInt and boxed as Integers,
                    // so those items hold whole numbers; timezone and createdAt are passed as
                    // strings.
                    arrayList.add(new com.d2d.mobile.model.getHba1cData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6)), query.isNull(columnIndex7) ? null : Float.valueOf(query.getFloat(columnIndex7)), query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8)), query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9)), query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10)), query.isNull(columnIndex11) ? null : Integer.valueOf(query.getInt(columnIndex11)), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : Integer.valueOf(query.getInt(columnIndex13)), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15), query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // Seventeen-field items are emitted as one list for the whole limited result.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit body_fat_data rows with a non-null body_fat, newest first, from the dao
     * returned by bodyFatDao().
     */
    private final void loadBodyFatData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            BodyFatDao bodyFatDao = AppDatabase.getInstance().bodyFatDao();
            bodyFatDao.getClass();
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_fat_data WHERE body_fat NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            RoomDatabase appDatabase = (RoomDatabase) bodyFatDao.database;
            appDatabase.assertNotSuspendingTransaction();
            // Same query call shape as the BMI load: maybeCopy false, no cancellation signal.
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "unit");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "target");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "body_fat");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "body_fat_unit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // body_fat is the only Float; the general unit column and body_fat_unit are
                    // both passed as separate strings, and target is a boxed Integer.
                    arrayList.add(new com.d2d.mobile.model.getBodyFatData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9)), query.isNull(columnIndex10) ? null : Float.valueOf(query.getFloat(columnIndex10)), query.isNull(columnIndex11) ? null : query.getString(columnIndex11)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // The mapped body fat rows are emitted once, then the stream completes.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit stress_data rows newest first, excluding rows whose stress is NULL or 0.
     */
    private final void loadStressData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            StressDataDao stressDataDao = AppDatabase.getInstance().stressDataDao();
            stressDataDao.getClass();
            // stress is compared with 0 in SQL but read with getString below, so the item's stress
            // field holds the stored text form rather than a number.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM stress_data WHERE stress NOT NULL AND stress != 0 ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            ((RoomDatabase) stressDataDao.database).assertNotSuspendingTransaction();
            // The connection comes from the database field of the dao returned by stressDataDao().
            Cursor query = DBUtil.query((RoomDatabase) stressDataDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "stressIndex");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "hrvSDN");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "stress");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "sourceId");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // stressIndex and hrvSDN are boxed Integers while stress is a String; id is
                    // the seventh argument and sourceId the last.
                    arrayList.add(new com.d2d.mobile.model.getStressData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : Integer.valueOf(query.getInt(columnIndex7)), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // One list of non-zero stress readings, newest first.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit Weight_Data rows with a non-null weight, newest first, via the dao
     * returned by weightDataDao().
     */
    private final void loadWeightData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            WeightDataDao weightDataDao = AppDatabase.getInstance().weightDataDao();
            weightDataDao.getClass();
            // Only NULL weights are excluded; the limit counts rows after that filter, newest
            // first.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Weight_Data WHERE weight NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            RoomDatabase appDatabase = (RoomDatabase) weightDataDao.database;
            appDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "weight");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "weightLbs");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "weightKg");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "patientWeightUnit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // weight itself is read as a String, while weightLbs and weightKg are boxed
                    // Floats, so an item can hold the text value alongside the two unit-specific
                    // numbers, any of which may be null except weight.
                    arrayList.add(new com.d2d.mobile.model.getWeightData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : Float.valueOf(query.getFloat(columnIndex8)), query.isNull(columnIndex9) ? null : Float.valueOf(query.getFloat(columnIndex9)), query.isNull(columnIndex10) ? null : query.getString(columnIndex10)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // The limited weight rows are emitted as one list.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Emits up to limit STAIRCASE_DATA rows with a non-null staircase value, newest first, as
     * StaircaseDataResponse.InputData objects.
     */
    private final void loadStaircaseData(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            // The staircaseDao() result is cast to StaircaseDao2 to reach its database field; an
            // object of another type would throw ClassCastException here, before any query is
            // acquired.
            StaircaseDao2 staircaseDao2 = (StaircaseDao2) AppDatabase.getInstance().staircaseDao();
            staircaseDao2.getClass();
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM STAIRCASE_DATA WHERE staircase NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
            acquire.bindLong(1, this.limit);
            // StaircaseDao2.database is already typed as RoomDatabase, so no cast is needed here,
            // unlike the other daos.
            RoomDatabase appDatabase = staircaseDao2.database;
            appDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "goalId");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "percentage");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "staircase");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "staircaseDate");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "target");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "userId");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "staircaseColor");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "sourceId");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // percentage is null-checked and boxed as Double here, whereas the steps load
                    // reads its percentage without a null test; staircase and staircaseDate are
                    // strings.
                    arrayList.add(new StaircaseDataResponse.InputData(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8)), query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9)), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // The staircase rows go out as a single list.
            emitter.onNext(arrayList);
            emitter.onComplete();
        }
    }

    /**
     * Reads every heart_rate_data row with a non-null pulse, maps all of them, then keeps only
     * items for which AppUtils.isDateAfterOffset(limit, createdAt) returns true. limit is not a
     * row count here: it is only passed to that check, and the query has no LIMIT, so the whole
     * qualifying table is loaded into memory before filtering.
     */
    private final void loadHeartRateDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            ClientHello clientHello = AppDatabase.getInstance().heartRateDataDao();
            clientHello.getClass();
            // acquire is given 0 bind arguments because the query has no placeholders; with no
            // ORDER BY, the rows, and so the emitted list, come in whatever order SQLite returns
            // them.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM heart_rate_data WHERE pulse NOT NULL", 0);
            ((RoomDatabase) clientHello.database).assertNotSuspendingTransaction();
            // Three-argument query form; the full unfiltered-by-date result is held by this cursor
            // until the finally block.
            Cursor query = DBUtil.query((RoomDatabase) clientHello.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "pulse");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "sourceId");
                // Capacity equals every heart rate row with a pulse, since no LIMIT bounds the
                // cursor.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getHeartRateData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            // A second list collects the survivors, leaving the mapped list untouched; with three
            // rows of which one passes the date check, the emitted list has size 1.
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                // createdAt can be null here because the column was read with an isNull test, and
                // this load passes it to isDateAfterOffset without a null check.
                String createdAt = ((com.d2d.mobile.model.getHeartRateData.DataItem) obj).getCreatedAt();
                // Whether a row is kept depends entirely on this call; rows for which it returns
                // false are simply not copied.
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // The filtered list is emitted even when empty, then the stream completes.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads the entire BloodPressure_Data table with no WHERE clause, maps every row, then keeps
     * items passing isDateAfterOffset(limit, createdAt).
     */
    private final void loadBloodPressureDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            BloodPressureDao bloodPressureDao = AppDatabase.getInstance().bloodPressureDao();
            bloodPressureDao.getClass();
            // No column filter and no LIMIT, so rows with NULL systolic or diastolic values are
            // loaded and can survive the date filter.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressure_Data", 0);
            RoomDatabase appDatabase = (RoomDatabase) bloodPressureDao.database;
            appDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "systolic");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "diastolic");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "pulseRate");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "source");
                // Capacity is the full table row count because nothing in SQL narrows the result.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getBloodPressureData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : Integer.valueOf(query.getInt(columnIndex7)), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                String createdAt = ((com.d2d.mobile.model.getBloodPressureData.DataItem) obj).getCreatedAt();
                // Intrinsics.checkNotNull throws NullPointerException when createdAt is null, so
                // one row without a createdAt ends the loop with an exception out of subscribe and
                // nothing is emitted; the cursor is already closed and the query released by then.
                Intrinsics.checkNotNull(createdAt);
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // Only the date-filtered blood pressure items are emitted.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads every Weight_Data row with a non-null weight, maps them all, then keeps items whose
     * createdAt passes isDateAfterOffset(limit, createdAt).
     */
    private final void loadWeightDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            WeightDataDao weightDataDao = AppDatabase.getInstance().weightDataDao();
            weightDataDao.getClass();
            // Unlike the limited weight query, there is no ORDER BY or LIMIT; the NOT NULL weight
            // test is the only filter applied in SQL.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Weight_Data WHERE weight NOT NULL", 0);
            RoomDatabase appDatabase = (RoomDatabase) weightDataDao.database;
            appDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "weight");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "weightLbs");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "weightKg");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "patientWeightUnit");
                // Sized to every weight row with a value, so memory use grows with the size of the
                // table.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getWeightData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : Float.valueOf(query.getFloat(columnIndex8)), query.isNull(columnIndex9) ? null : Float.valueOf(query.getFloat(columnIndex9)), query.isNull(columnIndex10) ? null : query.getString(columnIndex10)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                String createdAt = ((com.d2d.mobile.model.getWeightData.DataItem) obj).getCreatedAt();
                // A null createdAt makes this check throw, so the filtered list is only emitted
                // when every mapped weight row has a createdAt.
                Intrinsics.checkNotNull(createdAt);
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // The survivors of the date check are emitted as one list, in SQLite's return order.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads all Temperature_Data rows, including those with a NULL temperature since this query
     * has no WHERE clause, and keeps items whose createdAt passes the date check.
     */
    private final void loadTemperatureDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            TemperatureDataDao temperatureDataDao = AppDatabase.getInstance().temperatureDataDao();
            temperatureDataDao.getClass();
            // No placeholders and no filters, so the whole temperature table is read on each
            // subscription.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Temperature_Data", 0);
            ((RoomDatabase) temperatureDataDao.database).assertNotSuspendingTransaction();
            Cursor query = DBUtil.query((RoomDatabase) temperatureDataDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "goalId");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "color");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "groupId");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "userId");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "temperatureUnit");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "patientRoutineId");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "temperature");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "deviceType");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex14 = CursorUtil.getColumnIndex(query, "temperatureCelsius");
                int columnIndex15 = CursorUtil.getColumnIndex(query, "temperatureFahrenheit");
                int columnIndex16 = CursorUtil.getColumnIndex(query, "patientTemperatureUnit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Same conversion as loadTemperatureData: goalId and temperatureUnit go
                    // through the dao's logger fromJson before reaching the constructor.
                    arrayList.add(new InputDataItem(((Logger2) temperatureDataDao.logger).fromJson(query.isNull(columnIndex) ? null : query.getString(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6)), ((Logger2) temperatureDataDao.logger).fromJson(query.isNull(columnIndex7) ? null : query.getString(columnIndex7)), query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8)), query.isNull(columnIndex9) ? null : Float.valueOf(query.getFloat(columnIndex9)), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : Integer.valueOf(query.getInt(columnIndex12)), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : Float.valueOf(query.getFloat(columnIndex14)), query.isNull(columnIndex15) ? null : Float.valueOf(query.getFloat(columnIndex15)), query.isNull(columnIndex16) ? null : query.getString(columnIndex16)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                String createdAt = ((InputDataItem) obj).getCreatedAt();
                // A single row with a null createdAt throws here and prevents the whole list from
                // being emitted.
                Intrinsics.checkNotNull(createdAt);
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // Emits the temperature items that passed the date check.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads every body_data row with a non-null hips_circumference_cms, maps all of them, then
     * keeps those whose createdAt passes isDateAfterOffset(limit, createdAt).
     */
    private final void loadHipsCircumferenceDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            CustomerWriteDao customerWriteDao = AppDatabase.getInstance().bodyDataDao();
            customerWriteDao.getClass();
            // Only the hips column filters rows in SQL; without LIMIT all such rows are read
            // before the date check.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_data WHERE hips_circumference_cms NOT NULL", 0);
            ((RoomDatabase) customerWriteDao.database).assertNotSuspendingTransaction();
            Cursor query = DBUtil.query((RoomDatabase) customerWriteDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "updated_at");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "abdominal_circumference_inches");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "hips_circumference_inches");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "waist_circumference_inches");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "abdominal_circumference_cms");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "hips_circumference_cms");
                int columnIndex14 = CursorUtil.getColumnIndex(query, "waist_circumference_cms");
                int columnIndex15 = CursorUtil.getColumnIndex(query, "patientBodyUnit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getBodyData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                // getCreatedAt() goes to isDateAfterOffset without a null check in this load,
                // unlike the blood pressure, weight and temperature range loads.
                String createdAt = ((com.d2d.mobile.model.getBodyData.DataItem) obj).getCreatedAt();
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // The date-filtered hips rows are emitted as one list.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads every body_data row with a non-null waist_circumference_cms and keeps those whose
     * createdAt passes the date check; a row with both hips and waist values can appear in both
     * this and the hips range load.
     */
    private final void loadWaistCircumferenceDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            CustomerWriteDao customerWriteDao = AppDatabase.getInstance().bodyDataDao();
            customerWriteDao.getClass();
            // The waist NOT NULL test is the only SQL filter; the date window is applied in Java
            // afterwards.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_data WHERE waist_circumference_cms NOT NULL", 0);
            ((RoomDatabase) customerWriteDao.database).assertNotSuspendingTransaction();
            Cursor query = DBUtil.query((RoomDatabase) customerWriteDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "updated_at");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "abdominal_circumference_inches");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "hips_circumference_inches");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "waist_circumference_inches");
                int columnIndex12 = CursorUtil.getColumnIndex(query, "abdominal_circumference_cms");
                int columnIndex13 = CursorUtil.getColumnIndex(query, "hips_circumference_cms");
                int columnIndex14 = CursorUtil.getColumnIndex(query, "waist_circumference_cms");
                int columnIndex15 = CursorUtil.getColumnIndex(query, "patientBodyUnit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getBodyData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                // createdAt reaches the date check without a null check here.
                String createdAt = ((com.d2d.mobile.model.getBodyData.DataItem) obj).getCreatedAt();
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // Emits the filtered waist rows, then completes.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads all stress_data rows, including those whose stress is NULL or 0 that loadStressData
     * excludes, and emits only items passing isDateAfterOffset(limit, createdAt).
     */
    private final void loadStressDataAll(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            StressDataDao stressDataDao = AppDatabase.getInstance().stressDataDao();
            stressDataDao.getClass();
            // No WHERE clause, so zero and NULL stress rows are mapped and can survive the date
            // filter.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM stress_data", 0);
            ((RoomDatabase) stressDataDao.database).assertNotSuspendingTransaction();
            Cursor query = DBUtil.query((RoomDatabase) stressDataDao.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "stressIndex");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "hrvSDN");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "stress");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "sourceId");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getStressData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : Integer.valueOf(query.getInt(columnIndex7)), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                // createdAt is passed without a null check; the keep decision rests on the date
                // check alone.
                String createdAt = ((com.d2d.mobile.model.getStressData.DataItem) obj).getCreatedAt();
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // The emitted list can include items whose stress is null or "0", since no value
            // filter was applied.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads every bmi_data row with a non-null bmi, maps them, and keeps items whose createdAt
     * passes the date check.
     */
    private final void loadBmiDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            DependencySorter dependencySorter = AppDatabase.getInstance().bmiDataDao();
            dependencySorter.getClass();
            // The NOT NULL bmi test is applied in SQL, with no ordering or row cap.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bmi_data WHERE bmi NOT NULL", 0);
            RoomDatabase appDatabase = (RoomDatabase) dependencySorter.database;
            appDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "bmi");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "bmi_unit");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "target");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "unit");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getBmiData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : Float.valueOf(query.getFloat(columnIndex8)), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10)), query.isNull(columnIndex11) ? null : query.getString(columnIndex11)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                String createdAt = ((com.d2d.mobile.model.getBmiData.DataItem) obj).getCreatedAt();
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // Emits the date-filtered BMI items.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads all STAIRCASE_DATA rows and keeps items whose createdAt passes the date check.
     */
    private final void loadStaircaseDataInRange(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            StaircaseDao2 staircaseDao2 = (StaircaseDao2) AppDatabase.getInstance().staircaseDao();
            staircaseDao2.getClass();
            // Unlike type 19, there is no NOT NULL test on staircase, so rows without a staircase
            // value are read and can be emitted.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM STAIRCASE_DATA", 0);
            RoomDatabase appDatabase = staircaseDao2.database;
            appDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(appDatabase, acquire, false, null);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "goalId");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "percentage");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "staircase");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "staircaseDate");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "target");
                int columnIndex9 = CursorUtil.getColumnIndex(query, "userId");
                int columnIndex10 = CursorUtil.getColumnIndex(query, "staircaseColor");
                int columnIndex11 = CursorUtil.getColumnIndex(query, "sourceId");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new StaircaseDataResponse.InputData(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8)), query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9)), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                // createdAt is the first constructor argument for InputData and is read back here
                // for the date check without a null test.
                String createdAt = ((StaircaseDataResponse.InputData) obj).getCreatedAt();
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // Emits the date-filtered staircase items.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    /**
     * Reads all respiration_data rows, including those whose respiration is NULL or 0 that
     * loadRespirationData excludes, and emits only items whose createdAt passes the date check.
     * This is the default branch of subscribe.
     */
    private final void loadRespirationDataAll(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            AppApplication appApplication = AppApplication.instance;
            ReasonForVisitSuggestionWriter reasonForVisitSuggestionWriter = AppDatabase.getInstance().reasonForVisitSuggestionWriter();
            reasonForVisitSuggestionWriter.getClass();
            // No WHERE clause, so every respiration row is mapped before filtering.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM respiration_data", 0);
            ((RoomDatabase) reasonForVisitSuggestionWriter.database).assertNotSuspendingTransaction();
            Cursor query = DBUtil.query((RoomDatabase) reasonForVisitSuggestionWriter.database, acquire, false);
            ArrayList arrayList;
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "respiration");
                int columnIndex2 = CursorUtil.getColumnIndex(query, "alertText");
                int columnIndex3 = CursorUtil.getColumnIndex(query, "bulletColor");
                int columnIndex4 = CursorUtil.getColumnIndex(query, "createdAt");
                int columnIndex5 = CursorUtil.getColumnIndex(query, "id");
                int columnIndex6 = CursorUtil.getColumnIndex(query, "alertType");
                int columnIndex7 = CursorUtil.getColumnIndex(query, "source");
                int columnIndex8 = CursorUtil.getColumnIndex(query, "sourceId");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new com.d2d.mobile.model.getRespirationData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8)));
                }
            } finally {
                query.close();
                acquire.release();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                boolean z = AppFlags.enabled;
                String createdAt = ((com.d2d.mobile.model.getRespirationData.DataItem) obj).getCreatedAt();
                // Items with a null createdAt are still passed to the date check; whether they are
                // kept depends on that call.
                if (AppUtils.isDateAfterOffset(this.limit, createdAt)) {
                    arrayList2.add(obj);
                }
            }
            // Emits the filtered respiration items, then completes.
            emitter.onNext(arrayList2);
            emitter.onComplete();
        }
    }

    // Each type loads one kind of stored reading and emits it as a single list.
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Both fields are copied into locals once; being final, they hold the same values the
        // constructor stored for every branch below.
        int type = this.type;
        int limit = this.limit;
        // Each case returns right after its work, so no case falls through; the default catches
        // every type outside 0 to 28, including negatives.
        switch (type) {
            case 0:
                // Type 0 starts a new Thread running a ScanListener built from limit, the emitter
                // and 0, then returns at once without waiting; any emission for this type happens
                // on that thread, and this branch does no disposal check of its own.
                new Thread(new ScanListener(limit, emitter, 0)).start();
                return;
            case 1:
                // Type 1 reads up to limit ecg_data rows with a non-null resultValue, newest
                // first, through the dao returned by ecgDao().
                if (!emitter.isDisposed()) {
                    AppApplication appApplication = AppApplication.instance;
                    EcgDao ecgDao = AppDatabase.getInstance().ecgDao();
                    ecgDao.getClass();
                    // One bind parameter for LIMIT; a negative limit removes the cap and 0 yields
                    // an empty list.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ecg_data WHERE resultValue NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
                    acquire.bindLong(1, limit);
                    ((RoomDatabase) ecgDao.database).assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query((RoomDatabase) ecgDao.database, acquire, false);
                    ArrayList arrayList;
                    try {
                        int columnIndex = CursorUtil.getColumnIndex(query, "filePath");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "endTime");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "heartRate");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "createdAt");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "createdBy");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "startTime");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "recordingDuration");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "resultText");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "userId");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "updatedBy");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "resourceId");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "resultValue");
                        int columnIndex14 = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex15 = CursorUtil.getColumnIndex(query, "recordName");
                        int columnIndex16 = CursorUtil.getColumnIndex(query, "waveData");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // updatedBy and resourceId pass through the dao's logger fromJson, and
                            // waveData through the fromJson of its waveDataConverter field cast to
                            // wy.WaveDataConverter; the converter results fill those constructor
                            // slots. heartRate, createdBy, recordingDuration, userId, resultValue
                            // and id are boxed Integers.
                            arrayList.add(new com.d2d.mobile.model.getEcgData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6)), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8)), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10)), ((Logger2) ecgDao.logger).fromJson(query.isNull(columnIndex11) ? null : query.getString(columnIndex11)), ((Logger2) ecgDao.logger).fromJson(query.isNull(columnIndex12) ? null : query.getString(columnIndex12)), query.isNull(columnIndex13) ? null : Integer.valueOf(query.getInt(columnIndex13)), query.isNull(columnIndex14) ? null : Integer.valueOf(query.getInt(columnIndex14)), query.isNull(columnIndex15) ? null : query.getString(columnIndex15), ((wy.WaveDataConverter) ecgDao.waveDataConverter).fromJson(query.isNull(columnIndex16) ? null : query.getString(columnIndex16))));
                        }
                    } finally {
                        query.close();
                        acquire.release();
                    }
                    // The ECG items are emitted as one list, newest first.
                    emitter.onNext(arrayList);
                    emitter.onComplete();
                }
                return;
            case 2:
                if (!emitter.isDisposed()) {
                    AppApplication appApplication = AppApplication.instance;
                    BloodPressureDao bloodPressureDao = AppDatabase.getInstance().bloodPressureDao();
                    bloodPressureDao.getClass();
                    // Type 2 has no WHERE clause, so rows with NULL systolic or diastolic values
                    // still take LIMIT slots; the newest limit rows of the table are returned
                    // whatever they contain.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressure_Data ORDER BY createdAt DESC LIMIT ?", 1);
                    acquire.bindLong(1, limit);
                    RoomDatabase appDatabase = (RoomDatabase) bloodPressureDao.database;
                    appDatabase.assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query(appDatabase, acquire, false, null);
                    ArrayList arrayList;
                    try {
                        int columnIndex = CursorUtil.getColumnIndex(query, "alertText");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "systolic");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "diastolic");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "pulseRate");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "bulletColor");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "createdAt");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "alertType");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "source");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // systolic, diastolic, pulseRate and id are boxed Integers, each null
                            // when the column is NULL.
                            arrayList.add(new com.d2d.mobile.model.getBloodPressureData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : Integer.valueOf(query.getInt(columnIndex7)), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9)));
                        }
                    } finally {
                        query.close();
                        acquire.release();
                    }
                    // Emits the newest blood pressure rows as one list.
                    emitter.onNext(arrayList);
                    emitter.onComplete();
                }
                return;
            case 3:
                if (!emitter.isDisposed()) {
                    AppApplication appApplication = AppApplication.instance;
                    CustomerWriteDao customerWriteDao = AppDatabase.getInstance().bodyDataDao();
                    customerWriteDao.getClass();
                    // Type 3 tests abdominal_circumference_cms, the third body_data measurement
                    // alongside the hips load of type 8 and the waist load of type 11.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM body_data WHERE abdominal_circumference_cms NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
                    acquire.bindLong(1, limit);
                    ((RoomDatabase) customerWriteDao.database).assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query((RoomDatabase) customerWriteDao.database, acquire, false);
                    ArrayList arrayList;
                    try {
                        int columnIndex = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "bulletColor");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "user_id");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "goal_id");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "source");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "device_type");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "createdAt");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "updated_at");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "abdominal_circumference_inches");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "hips_circumference_inches");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "waist_circumference_inches");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "abdominal_circumference_cms");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "hips_circumference_cms");
                        int columnIndex14 = CursorUtil.getColumnIndex(query, "waist_circumference_cms");
                        int columnIndex15 = CursorUtil.getColumnIndex(query, "patientBodyUnit");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // Same fifteen-column body_data mapping as the hips and waist loads,
                            // all measurements as strings.
                            arrayList.add(new com.d2d.mobile.model.getBodyData.DataItem(query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)), query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4)), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                        }
                    } finally {
                        query.close();
                        acquire.release();
                    }
                    // Emits the rows that have an abdominal value, newest first.
                    emitter.onNext(arrayList);
                    emitter.onComplete();
                }
                return;
            case 4:
                if (!emitter.isDisposed()) {
                    AppApplication appApplication = AppApplication.instance;
                    BloodSugarDao bloodSugarDao = AppDatabase.getInstance().bloodSugarDao();
                    bloodSugarDao.getClass();
                    // Type 4 reads BloodSugar_Data newest first without any NULL filter, so every
                    // recent row counts toward limit.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodSugar_Data ORDER BY createdAt DESC LIMIT ?", 1);
                    acquire.bindLong(1, limit);
                    RoomDatabase appDatabase = (RoomDatabase) bloodSugarDao.database;
                    appDatabase.assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query(appDatabase, acquire, false, null);
                    ArrayList arrayList;
                    try {
                        int columnIndex = CursorUtil.getColumnIndex(query, "bsugar");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "alertText");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "bloodFlowVelocity");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "bulletColor");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "createdAt");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "hemoglobin");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "alertType");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "source");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "readingType");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "bloodSugarMgdl");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "bloodSugarMmol");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "patientBloodSugarUnit");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // bloodFlowVelocity, hemoglobin and alertType pass through the dao's
                            // logger fromJson; bsugar, bloodSugarMgdl and bloodSugarMmol are boxed
                            // Floats, and readingType and patientBloodSugarUnit are strings.
                            arrayList.add(new com.d2d.mobile.model.getBloodSugarData.DataItem(query.isNull(columnIndex) ? null : Float.valueOf(query.getFloat(columnIndex)), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), ((Logger2) bloodSugarDao.logger).fromJson(query.isNull(columnIndex3) ? null : query.getString(columnIndex3)), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6)), ((Logger2) bloodSugarDao.logger).fromJson(query.isNull(columnIndex7) ? null : query.getString(columnIndex7)), ((Logger2) bloodSugarDao.logger).fromJson(query.isNull(columnIndex8) ? null : query.getString(columnIndex8)), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : Float.valueOf(query.getFloat(columnIndex11)), query.isNull(columnIndex12) ? null : Float.valueOf(query.getFloat(columnIndex12)), query.isNull(columnIndex13) ? null : query.getString(columnIndex13)));
                        }
                    } finally {
                        query.close();
                        acquire.release();
                    }
                    // Emits the newest blood sugar rows as one list.
                    emitter.onNext(arrayList);
                    emitter.onComplete();
                }
                return;
            case 5:
                if (!emitter.isDisposed()) {
                    AppApplication appApplication = AppApplication.instance;
                    ClientHello clientHello = AppDatabase.getInstance().heartRateDataDao();
                    clientHello.getClass();
                    // Type 5 uses the same table and pulse filter as type 20 but caps rows with
                    // LIMIT in newest-first order instead of filtering by date.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM heart_rate_data WHERE pulse NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
                    acquire.bindLong(1, limit);
                    ((RoomDatabase) clientHello.database).assertNotSuspendingTransaction();
                    Cursor query = DBUtil.query((RoomDatabase) clientHello.database, acquire, false);
                    ArrayList arrayList;
                    try {
                        int columnIndex = CursorUtil.getColumnIndex(query, "alertText");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "pulse");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "bulletColor");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "createdAt");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "alertType");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "source");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "sourceId");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new com.d2d.mobile.model.getHeartRateData.DataItem(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2)), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8)));
                        }
                    } finally {
                        query.close();
                        acquire.release();
                    }
                    // Emits the newest heart rate rows with a pulse.
                    emitter.onNext(arrayList);
                    emitter.onComplete();
                }
                return;
            case 6:
                // Types 6 to 9, 11, 12 and 14 to 19 use the LIMIT-capped, newest-first pattern in
                // their own methods.
                loadStepsData(emitter);
                return;
            case 7:
                loadRespirationData(emitter);
                return;
            case 8:
                loadBodyCircumferenceData(emitter);
                return;
            case 9:
                loadTemperatureData(emitter);
                return;
            case 10:
                if (!emitter.isDisposed()) {
                    AppApplication appApplication = AppApplication.instance;
                    // Type 10 delegates to getRecentSleepData(limit) on the sleep dao cast to
                    // SleepDataDaoImpl; whatever that method returns is emitted as the single
                    // item, and a different dao type would throw ClassCastException.
                    emitter.onNext(((SleepDataDaoImpl) AppDatabase.getInstance().sleepDataDao()).getRecentSleepData(limit));
                    emitter.onComplete();
                }
                return;
            case 11:
                loadWaistCircumferenceData(emitter);
                return;
            case 12:
                loadPulseOxData(emitter);
                return;
            case 13:
                if (!emitter.isDisposed()) {
                    // Type 13 filters twice: the dao first returns sleep rows after a cutoff
                    // computed from now plus limit days, then each row's start_date must also pass
                    // isDateAfterOffset(limit, start_date).
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.getInstance() uses the device's default time zone and locale, so
                    // the cutoff below depends on those settings.
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                    // Field 5 is Calendar.DATE, so this shifts the current moment by limit days
                    // while keeping the time of day; limit -7 moves the cutoff seven days back and
                    // 0 leaves it at now.
                    calendar.add(5, limit);
                    AppApplication appApplication = AppApplication.instance;
                    app.database.dao.SleepDataDao daoMarker = AppDatabase.getInstance().sleepDataDao();
                    // The cutoff is passed to the dao as the decimal string of its epoch
                    // milliseconds.
                    String timeInMillis = String.valueOf(calendar.getTimeInMillis());
                    // The dao is cast to SleepDataDaoImpl to reach getSleepDataAfter; its list is
                    // only iterated here, and the filtered copy is what gets emitted.
                    ArrayList sleepDataAfter = ((SleepDataDaoImpl) daoMarker).getSleepDataAfter(timeInMillis);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : sleepDataAfter) {
                        boolean z = AppFlags.enabled;
                        String start_date = ((SleepDataResponse1.InputData) obj).getStart_date();
                        // A null start_date throws NullPointerException here and stops the whole
                        // batch from being emitted.
                        Intrinsics.checkNotNull(start_date);
                        // For sleep items the date check sees start_date, not createdAt.
                        if (AppUtils.isDateAfterOffset(limit, start_date)) {
                            arrayList.add(obj);
                        }
                    }
                    // Emits the sleep items that passed both the dao cutoff and the date check.
                    emitter.onNext(arrayList);
                    emitter.onComplete();
                }
                return;
            case 14:
                loadBmiData(emitter);
                return;
            case 15:
                loadHba1cData(emitter);
                return;
            case 16:
                loadBodyFatData(emitter);
                return;
            case 17:
                loadStressData(emitter);
                return;
            case 18:
                loadWeightData(emitter);
                return;
            case 19:
                loadStaircaseData(emitter);
                return;
            case 20:
                // Types 20 to 28 use the read-everything-then-filter-by-date pattern, in which
                // limit only feeds isDateAfterOffset.
                loadHeartRateDataInRange(emitter);
                return;
            case 21:
                loadBloodPressureDataInRange(emitter);
                return;
            case 22:
                loadWeightDataInRange(emitter);
                return;
            case 23:
                loadTemperatureDataInRange(emitter);
                return;
            case 24:
                loadHipsCircumferenceDataInRange(emitter);
                return;
            case 25:
                loadWaistCircumferenceDataInRange(emitter);
                return;
            case 26:
                loadStressDataAll(emitter);
                return;
            case 27:
                loadBmiDataInRange(emitter);
                return;
            case 28:
                loadStaircaseDataInRange(emitter);
                return;
            default:
                // Any unmatched type, such as 29 or -1, runs the all-rows respiration load with
                // the date filter.
                loadRespirationDataAll(emitter);
                return;
        }
    }

    /**
     * Parameters are limit first, then type, the reverse of the field declarations; new
     * DataSyncLoader(7, 20) runs the heart rate date-filtered load with limit 7, while swapping
     * the arguments would select type 7, the limited respiration load, with a limit of 20.
     */
    public DataSyncLoader(int limit, int type) {
        this.type = type;
        this.limit = limit;
    }
}
