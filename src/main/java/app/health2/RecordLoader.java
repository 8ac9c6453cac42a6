/*
 * Reads rows of the jalbevan_data or cgm_data tables from the Room database and hands them to an
 * RxJava observer as a single list of SelectedFood or DataItem objects per subscription. The
 * constructor fixes patientId, limit and mode, and subscribe switches on mode: it runs the
 * jalbevan_data query inline, delegates to loadRecentCgm, or runs the one-day cgm_data query.
 * After a null check on patientId, every path follows the same order: test disposal, acquire and
 * bind a RoomSQLiteQuery, read each cursor row into a model object, close the cursor and release
 * the query, then call onNext once and onComplete. All of it runs synchronously on the thread that
 * subscribes.
 */
package app.health2;

import com.d2d.mobile.database.AppDatabase;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.database.Cursor;


import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.food_diary.SelectedFood;
import com.d2d.mobile.model.getCGMData.DataItem;

import app.database.dao.CgmDataDao;
import app.database.dao.JalbevanFoodDao;

import java.util.ArrayList;

import app.util.IdConverter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Loads records from the local database and emits them as a single list.
 * Mode 0 loads food entries, mode 1 the latest CGM readings, any other mode the CGM readings of one day.
 */
public final class RecordLoader implements ObservableOnSubscribe {

    /**
     * Selects the query in subscribe: 0, 1, or anything else. Because the field is final, every
     * subscription on the same instance runs the same query.
     */
    public final int mode;

    /**
     * Filters by patient in modes 0 and 1, where an empty string removes the filter. Otherwise it
     * is bound as text to createdDate. It must not be null, because each path checks it before
     * touching the database.
     */
    public final String patientId;
    /**
     * Bound as the LIMIT value in modes 0 and 1, and bound to the user_id placeholder in the
     * one-day CGM query.
     */
    public final int limit;

    /**
     * The parameter order (patientId, limit, mode) differs from the field order, so a swapped int
     * pair at a call site still compiles. No value is validated here; bad values only show up as
     * empty or unexpected query results.
     */
    public RecordLoader(String patientId, int limit, int mode) {
        this.mode = mode;
        this.patientId = patientId;
        this.limit = limit;
    }

