/*
 * Reads health records from the Room database through hand-written SQL and picks one of five
 * queries by selector. Selectors 0 to 3 read stress, respiration, temperature or weight rows into
 * an ArrayList<VitalDataCommonItem>, and any other selector reads a single DashboardDataModel. For
 * the vital cases, source must be a Ref.ObjectRef. Its element receives the unit from
 * getVitalUnits before the query runs, so one call returns both the list and the unit. For the
 * dashboard case, source must be a DashboardViewModel and argument is the type to match. Every
 * query follows the same order: acquire a RoomSQLiteQuery, bind arguments, assert there is no
 * suspending transaction, open a cursor, map the rows, then close the cursor and release the
 * statement in a finally block.
 */
package app.vitals

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.VitalDataCommonItem
import app.chat.ChatSocketManager
import app.database.dao.DashboardDaoImpl
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Runs one of the vital queries (stress, respiration, temperature, weight) or the dashboard query,
 * chosen by [selector]. For the vital queries an [argument] of 0 limits the result to 10 rows.
 */
class HealthDataQuery(@JvmField val source: Any, @JvmField val argument: Int, @JvmField val selector: Int) :
    Callable<Any?> {
    /**
     * The result type depends on selector, so the caller must cast by the same rule: an ArrayList
     * of items for 0 to 3, and a possibly null DashboardDataModel otherwise. If source has the
     * wrong type for the chosen selector, the cast at the top of that branch throws
     * ClassCastException before any query runs.
     */
    override fun call(): Any? =
        when (selector) {
            // Stress branch. Each vital branch returns one list that mixes weekly summary rows
            // with individual reading rows. Summary rows carry a real weekOfYear, while reading
            // rows carry a single space there.
            0 -> {
                // The type argument of the Ref is erased at runtime, so this cast checks only that
                // source is a Ref.ObjectRef. Whatever it wraps is overwritten on the next line.
                val vital = source as Ref.ObjectRef<Any?>

                // Declared without a value and assigned exactly once inside whichever try block
                // runs. Each path either assigns it or throws, which lets the branch end by
                // returning it.
                val result : ArrayList<VitalDataCommonItem>
                // The stress list is paired with the unit stored under the key "hrv". It is
                // written before the query, so the caller's Ref already holds it even if the query
                // later throws.
                vital.element = ChatSocketManager.getAppDatabase().getVitalUnits().getUnit("hrv")

                // An argument of exactly 0 picks the limited query. Any other value, negative ones
                // included, returns every row. The two paths differ only in the trailing LIMIT and
                // its binding, so a column change must be made in both.
                if(argument  == 0){
                    // The DAO is used only for its database handle. None of its own query methods
                    // run here.
                    val _myResult = ChatSocketManager.getAppDatabase().getStressDataDao()
                    // The first SELECT makes one row per year-week: createdAt milliseconds become
                    // Unix seconds, and strftime '%Y-%W' gives a year, a dash and a two-digit
                    // Monday-based week. min, max and avg then give that week's first time, last
                    // time and mean stressIndex. The second SELECT lists each reading with
                    // placeholder week columns. Both halves drop rows where stress is null or 0.
                    // In SQLite, ORDER BY and LIMIT apply to the whole UNION ALL, so the newest
                    // rows of either kind fill the limit.
                    val _sql: String =
                        "SELECT id, stress as value1, hrvSDN as value2,stressIndex as value3,bulletColor, createdAt," +
                                "strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear," +
                                "strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt)  as startDate,max(createdAt)  as endDate, avg(stressIndex) as average,source FROM stress_data WHERE stress NOT NULL AND stress != 0  GROUP BY weekOfYear UNION ALL  " +
                                "SELECT  id,stress,hrvSDN,stressIndex,bulletColor,createdAt," +
                                "\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM stress_data WHERE stress NOT NULL AND stress != 0 order by createdAt desc LIMIT ?"
                    // Takes a pooled statement sized for one bind argument. It must be matched by
                    // release, which the finally block does after the cursor is closed.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
                    var _argIndex: Int
                    // Bind indexes are 1-based, so the single LIMIT placeholder is index 1.
                    _argIndex = 1
                    // The LIMIT value is the constant 10. Here argument only chooses this branch
                    // and is not bound.
                    _statement.bindLong(_argIndex, 10.toLong())
                    // Room's guard for a blocking read: it throws if the current thread is inside
                    // a suspending transaction, before any cursor is opened.
                    _myResult.database.assertNotSuspendingTransaction()
                    // Runs the statement with maySort false and no cancellation signal. The
                    // returned cursor must be closed by this code, which the finally block does.
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // The row count only presizes the list. For example, with three readings
                        // in one week whose stressIndex values are 40, 50 and 60, the query yields
                        // one summary row with average 50 plus three reading rows, and LIMIT keeps
                        // at most 10 rows in total.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        // Columns are read by their position in the SELECT list
                        while (_cursor.moveToNext()) {
                            // The positions follow the SELECT order: id, value1, value2, value3,
                            // bulletColor, createdAt, weekOfYear, weekNumber, startDate, endDate,
                            // average, source. Inserting a column in the SQL shifts every later
                            // index.
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            // stress and hrvSDN are read as text whatever their stored type, so a
                            // stored number such as 42 reaches the item as the string "42".
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpValue2: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            // stressIndex becomes value3 as an Int. Stress is the only vital here
                            // that fills this third value slot.
                            val _tmpValue3: Int? = if (_cursor.isNull(3)) null else _cursor.getInt(3)
                            val _tmpBulletColor: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            // createdAt is read as text, so the item receives the millisecond
                            // count as a string, not a formatted date.
                            val _tmpCreatedAt: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            // For reading rows the week, date and average columns are string
                            // literals rather than SQL NULL, so these isNull checks are false for
                            // them. Only summary rows carry real week values.
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            // For summary rows, startDate and endDate are the smallest and largest
                            // createdAt of that week, read as text.
                            val _tmpStartDate: String? = if (_cursor.isNull(8)) null else _cursor.getString(8)
                            val _tmpEndDate: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            // For summary rows this is avg(stressIndex). avg returns a real even
                            // for integer input, so readings of 40 and 45 give 42.5.
                            val _tmpAverage: Float? = if (_cursor.isNull(10)) null else _cursor.getFloat(10)
                            val _tmpSource: String? = if (_cursor.isNull(11)) null else _cursor.getString(11)
                            // The constructor arguments are positional. The nulls fill slots this
                            // query has no column for, including the second average and the last
                            // slot, which the temperature and weight branches use for average2 and
                            // patientUnit. Swapping two String arguments here would still compile
                            // but mislabel the data.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                _tmpValue2,
                                _tmpValue3,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                null,
                                _tmpSource,
                                null,
                                null,
                                null
                            )
                            // Rows are added in cursor order, so the list stays newest createdAt
                            // first.
                            result.add(item)
                        }
                    } finally {
                        // The cursor is closed before the statement goes back to Room's pool, and
                        // both steps run even when mapping throws.
                        _cursor.close()
                        _statement.release()
                    }
                }else{
                    // Unlimited stress query: the same SQL without LIMIT, so it returns every
                    // non-zero stress reading plus one summary per year-week.
                    val _myResult = ChatSocketManager.getAppDatabase().getStressDataDao()
                    val _sql: String =
                        "SELECT id, stress as value1, hrvSDN as value2,stressIndex as value3,bulletColor, createdAt," +
                                "strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear," +
                                "strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt)  as startDate,max(createdAt)  as endDate, avg(stressIndex) as average,source FROM stress_data WHERE stress NOT NULL AND stress != 0  GROUP BY weekOfYear UNION ALL  " +
                                "SELECT  id,stress,hrvSDN,stressIndex,bulletColor,createdAt,\" \" as weekOfYear," +
                                " \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM stress_data WHERE stress NOT NULL AND stress != 0 order by createdAt desc "
                    // Acquired with zero arguments because this SQL has no placeholder, so nothing
                    // is bound before the query runs.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

                    // Same transaction guard as the limited query, and it runs before the cursor
                    // opens.
                    _myResult.database.assertNotSuspendingTransaction()
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // Without LIMIT the list grows with the table: one item per qualifying
                        // reading plus one per distinct year-week.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        // Same positional mapping as the limited stress loop. Both loops must
                        // change together whenever the SELECT list changes.
                        while (_cursor.moveToNext()) {
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpValue2: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            val _tmpValue3: Int? = if (_cursor.isNull(3)) null else _cursor.getInt(3)
                            val _tmpBulletColor: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            val _tmpCreatedAt: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            val _tmpStartDate: String? = if (_cursor.isNull(8)) null else _cursor.getString(8)
                            val _tmpEndDate: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            val _tmpAverage: Float? = if (_cursor.isNull(10)) null else _cursor.getFloat(10)
                            val _tmpSource: String? = if (_cursor.isNull(11)) null else _cursor.getString(11)
                            // Same argument order as the limited stress item, with value3 holding
                            // stressIndex.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                _tmpValue2,
                                _tmpValue3,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                null,
                                _tmpSource,
                                null,
                                null,
                                null
                            )
                            result.add(item)
                        }
                    } finally {
                        // Runs on both normal exit and exceptions, so the pooled statement is
                        // never kept after this branch.
                        _cursor.close()
                        _statement.release()
                    }
                }

                // The value of this when branch is the list. The unit reaches the caller through
                // source instead.
                result
            }

            // Respiration branch. It has a single measurement, so its SELECT has 10 columns, and
            // positions differ from stress: bulletColor is at 2 and source at 9.
            1 -> {
                // Same erased-generic cast as the stress branch. It fails only if source is not a
                // Ref.ObjectRef at all.
                val vital = source as Ref.ObjectRef<Any?>

                val result : ArrayList<VitalDataCommonItem>
                // The unit is looked up under the key "respiration" and stored before the query
                // runs.
                vital.element = ChatSocketManager.getAppDatabase().getVitalUnits().getUnit("respiration")

                // As with stress, only an argument of 0 selects the 10-row query.
                if(argument  == 0){
                    val _myResult = ChatSocketManager.getAppDatabase().getRespirationDao()
                    // The same union of weekly summaries and readings as stress. The summary
                    // averages respiration itself, and rows where respiration is null or 0 are
                    // dropped from both halves before grouping.
                    val _sql: String =
                        "SELECT id, respiration as value1,bulletColor, createdAt," +
                                "strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear," +
                                "strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt)  as startDate,max(createdAt)  as endDate, avg(respiration) as average,source FROM respiration_data WHERE respiration NOT NULL AND respiration != 0  GROUP BY weekOfYear UNION ALL  " +
                                "SELECT  id,respiration,bulletColor,createdAt," +
                                "\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM respiration_data WHERE respiration NOT NULL AND respiration != 0 order by createdAt desc LIMIT ?"
                    // One placeholder, for the LIMIT at the end of the compound query.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
                    var _argIndex: Int
                    _argIndex = 1
                    // Bound to the constant 10, the same cap as the other limited queries.
                    _statement.bindLong(_argIndex, 10.toLong())
                    // Guard against a blocking read inside a suspending transaction.
                    _myResult.database.assertNotSuspendingTransaction()
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // At most 10 items here, in any mix of summaries and readings.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        while (_cursor.moveToNext()) {
                            // Index map: 0 id, 1 value1, 2 bulletColor, 3 createdAt, 4 weekOfYear,
                            // 5 weekNumber, 6 startDate, 7 endDate, 8 average, 9 source.
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpBulletColor: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            val _tmpCreatedAt: String? = if (_cursor.isNull(3)) null else _cursor.getString(3)
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            val _tmpStartDate: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpEndDate: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            // For a summary row this is the weekly mean of respiration. For
                            // example, values of 14 and 17 give 15.5.
                            val _tmpAverage: Float? = if (_cursor.isNull(8)) null else _cursor.getFloat(8)
                            val _tmpSource: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            // The value2 and value3 slots are null because respiration has only
                            // one measured value, and the last slot is null because there is no
                            // patient unit column.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                null,
                                null,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                null,
                                _tmpSource,
                                null,
                                null,
                                null
                            )

                            // Added in the cursor's newest-first order.
                            result.add(item)
                        }
                    } finally {
                        // Closes the cursor and releases the statement even if a column read
                        // throws.
                        _cursor.close()
                        _statement.release()
                    }
                }else{
                    // Unlimited respiration query: identical SQL without LIMIT, so no bind step
                    // follows.
                    val _myResult = ChatSocketManager.getAppDatabase().getRespirationDao()
                    val _sql: String =
                        "SELECT id, respiration as value1,bulletColor, createdAt," +
                                "strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear," +
                                "strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt)  as startDate,max(createdAt)  as endDate, avg(respiration) as average,source FROM respiration_data WHERE respiration NOT NULL AND respiration != 0  GROUP BY weekOfYear UNION ALL  " +
                                "SELECT  id,respiration,bulletColor,createdAt," +
                                "\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM respiration_data WHERE respiration NOT NULL AND respiration != 0 order by createdAt desc "
                    // Zero arguments, matching the absence of a placeholder.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

                    // Same guard as every other query in this class.
                    _myResult.database.assertNotSuspendingTransaction()
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // The size is one item per non-zero reading plus one per distinct
                        // year-week.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        while (_cursor.moveToNext()) {
                            // Same 10-column map as the limited respiration loop, and the two must
                            // be kept in step.
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpBulletColor: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            val _tmpCreatedAt: String? = if (_cursor.isNull(3)) null else _cursor.getString(3)
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            val _tmpStartDate: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpEndDate: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            val _tmpAverage: Float? = if (_cursor.isNull(8)) null else _cursor.getFloat(8)
                            val _tmpSource: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            // Same slot layout as the limited respiration item.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                null,
                                null,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                null,
                                _tmpSource,
                                null,
                                null,
                                null
                            )

                            // Appended in cursor order.
                            result.add(item)
                        }
                    } finally {
                        // Cleanup happens in the same order as in every branch: cursor first, then
                        // statement.
                        _cursor.close()
                        _statement.release()
                    }
                }

                // Returns the respiration list, with the unit already stored in source.
                result
            }

            // Temperature branch. It keeps both scales, Fahrenheit in value1 and Celsius in
            // value2, and adds the patient's unit column, for 13 columns in total.
            2 -> {
                val vital = source as Ref.ObjectRef<Any?>
                // The unit comes from the key "temperature" and is stored before the query runs,
                // as in the other vitals.
                vital.element = ChatSocketManager.getAppDatabase().getVitalUnits().getUnit("temperature")

                // Assigned once in whichever try block runs below.
                val result : ArrayList<VitalDataCommonItem>

                // An argument of 0 selects the limited query, and any other value selects the full
                // list.
                if(argument  == 0){
                    val _myResult = ChatSocketManager.getAppDatabase().getTemperatureDao()
                    // Unlike stress and respiration, neither half has a WHERE, so every row of
                    // Temperature_Data is grouped and listed. avg ignores nulls, so a week whose
                    // readings are all null gets a null average. Two means are produced: average
                    // for Fahrenheit and average2 for Celsius.
                    val _sql: String =
                        "SELECT id, temperatureFahrenheit as value1, temperatureCelsius as value2, patientTemperatureUnit as patientUnit, bulletColor, createdAt, " +
                                "strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, " +
                                "strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt) as startDate, max(createdAt) as endDate, " +
                                "avg(temperatureFahrenheit) as average, avg(temperatureCelsius) as average2, source " +
                                "FROM Temperature_Data " +
                                "GROUP BY weekOfYear " +
                                "UNION ALL " +
                                "SELECT id, temperatureFahrenheit, temperatureCelsius, patientTemperatureUnit, bulletColor, createdAt, " +
                                "\" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, " +
                                "\"\" as average, \"\" as average2, source " +
                                "FROM Temperature_Data order by createdAt desc LIMIT ?"
                    // Sized for the single LIMIT placeholder.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
                    var _argIndex: Int
                    _argIndex = 1
                    // Caps the combined summary and reading rows at 10.
                    _statement.bindLong(_argIndex, 10.toLong())
                    // Guard against a blocking read inside a suspending transaction.
                    _myResult.database.assertNotSuspendingTransaction()
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // At most 10 items.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        while (_cursor.moveToNext()) {
                            // Index map: 0 id, 1 value1 (Fahrenheit), 2 value2 (Celsius), 3
                            // patientUnit, 4 bulletColor, 5 createdAt, 6 to 9 week and date
                            // fields, 10 average, 11 average2, 12 source.
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpValue2: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            // patientTemperatureUnit is read as text and passed through unchanged.
                            val _tmpPatientUnit: String? = if (_cursor.isNull(3)) null else _cursor.getString(3)
                            val _tmpBulletColor: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            val _tmpCreatedAt: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            val _tmpStartDate: String? = if (_cursor.isNull(8)) null else _cursor.getString(8)
                            val _tmpEndDate: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            val _tmpAverage: Float? = if (_cursor.isNull(10)) null else _cursor.getFloat(10)
                            // For summary rows this is the Celsius mean. For example, 36.5 and
                            // 37.5 give 37.0.
                            val _tmpAverage2: Float? = if (_cursor.isNull(11)) null else _cursor.getFloat(11)
                            val _tmpSource: String? = if (_cursor.isNull(12)) null else _cursor.getString(12)

                            // Both scales go into the two value slots, both means into the two
                            // average slots, and patientUnit into the last slot, which stress and
                            // respiration leave null.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                _tmpValue2,
                                null,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                _tmpAverage2,
                                _tmpSource,
                                null,
                                null,
                                _tmpPatientUnit
                            )
                            // Appended in cursor order.
                            result.add(item)
                        }
                    } finally {
                        // Cleanup runs even when mapping throws.
                        _cursor.close()
                        _statement.release()
                    }
                }else{
                    // Unlimited temperature query: the same unfiltered union without LIMIT.
                    val _myResult = ChatSocketManager.getAppDatabase().getTemperatureDao()
                    val _sql: String =
                        "SELECT id, temperatureFahrenheit as value1, temperatureCelsius as value2, patientTemperatureUnit as patientUnit, bulletColor, createdAt, " +
                                "strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, " +
                                "strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt) as startDate, max(createdAt) as endDate, " +
                                "avg(temperatureFahrenheit) as average, avg(temperatureCelsius) as average2, source " +
                                "FROM Temperature_Data " +
                                "GROUP BY weekOfYear " +
                                "UNION ALL " +
                                "SELECT id, temperatureFahrenheit, temperatureCelsius, patientTemperatureUnit, bulletColor, createdAt, " +
                                "\" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, " +
                                "\"\" as average, \"\" as average2, source " +
                                "FROM Temperature_Data order by createdAt desc"
                    // No placeholder, so no bind step follows.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

                    // Same transaction guard.
                    _myResult.database.assertNotSuspendingTransaction()
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // One item per row of Temperature_Data plus one per distinct year-week.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        while (_cursor.moveToNext()) {
                            // Same 13-column map as the limited temperature loop.
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpValue2: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            val _tmpPatientUnit: String? = if (_cursor.isNull(3)) null else _cursor.getString(3)
                            val _tmpBulletColor: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            val _tmpCreatedAt: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            val _tmpStartDate: String? = if (_cursor.isNull(8)) null else _cursor.getString(8)
                            val _tmpEndDate: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            val _tmpAverage: Float? = if (_cursor.isNull(10)) null else _cursor.getFloat(10)
                            val _tmpAverage2: Float? = if (_cursor.isNull(11)) null else _cursor.getFloat(11)
                            val _tmpSource: String? = if (_cursor.isNull(12)) null else _cursor.getString(12)

                            // Same slot layout as the limited temperature item, with patientUnit
                            // in the last position.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                _tmpValue2,
                                null,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                _tmpAverage2,
                                _tmpSource,
                                null,
                                null,
                                _tmpPatientUnit
                            )
                            // Appended in newest-first order.
                            result.add(item)
                        }
                    } finally {
                        // Closes the cursor, then releases the statement.
                        _cursor.close()
                        _statement.release()
                    }
                }

                // Returns the temperature list, with its unit already in source.
                result

            }

            // Weight branch. It has the same 13-column shape as temperature, with pounds in value1
            // and kilograms in value2.
            3 -> {
                val vital = source as Ref.ObjectRef<Any?>
                // The unit is stored under the key "weight" before any query runs.
                vital.element = ChatSocketManager.getAppDatabase().getVitalUnits().getUnit("weight")

                // Assigned in exactly one of the try blocks below.
                val result : ArrayList<VitalDataCommonItem>

                // An argument of 0 selects the limited query, and any other value selects the full
                // list.
                if(argument  == 0){
                    val _myResult = ChatSocketManager.getAppDatabase().getWeightDao()
                    // Only the reading half has a WHERE, on the weight column. The weekly half
                    // groups every row of Weight_Data. For example, 150 and 160 lbs in one week
                    // give an average of 155, and average2 is the mean of those rows' kg values.
                    val _sql: String =
                        "SELECT id, weightLbs as value1, weightKg as value2, patientWeightUnit as patientUnit, bulletColor, createdAt, " +
                                "strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, " +
                                "strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt) as startDate, max(createdAt) as endDate, " +
                                "avg(weightLbs) as average, avg(weightKg) as average2, source " +
                                "FROM Weight_Data " +
                                "GROUP BY weekOfYear " +
                                "UNION ALL " +
                                "SELECT id, weightLbs, weightKg, patientWeightUnit, bulletColor, createdAt, " +
                                "\" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, " +
                                "\"\" as average, \"\" as average2, source " +
                                "FROM Weight_Data WHERE weight NOT NULL order by createdAt desc LIMIT ?"

                    // One placeholder, for the trailing LIMIT.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
                    var _argIndex: Int
                    _argIndex = 1
                    // Bound to the constant 10, like the other limited queries.
                    _statement.bindLong(_argIndex, 10.toLong())
                    // Guard against a blocking read inside a suspending transaction.
                    _myResult.database.assertNotSuspendingTransaction()
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // At most 10 items, in any mix of summaries and readings.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        while (_cursor.moveToNext()) {
                            // Same index map as the temperature loops: 0 id, 1 lbs, 2 kg, 3
                            // patientUnit, 4 bulletColor, 5 createdAt, 6 to 9 week fields, 10 and
                            // 11 averages, 12 source.
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpValue2: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            val _tmpPatientUnit: String? = if (_cursor.isNull(3)) null else _cursor.getString(3)
                            val _tmpBulletColor: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            val _tmpCreatedAt: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            val _tmpStartDate: String? = if (_cursor.isNull(8)) null else _cursor.getString(8)
                            val _tmpEndDate: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            val _tmpAverage: Float? = if (_cursor.isNull(10)) null else _cursor.getFloat(10)
                            val _tmpAverage2: Float? = if (_cursor.isNull(11)) null else _cursor.getFloat(11)
                            val _tmpSource: String? = if (_cursor.isNull(12)) null else _cursor.getString(12)

                            // Pounds and kilograms fill the two value slots, their means fill the
                            // average slots, and patientUnit goes last.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                _tmpValue2,
                                null,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                _tmpAverage2,
                                _tmpSource,
                                null,
                                null,
                                _tmpPatientUnit
                            )
                            // Appended in cursor order.
                            result.add(item)
                        }
                    } finally {
                        // Cleanup runs even when mapping throws.
                        _cursor.close()
                        _statement.release()
                    }
                }else{
                    // Unlimited weight query: the same SQL and filter, without LIMIT.
                    val _myResult = ChatSocketManager.getAppDatabase().getWeightDao()
                    val _sql: String =
                        "SELECT id, weightLbs as value1, weightKg as value2, patientWeightUnit as patientUnit, bulletColor, createdAt, " +
                                "strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, " +
                                "strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, " +
                                "min(createdAt) as startDate, max(createdAt) as endDate, " +
                                "avg(weightLbs) as average, avg(weightKg) as average2, source " +
                                "FROM Weight_Data " +
                                "GROUP BY weekOfYear " +
                                "UNION ALL " +
                                "SELECT id, weightLbs, weightKg, patientWeightUnit, bulletColor, createdAt, " +
                                "\" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, " +
                                "\"\" as average, \"\" as average2, source " +
                                "FROM Weight_Data WHERE weight NOT NULL order by createdAt desc"

                    // Zero arguments, matching the SQL.
                    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

                    // Same transaction guard.
                    _myResult.database.assertNotSuspendingTransaction()
                    val _cursor: Cursor = query(_myResult.database, _statement, false, null)
                    try {
                        // One item per listed reading plus one per distinct year-week.
                        result = ArrayList<VitalDataCommonItem>(_cursor.getCount())

                        while (_cursor.moveToNext()) {
                            // Same 13-column map as the limited weight loop, and both must change
                            // together.
                            val _tmpId: Int? = if (_cursor.isNull(0)) null else _cursor.getInt(0)
                            val _tmpValue1: String? = if (_cursor.isNull(1)) null else _cursor.getString(1)
                            val _tmpValue2: String? = if (_cursor.isNull(2)) null else _cursor.getString(2)
                            val _tmpPatientUnit: String? = if (_cursor.isNull(3)) null else _cursor.getString(3)
                            val _tmpBulletColor: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                            val _tmpCreatedAt: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                            val _tmpWeekOfYear: String? = if (_cursor.isNull(6)) null else _cursor.getString(6)
                            val _tmpWeekNumber: String? = if (_cursor.isNull(7)) null else _cursor.getString(7)
                            val _tmpStartDate: String? = if (_cursor.isNull(8)) null else _cursor.getString(8)
                            val _tmpEndDate: String? = if (_cursor.isNull(9)) null else _cursor.getString(9)
                            val _tmpAverage: Float? = if (_cursor.isNull(10)) null else _cursor.getFloat(10)
                            val _tmpAverage2: Float? = if (_cursor.isNull(11)) null else _cursor.getFloat(11)
                            val _tmpSource: String? = if (_cursor.isNull(12)) null else _cursor.getString(12)

                            // Same slot layout as the limited weight item.
                            val item = VitalDataCommonItem(
                                _tmpBulletColor,
                                _tmpCreatedAt,
                                _tmpValue1,
                                _tmpValue2,
                                null,
                                null,
                                _tmpId,
                                null,
                                _tmpWeekNumber,
                                _tmpWeekOfYear,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpAverage,
                                _tmpAverage2,
                                _tmpSource,
                                null,
                                null,
                                _tmpPatientUnit
                            )
                            // Appended in newest-first order.
                            result.add(item)
                        }
                    } finally {
                        // Closes the cursor before the statement returns to the pool.
                        _cursor.close()
                        _statement.release()
                    }
                }

                // Returns the weight list, with its unit already in source.
                result

            }


            else -> queryDashboardData()
        }


    /**
     * Finds at most one dashboard entry whose type matches argument and returns null when no row
     * matches. source must be the DashboardViewModel here, and its dao must be the generated
     * DashboardDaoImpl, because that class exposes the database handle used for this raw query.
     */
    private fun queryDashboardData(): DashboardDataModel? {
        // This cast throws ClassCastException if a Ref was passed with a selector outside 0 to 3.
        val viewModel = source as DashboardViewModel
        // A DAO of any other implementation fails this cast before any SQL runs.
        val _myResult = viewModel.dashboardDataDao as DashboardDaoImpl
        // SELECT * means the columns are found by name below, not by position. The bound number
        // has no % or _ wildcard, so LIKE compares it with the text of each type, and an argument
        // of 5 matches a type of 5.
        val _sql = "SELECT * FROM Dashboard_Data WHERE type LIKE ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        // argument is bound as a long at index 1, the only placeholder.
        _statement.bindLong(1, argument.toLong())
        // Same blocking-read guard as the vital queries.
        _myResult.database.assertNotSuspendingTransaction()
        // The cursor is closed in the finally block at the end.
        val _cursor = query(_myResult.database, _statement, false, null)
        try {
            // Each name is resolved once before any row is read. A missing column throws right
            // here, so a renamed column fails before any mapping.
            val _cursorIndexOfColor = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfImageName =
                getColumnIndexOrThrow(_cursor, "image_name")
            val _cursorIndexOfLastUpdated =
                getColumnIndexOrThrow(_cursor, "last_updated")
            val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfUnit = getColumnIndexOrThrow(_cursor, "unit")
            val _cursorIndexOfValue1 = getColumnIndexOrThrow(_cursor, "value1")
            val _cursorIndexOfValue2 = getColumnIndexOrThrow(_cursor, "value2")
            val _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor, "order")
            val _cursorIndexOfProgress = getColumnIndexOrThrow(_cursor, "progress")
            val _cursorIndexOfDeviceConnectionStatus = getColumnIndexOrThrow(
                _cursor,
                "deviceConnectionStatus"
            )
            val _cursorIndexOfDataSource =
                getColumnIndexOrThrow(_cursor, "dataSource")
            val _cursorIndexOfRowOrder = getColumnIndexOrThrow(_cursor, "rowOrder")
            val _cursorIndexOfIsadded = getColumnIndexOrThrow(_cursor, "isAdded")
            val _cursorIndexOfVitalSubType =
                getColumnIndexOrThrow(_cursor, "vitalSubType")
            val _cursorIndexOfFromVital =
                getColumnIndexOrThrow(_cursor, "isFromVital")
            val _cursorIndexOfpatientUnit =
                getColumnIndexOrThrow(_cursor, "patientUnit")
            val _cursorIndexOfIsRemoved =
                getColumnIndexOrThrow(_cursor, "isRemovedByUser")

            // Stays null when the cursor is empty.
            var _result: DashboardDataModel? = null
            // Only the first matching row is mapped, and any further matches are ignored.
            if (_cursor.moveToFirst()) {
                val _tmpColor: String?
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor)
                }
                val _tmpImage_name: String?
                if (_cursor.isNull(_cursorIndexOfImageName)) {
                    _tmpImage_name = null
                } else {
                    _tmpImage_name = _cursor.getString(_cursorIndexOfImageName)
                }
                // last_updated is a nullable Long and stays null in the model when the column is
                // NULL.
                val _tmpLast_updated: Long?
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLast_updated = null
                } else {
                    _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                // type, order, progress, deviceConnectionStatus and rowOrder are read as plain
                // Ints without a null check.
                val _tmpType: Int
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpUnit: String?
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit)
                }
                val _tmpValue1: String?
                if (_cursor.isNull(_cursorIndexOfValue1)) {
                    _tmpValue1 = null
                } else {
                    _tmpValue1 = _cursor.getString(_cursorIndexOfValue1)
                }
                val _tmpValue2: String?
                if (_cursor.isNull(_cursorIndexOfValue2)) {
                    _tmpValue2 = null
                } else {
                    _tmpValue2 = _cursor.getString(_cursorIndexOfValue2)
                }
                val _tmpOrder: Int
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
                val _tmpProgress: Int
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress)
                val _tmpDeviceConnectionStatus: Int
                _tmpDeviceConnectionStatus =
                    _cursor.getInt(_cursorIndexOfDeviceConnectionStatus)
                val _tmpDataSource: String?
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null
                } else {
                    _tmpDataSource = _cursor.getString(_cursorIndexOfDataSource)
                }
                val _tmpRowOrder: Int
                _tmpRowOrder = _cursor.getInt(_cursorIndexOfRowOrder)
                val _tmpIsAdded: Boolean
                val _tmp: Int
                // Stored as an integer, where any non-zero value means true: 1 gives true and 0
                // gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsadded)
                _tmpIsAdded = _tmp != 0
                val _tmpVitalSubType: String?
                if (_cursor.isNull(_cursorIndexOfVitalSubType)) {
                    _tmpVitalSubType = null
                } else {
                    _tmpVitalSubType = _cursor.getString(_cursorIndexOfVitalSubType)
                }
                val _tmpIsFromVital: Boolean
                val _tmp_1: Int
                // Same integer-to-boolean rule as isAdded.
                _tmp_1 = _cursor.getInt(_cursorIndexOfFromVital)
                _tmpIsFromVital = _tmp_1 != 0
                val _tmpPatientUnit: String?
                if (_cursor.isNull(_cursorIndexOfpatientUnit)) {
                    _tmpPatientUnit = null
                } else {
                    _tmpPatientUnit = _cursor.getString(_cursorIndexOfpatientUnit)
                }
                // isRemovedByUser keeps three states, so a NULL column stays null instead of
                // becoming false, and callers can tell a missing value from 0.
                val _tmpIsRemovedByUser: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfIsRemoved)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemoved)
                }
                // For example, a stored 2 gives true, 0 gives false, and NULL gives null.
                _tmpIsRemovedByUser = if (_tmp_2 == null) null else _tmp_2 != 0
                // Nullable text columns become empty strings here, except patientUnit, which stays
                // null, as do last_updated and isRemovedByUser.
                _result = DashboardDataModel(
                    _tmpColor ?: "",
                    _tmpImage_name ?: "",
                    _tmpLast_updated,
                    _tmpTitle ?: "",
                    _tmpType,
                    _tmpUnit ?: "",
                    _tmpValue1 ?: "",
                    _tmpValue2 ?: "",
                    _tmpOrder,
                    _tmpProgress,
                    _tmpDeviceConnectionStatus,
                    _tmpDataSource ?: "",
                    _tmpRowOrder,
                    _tmpIsAdded,
                    _tmpVitalSubType ?: "",
                    _tmpIsFromVital,
                    _tmpPatientUnit,
                    _tmpIsRemovedByUser
                )
            }
            // Returning inside try still runs finally, so the cursor and statement are released
            // before the caller gets the model.
            return _result
        } finally {
            // Closed first, then the statement is released back to Room's pool, on every exit
            // path.
            _cursor.close()
            _statement.release()
        }
    }

}