    /**
     * Runs the query for the current mode. When emitter.isDisposed() is false, it emits the whole result as
     * one list and then calls emitter.b(). When emitter.isDisposed() is true, nothing is queried or
     * emitted.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Left unassigned here. Each mode-0 branch assigns it inside its try block before the
        // loop, so whenever onNext is reached it holds a list, possibly empty, and never null.
        ArrayList arrayList;
        // The three final fields are copied into locals so that every case reads the same values.
        int mode = this.mode;
        int limit = this.limit;
        String patientId = this.patientId;
        // Each case ends in a return. Without them, case 0 would fall through into case 1 and run
        // loadRecentCgm after emitting its own list.
        switch (mode) {
            case 0:
                // Runs before the disposal check, so a null patientId throws even when the emitter
                // is already disposed and no query would be made.
                Intrinsics.checkNotNullParameter(patientId, "$patientId");
                // Disposal is tested only once, before the query. A disposal that happens while
                // rows are being read does not stop the read, and the emitter itself then decides
                // whether onNext and onComplete reach the observer.
                if (!emitter.isDisposed()) {
                    // A non-empty patientId limits the query to that patient's rows. An empty
                    // string takes the else branch, which reads rows from all patients with the
                    // same cap and order.
                    if (patientId.length() > 0) {
                        AppApplication appInstance = AppApplication.instance;
                        // The DAO comes from the process-wide database singleton. The query below
                        // uses only the DAO's database field, not any DAO method.
                        JalbevanFoodDao jalbevanDao = AppDatabase.getInstance().jalbevanDataDao();
                        // Dereferences the DAO, so a null DAO fails here with a
                        // NullPointerException before any query is acquired.
                        jalbevanDao.getClass();
                        // Only rows with a totalCalories value are kept, newest updatedAt first,
                        // capped by LIMIT. The second argument, 2, is the number of bind slots and
                        // must match the two placeholders.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM jalbevan_data WHERE totalCalories NOT NULL AND patientId=? ORDER BY updatedAt DESC LIMIT ?", 2);
                        // Bind indexes are 1-based and follow the placeholder order: first
                        // patientId, then the limit.
                        query.bindString(1, patientId);
                        // With limit 10 and 25 matching rows, the 10 most recent by updatedAt are
                        // returned. With limit 0 an empty list is emitted. SQLite treats a
                        // negative LIMIT as no cap.
                        query.bindLong(2, (long) limit);
                        // The DAO's database field is cast to RoomDatabase so the query can run
                        // directly against it.
                        RoomDatabase database = (RoomDatabase) jalbevanDao.database;
                        // Room throws here if the call is made inside a coroutine-based
                        // transaction on this thread, so this blocking read cannot run in that
                        // context.
                        database.assertNotSuspendingTransaction();
                        // false asks Room not to copy the cursor into memory, and null means the
                        // query cannot be cancelled. The cursor stays open until the finally
                        // block.
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            // Column positions are looked up by name once, before the loop. If any
                            // named column is missing from jalbevan_data, an
                            // IllegalArgumentException is thrown, no list is emitted, and the
                            // finally block still closes the cursor.
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                            int bulletColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bulletColor");
                            int totalWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalWeight");
                            int displayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_time");
                            int patientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
                            int jalbevanIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jalbevanID");
                            int jalbevanNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jalbevanName");
                            int selectedMealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected_meal");
                            int servingNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedServingName");
                            int servingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedNumberOfServing");
                            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCalories");
                            int caloriesUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesUnit");
                            int calciumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCalcium");
                            int carbsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCarbs");
                            int fatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalFat");
                            int fiberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalFiber");
                            int ironIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalIron");
                            int proteinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalProtein");
                            int magnesiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalMagnesium");
                            int potassiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPotassium");
                            int phosphorusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPhosphorus");
                            int cholesterolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCholesterol");
                            int sugarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSugar");
                            int vitaminCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalVitaminC");
                            int entityTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityType");
                            int destinationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
                            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                            // Sized from the cursor's row count. When no row matches, the loop
                            // never runs and an empty list is emitted rather than null.
                            arrayList = new ArrayList(cursor.getCount());
                            // The cursor starts before the first row, so moveToNext visits every
                            // row exactly once, in the SQL order. Each row becomes one
                            // SelectedFood.
                            while (cursor.moveToNext()) {
                                // Each nullable column is tested with isNull first, so a SQL NULL
                                // reaches SelectedFood as a Java null instead of whatever
                                // getString would give for it.
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                                String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                                String totalWeight = cursor.isNull(totalWeightIndex) ? null : cursor.getString(totalWeightIndex);
                                String displayTime = cursor.isNull(displayTimeIndex) ? null : cursor.getString(displayTimeIndex);
                                // This is the patient id stored in the row, kept apart from the
                                // filter argument. In the else branch it is how rows of different
                                // patients can be told apart.
                                String rowPatientId = cursor.isNull(patientIdIndex) ? null : cursor.getString(patientIdIndex);
                                String jalbevanId = cursor.isNull(jalbevanIdIndex) ? null : cursor.getString(jalbevanIdIndex);
                                String jalbevanName = cursor.isNull(jalbevanNameIndex) ? null : cursor.getString(jalbevanNameIndex);
                                // The only column read without an isNull test, so SelectedFood
                                // receives a primitive int here.
                                int selectedMeal = cursor.getInt(selectedMealIndex);
                                String servingName = cursor.isNull(servingNameIndex) ? null : cursor.getString(servingNameIndex);
                                // The serving count is read through getFloat, so a value stored
                                // with more precision is narrowed to float.
                                Float servingCount = cursor.isNull(servingCountIndex) ? null : Float.valueOf(cursor.getFloat(servingCountIndex));
                                // The WHERE clause already excludes rows with NULL totalCalories,
                                // so this value is present for every returned row.
                                Double totalCalories = cursor.isNull(caloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesIndex));
                                String caloriesUnit = cursor.isNull(caloriesUnitIndex) ? null : cursor.getString(caloriesUnitIndex);
                                // All nutrient totals from here down are read as strings, not
                                // numbers. SelectedFood gets each one as stored text, and any
                                // arithmetic has to parse it.
                                String totalCalcium = cursor.isNull(calciumIndex) ? null : cursor.getString(calciumIndex);
                                String totalCarbs = cursor.isNull(carbsIndex) ? null : cursor.getString(carbsIndex);
                                String totalFat = cursor.isNull(fatIndex) ? null : cursor.getString(fatIndex);
                                String totalFiber = cursor.isNull(fiberIndex) ? null : cursor.getString(fiberIndex);
                                String totalIron = cursor.isNull(ironIndex) ? null : cursor.getString(ironIndex);
                                String totalProtein = cursor.isNull(proteinIndex) ? null : cursor.getString(proteinIndex);
                                String totalMagnesium = cursor.isNull(magnesiumIndex) ? null : cursor.getString(magnesiumIndex);
                                String totalPotassium = cursor.isNull(potassiumIndex) ? null : cursor.getString(potassiumIndex);
                                String totalPhosphorus = cursor.isNull(phosphorusIndex) ? null : cursor.getString(phosphorusIndex);
                                String totalCholesterol = cursor.isNull(cholesterolIndex) ? null : cursor.getString(cholesterolIndex);
                                String totalSugar = cursor.isNull(sugarIndex) ? null : cursor.getString(sugarIndex);
                                String totalVitaminC = cursor.isNull(vitaminCIndex) ? null : cursor.getString(vitaminCIndex);
                                String entityType = cursor.isNull(entityTypeIndex) ? null : cursor.getString(entityTypeIndex);
                                String destination = cursor.isNull(destinationIndex) ? null : cursor.getString(destinationIndex);
                                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                                // Arguments are positional and 31 long, and many of them are
                                // Strings. Swapping two of them still compiles, so the order must
                                // follow SelectedFood's constructor exactly.
                                arrayList.add(new SelectedFood(id, createdAt, updatedAt, userId, source, bulletColor, totalWeight, displayTime, rowPatientId, jalbevanId, jalbevanName, selectedMeal, servingName, servingCount, totalCalories, caloriesUnit, totalCalcium, totalCarbs, totalFat, totalFiber, totalIron, totalProtein, totalMagnesium, totalPotassium, totalPhosphorus, totalCholesterol, totalSugar, totalVitaminC, entityType, destination, path));
                            }
                        } finally {
                            // Runs on success and on any exception thrown while reading. Release
                            // returns the query object to Room's shared pool, so it must not be
                            // used again after this line.
                            cursor.close();
                            query.release();
                        }
                    } else {
                        // Taken when patientId is the empty string. It is the same read without
                        // the patientId condition, so rows from every patient compete for the
                        // limit.
                        AppApplication appInstance = AppApplication.instance;
                        JalbevanFoodDao jalbevanDao = AppDatabase.getInstance().jalbevanDataDao();
                        jalbevanDao.getClass();
                        // Only one bind slot this time, because the only placeholder is LIMIT.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM jalbevan_data WHERE totalCalories NOT NULL ORDER BY updatedAt DESC LIMIT ?", 1);
                        // The limit moves to index 1 here. Copying the binding from the branch
                        // above unchanged would point at a slot that does not exist.
                        query.bindLong(1, (long) limit);
                        RoomDatabase database = (RoomDatabase) jalbevanDao.database;
                        database.assertNotSuspendingTransaction();
                        // Same cursor settings as the filtered branch: no in-memory copy and no
                        // cancellation.
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            // This column map duplicates the one in the filtered branch. A schema
                            // change to jalbevan_data has to be made in both places, or one branch
                            // throws on a missing column.
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                            int bulletColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bulletColor");
                            int totalWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalWeight");
                            int displayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_time");
                            int patientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
                            int jalbevanIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jalbevanID");
                            int jalbevanNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jalbevanName");
                            int selectedMealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected_meal");
                            int servingNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedServingName");
                            int servingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedNumberOfServing");
                            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCalories");
                            int caloriesUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesUnit");
                            int calciumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCalcium");
                            int carbsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCarbs");
                            int fatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalFat");
                            int fiberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalFiber");
                            int ironIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalIron");
                            int proteinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalProtein");
                            int magnesiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalMagnesium");
                            int potassiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPotassium");
                            int phosphorusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPhosphorus");
                            int cholesterolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCholesterol");
                            int sugarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSugar");
                            int vitaminCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalVitaminC");
                            int entityTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityType");
                            int destinationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
                            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                            // Empty when no row has calories, and then an empty list is what gets
                            // emitted.
                            arrayList = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                                String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                                String totalWeight = cursor.isNull(totalWeightIndex) ? null : cursor.getString(totalWeightIndex);
                                String displayTime = cursor.isNull(displayTimeIndex) ? null : cursor.getString(displayTimeIndex);
                                String rowPatientId = cursor.isNull(patientIdIndex) ? null : cursor.getString(patientIdIndex);
                                String jalbevanId = cursor.isNull(jalbevanIdIndex) ? null : cursor.getString(jalbevanIdIndex);
                                String jalbevanName = cursor.isNull(jalbevanNameIndex) ? null : cursor.getString(jalbevanNameIndex);
                                // As in the other branch, selected_meal is read as a primitive int
                                // without an isNull test.
                                int selectedMeal = cursor.getInt(selectedMealIndex);
                                String servingName = cursor.isNull(servingNameIndex) ? null : cursor.getString(servingNameIndex);
                                Float servingCount = cursor.isNull(servingCountIndex) ? null : Float.valueOf(cursor.getFloat(servingCountIndex));
                                Double totalCalories = cursor.isNull(caloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesIndex));
                                String caloriesUnit = cursor.isNull(caloriesUnitIndex) ? null : cursor.getString(caloriesUnitIndex);
                                String totalCalcium = cursor.isNull(calciumIndex) ? null : cursor.getString(calciumIndex);
                                String totalCarbs = cursor.isNull(carbsIndex) ? null : cursor.getString(carbsIndex);
                                String totalFat = cursor.isNull(fatIndex) ? null : cursor.getString(fatIndex);
                                String totalFiber = cursor.isNull(fiberIndex) ? null : cursor.getString(fiberIndex);
                                String totalIron = cursor.isNull(ironIndex) ? null : cursor.getString(ironIndex);
                                String totalProtein = cursor.isNull(proteinIndex) ? null : cursor.getString(proteinIndex);
                                String totalMagnesium = cursor.isNull(magnesiumIndex) ? null : cursor.getString(magnesiumIndex);
                                String totalPotassium = cursor.isNull(potassiumIndex) ? null : cursor.getString(potassiumIndex);
                                String totalPhosphorus = cursor.isNull(phosphorusIndex) ? null : cursor.getString(phosphorusIndex);
                                String totalCholesterol = cursor.isNull(cholesterolIndex) ? null : cursor.getString(cholesterolIndex);
                                String totalSugar = cursor.isNull(sugarIndex) ? null : cursor.getString(sugarIndex);
                                String totalVitaminC = cursor.isNull(vitaminCIndex) ? null : cursor.getString(vitaminCIndex);
                                String entityType = cursor.isNull(entityTypeIndex) ? null : cursor.getString(entityTypeIndex);
                                String destination = cursor.isNull(destinationIndex) ? null : cursor.getString(destinationIndex);
                                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                                // Same 31-argument SelectedFood construction as the filtered
                                // branch. The two must stay in step.
                                arrayList.add(new SelectedFood(id, createdAt, updatedAt, userId, source, bulletColor, totalWeight, displayTime, rowPatientId, jalbevanId, jalbevanName, selectedMeal, servingName, servingCount, totalCalories, caloriesUnit, totalCalcium, totalCarbs, totalFat, totalFiber, totalIron, totalProtein, totalMagnesium, totalPotassium, totalPhosphorus, totalCholesterol, totalSugar, totalVitaminC, entityType, destination, path));
                            }
                        } finally {
                            // Cleanup happens even when a column lookup fails, and always in the
                            // same order: cursor first, then the pooled query.
                            cursor.close();
                            query.release();
                        }
                    }
                    // Sends the whole result in one onNext, whichever branch built it. An
                    // exception thrown earlier leaves this line unreached.
                    emitter.onNext(arrayList);
                    // emitter.b() follows a single emitter.onNext() call, so each run delivers at most
                    // one list.
                    emitter.onComplete();
                }
                // Stops case 0 here, including the disposed path where nothing was emitted.
                return;
            // Mode 1 handles its own null check, disposal check and both query variants inside
            // loadRecentCgm.
            case 1:
                loadRecentCgm(emitter);
                // Prevents falling through into the default one-day query.
                return;
            // Catches every mode except 0 and 1, so 2, 5 or -1 all run the one-day CGM read.
            default:
                // In this mode patientId holds the date and limit holds the user id.
                Intrinsics.checkNotNullParameter(patientId, "$datetime");
                // Checked once here. An emitter disposed before subscribe reaches this line gets
                // no query and no events.
                if (!emitter.isDisposed()) {
                    AppApplication appInstance = AppApplication.instance;
                    // Uses the CGM DAO only for its database handle. The SQL below is built here,
                    // not through a DAO method.
                    CgmDataDao cgmDao = AppDatabase.getInstance().cgmDataDao();
                    cgmDao.getClass();
                    // Readings whose createdDate equals the bound text and whose user_id matches,
                    // oldest createdAt first, with no LIMIT, so the whole day is returned. Rows
                    // with a NULL bsugar are excluded.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cgm_data WHERE bsugar NOT NULL AND createdDate=? AND user_id=? order by createdAt", 2);
                    // Compared as text equality, so a date written in any other form than the
                    // stored createdDate matches nothing and an empty list is emitted.
                    query.bindString(1, patientId);
                    // The int limit is widened to long and bound at slot 2 for the user_id
                    // comparison.
                    query.bindLong(2, (long) limit);
                    RoomDatabase database = (RoomDatabase) cgmDao.database;
                    database.assertNotSuspendingTransaction();
                    // Executed directly on the RoomDatabase with no cursor copy and no
                    // cancellation signal.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        // cgm_data uses snake_case names such as user_id and patient_routine_id.
                        // The strings here must match the table, or getColumnIndexOrThrow throws
                        // before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                        int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
                        int bulletColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bulletColor");
                        int routineIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_routine_id");
                        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                        int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                        int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                        int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                        int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                        int bsugarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bsugar");
                        int realtimeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "realtime_value");
                        int trendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trend");
                        int trendRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trend_rate");
                        int systemTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_time");
                        int displayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_time");
                        // Pre-sized to the number of readings that day. A day without readings
                        // yields an empty list.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            // Integer columns are boxed so that a NULL stays null rather than
                            // becoming a number.
                            Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                            Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                            String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                            Integer routineId = cursor.isNull(routineIdIndex) ? null : Integer.valueOf(cursor.getInt(routineIdIndex));
                            Integer groupId = cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex));
                            String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                            String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            String createdDate = cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex);
                            String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                            // bsugar cannot be NULL in these rows because of the WHERE clause, but
                            // it is still read with the same null-safe pattern.
                            Float bsugar = cursor.isNull(bsugarIndex) ? null : Float.valueOf(cursor.getFloat(bsugarIndex));
                            Float realtimeValue = cursor.isNull(realtimeValueIndex) ? null : Float.valueOf(cursor.getFloat(realtimeValueIndex));
                            String trend = cursor.isNull(trendIndex) ? null : cursor.getString(trendIndex);
                            Float trendRate = cursor.isNull(trendRateIndex) ? null : Float.valueOf(cursor.getFloat(trendRateIndex));
                            String systemTime = cursor.isNull(systemTimeIndex) ? null : cursor.getString(systemTimeIndex);
                            String displayTime = cursor.isNull(displayTimeIndex) ? null : cursor.getString(displayTimeIndex);
                            // DataItem takes 18 positional arguments. This call must match its
                            // parameter order exactly, as in loadRecentCgm.
                            arrayList.add(new DataItem(id, userId, goalId, bulletColor, routineId, groupId, unit, deviceType, source, createdAt, createdDate, timezone, bsugar, realtimeValue, trend, trendRate, systemTime, displayTime));
                        }
                    } finally {
                        // Releasing the query after closing the cursor returns it to Room's pool.
                        // Neither object is touched after this line.
                        cursor.close();
                        query.release();
                    }
                    // A single onNext carrying the whole day, followed by onComplete.
                    emitter.onNext(arrayList);
                    emitter.onComplete();
                }
                // Ends the default case, whether or not anything was emitted.
                return;
        }
    }

    /**
     * Mode 1: the newest CGM readings, capped by limit, either for the user derived from patientId
     * or, when patientId is empty, across all users. It emits exactly one list and completes, or
     * nothing if the emitter is already disposed.
     */
    private final void loadRecentCgm(ObservableEmitter emitter) {
        String patientId = this.patientId;
        // Throws on a null patientId before the disposal test, just as mode 0 does.
        Intrinsics.checkNotNullParameter(patientId, "$patientId");
        if (!emitter.isDisposed()) {
            // limit is read only once the emitter is known to be live, because nothing needs it on
            // the disposed path.
            int limit = this.limit;
            ArrayList list;
            // An empty patientId takes the else branch, which has no user filter, so readings from
            // every user compete for the limit.
            if (patientId.length() > 0) {
                AppApplication appInstance = AppApplication.instance;
                CgmDataDao cgmDao = AppDatabase.getInstance().cgmDataDao();
                // The text patientId is converted to an int by IdConverter, and only that int is
                // bound to user_id. The stored user_id must equal the converted value for any row
                // to match.
                int userId = IdConverter.parseId(patientId);
                cgmDao.getClass();
                // Non-null bsugar readings for one user, newest createdAt first, at most limit
                // rows. Two bind slots match the two placeholders.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cgm_data WHERE bsugar NOT NULL AND user_id=? ORDER BY createdAt DESC LIMIT ?", 2);
                // The user id is bound first, the cap second, matching the placeholder order.
                query.bindLong(1, (long) userId);
                // With limit 1, only the single latest reading is returned. With limit 0, the list
                // is empty.
                query.bindLong(2, (long) limit);
                RoomDatabase database = (RoomDatabase) cgmDao.database;
                database.assertNotSuspendingTransaction();
                // The cursor is read in place, without being copied into memory.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Same column lookup as the one-day query. If one column name changes, all
                    // three CGM column maps have to change together.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
                    int bulletColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bulletColor");
                    int routineIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_routine_id");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                    int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                    int bsugarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bsugar");
                    int realtimeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "realtime_value");
                    int trendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trend");
                    int trendRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trend_rate");
                    int systemTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_time");
                    int displayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_time");
                    // Sized to the number of returned rows, which is never more than limit when
                    // limit is non-negative.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // Named rowUserId so it does not clash with the userId local that holds
                        // the filter value. It can differ from that value only in the unfiltered
                        // branch.
                        Integer rowUserId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                        Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                        String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                        Integer routineId = cursor.isNull(routineIdIndex) ? null : Integer.valueOf(cursor.getInt(routineIdIndex));
                        Integer groupId = cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex));
                        String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String createdDate = cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex);
                        String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                        Float bsugar = cursor.isNull(bsugarIndex) ? null : Float.valueOf(cursor.getFloat(bsugarIndex));
                        Float realtimeValue = cursor.isNull(realtimeValueIndex) ? null : Float.valueOf(cursor.getFloat(realtimeValueIndex));
                        String trend = cursor.isNull(trendIndex) ? null : cursor.getString(trendIndex);
                        Float trendRate = cursor.isNull(trendRateIndex) ? null : Float.valueOf(cursor.getFloat(trendRateIndex));
                        String systemTime = cursor.isNull(systemTimeIndex) ? null : cursor.getString(systemTimeIndex);
                        String displayTime = cursor.isNull(displayTimeIndex) ? null : cursor.getString(displayTimeIndex);
                        // Rows are appended in cursor order, so the list runs from newest to
                        // oldest.
                        list.add(new DataItem(id, rowUserId, goalId, bulletColor, routineId, groupId, unit, deviceType, source, createdAt, createdDate, timezone, bsugar, realtimeValue, trend, trendRate, systemTime, displayTime));
                    }
                } finally {
                    // Runs even when a column lookup or row read throws, so the pooled query and
                    // the cursor are always returned.
                    cursor.close();
                    query.release();
                }
            } else {
                // No user filter: the newest readings from all users, capped by limit.
                AppApplication appInstance = AppApplication.instance;
                CgmDataDao cgmDao = AppDatabase.getInstance().cgmDataDao();
                cgmDao.getClass();
                // One bind slot, for LIMIT only. There is no user_id placeholder in this variant.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cgm_data WHERE bsugar NOT NULL ORDER BY createdAt DESC LIMIT ?", 1);
                // The limit goes into slot 1 here, not slot 2 as in the filtered variant.
                query.bindLong(1, (long) limit);
                RoomDatabase database = (RoomDatabase) cgmDao.database;
                database.assertNotSuspendingTransaction();
                // Same cursor handling as the filtered branch.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
                    int bulletColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bulletColor");
                    int routineIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_routine_id");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                    int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                    int bsugarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bsugar");
                    int realtimeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "realtime_value");
                    int trendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trend");
                    int trendRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trend_rate");
                    int systemTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_time");
                    int displayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_time");
                    // Empty when cgm_data has no readings with a bsugar value.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        Integer rowUserId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                        Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                        String bulletColor = cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex);
                        Integer routineId = cursor.isNull(routineIdIndex) ? null : Integer.valueOf(cursor.getInt(routineIdIndex));
                        Integer groupId = cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex));
                        String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String createdDate = cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex);
                        String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                        Float bsugar = cursor.isNull(bsugarIndex) ? null : Float.valueOf(cursor.getFloat(bsugarIndex));
                        Float realtimeValue = cursor.isNull(realtimeValueIndex) ? null : Float.valueOf(cursor.getFloat(realtimeValueIndex));
                        String trend = cursor.isNull(trendIndex) ? null : cursor.getString(trendIndex);
                        Float trendRate = cursor.isNull(trendRateIndex) ? null : Float.valueOf(cursor.getFloat(trendRateIndex));
                        String systemTime = cursor.isNull(systemTimeIndex) ? null : cursor.getString(systemTimeIndex);
                        String displayTime = cursor.isNull(displayTimeIndex) ? null : cursor.getString(displayTimeIndex);
                        // Built with the same 18-argument order as the filtered branch and the
                        // one-day query.
                        list.add(new DataItem(id, rowUserId, goalId, bulletColor, routineId, groupId, unit, deviceType, source, createdAt, createdDate, timezone, bsugar, realtimeValue, trend, trendRate, systemTime, displayTime));
                    }
                } finally {
                    // Frees the cursor and the pooled query on every exit from the try block.
                    cursor.close();
                    query.release();
                }
            }
            // Whichever branch ran, list is definitely assigned by now. It is emitted once, and
            // onComplete follows right after.
            emitter.onNext(list);
            emitter.onComplete();
        }
    }
}
