/*
 * Runs one weekly-summary query for blood sugar or CGM data and returns the rows as
 * VitalDataCommonItem objects. call first resolves the display unit into unitHolder, then acquires
 * a statement, runs it through DbUtil.query, copies each cursor row into an item and closes the
 * cursor and releases the statement. Each query unions one summary row per week with one row per
 * reading, all sorted newest first, so the returned list mixes both kinds of row; weekOfYear tells
 * them apart, holding a year-week string on summary rows and a single space on reading rows.
 * unitHolder is a Ref, so the caller keeps seeing the unit written here after call returns.
 */
package app.vitals

import app.common.AppUtils
import app.database.appDatabase
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.VitalDataCommonItem
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import queries.DbUtil
import storage.AppDatabase2
import storage.RoomStatement

/**
 *   Loads the blood sugar ([kind] 0) or CGM (any other [kind]) readings together with their
 *   weekly summaries. The stored display unit, or the "mg_dl" label when none is stored, is
 *   written to [unitHolder]. [limited] 0 loads only the latest 10 rows.
 */
class VitalsLoader(
    val limited: Int,
    val kind: Int,
    val viewModel: VitalsViewModel,
    val unitHolder: Ref.ObjectRef<String?>,
) : Callable<Any> {
    /**
     * The result is the ArrayList built by whichever branch runs; kind 0 reads BloodSugar_Data and
     * every other kind reads cgm_data.
     */
    override fun call(): Any = when (kind) {
        0 -> {
            // Looked up on every call, so a newly stored unit takes effect on the next load.
            var bloodSugarUnit: String? = AppApplication.instance.appDatabase.dao().getValue(
                "blood_sugar"
            )
            // The holder is written before any query runs, so it carries a unit even if the query
            // below throws.
            unitHolder.element = bloodSugarUnit
            // Null and an empty stored value both fall back to the mg_dl label from
            // AppUtils.getLabel; any other stored string is kept unchanged.
            if (bloodSugarUnit == null || bloodSugarUnit.length == 0) {
                unitHolder.element = AppUtils.getLabel(
                    viewModel.context,
                    "mg_dl"
                )
            }
            // limited 0 takes the capped query; any other value, negative included, loads every
            // row.
            if (limited == 0) {
                val bloodSugarDao = AppApplication.instance.appDatabase.bloodSugarDao()
                // The first SELECT makes one summary row per week: createdAt is in milliseconds,
                // so it is divided by 1000 before strftime, and the week key is in UTC. Example:
                // createdAt 1704067200000 becomes 1704067200, giving weekOfYear 2024-01 and
                // weekNumber 01. startDate and endDate are the week's first and last createdAt,
                // average and average2 are the means of bloodSugarMmol and bloodSugarMgdl, and the
                // remaining plain columns come from some row of that week.
                val statement = RoomStatement.acquire(
                    1,
                    "SELECT id, bloodSugarMmol as value1, bloodSugarMgdl as value2, patientBloodSugarUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(bloodSugarMmol) as average, avg(bloodSugarMgdl) as average2, source, readingType FROM BloodSugar_Data GROUP BY weekOfYear UNION ALL SELECT id, bloodSugarMmol, bloodSugarMgdl, patientBloodSugarUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source, readingType FROM BloodSugar_Data order by createdAt desc LIMIT ?"
                )
                // ORDER BY and LIMIT apply to the whole UNION ALL, so the 10 rows count summary
                // and reading rows together. Example: 20 readings over 2 weeks give 22 rows, of
                // which only the 10 with the latest createdAt are returned, and a week's summary
                // row may be cut off while some of its readings remain.
                statement.bindLong(1, 10L)
                // The cast assumes the DAO's database is an AppDatabase2; any other type fails
                // here with ClassCastException before a query runs.
                val database = bloodSugarDao.database as AppDatabase2
                database.assertNotSuspendingTransaction()
                val cursor = DbUtil.query(database, statement, false)
                try {
                    // Presized from the cursor's row count, which already reflects the LIMIT when
                    // one is bound.
                    val rows = ArrayList<VitalDataCommonItem>(cursor.count)
                    while (cursor.moveToNext()) {
                        // Every column is checked with isNull first, so a SQL NULL becomes a
                        // Kotlin null instead of 0 or an empty value.
                        val id = if (cursor.isNull(0)) null else cursor.getInt(0)
                        val value1 = if (cursor.isNull(1)) null else cursor.getString(1)
                        val value2 = if (cursor.isNull(2)) null else cursor.getString(2)
                        val patientUnit = if (cursor.isNull(3)) null else cursor.getString(3)
                        val bulletColor = if (cursor.isNull(4)) null else cursor.getString(4)
                        // createdAt is read with getString, so a numeric value arrives as its
                        // decimal text.
                        val createdAt = if (cursor.isNull(5)) null else cursor.getString(5)
                        // Reading rows carry a single space here and empty strings in the next
                        // three summary columns, which is how a consumer can tell them from
                        // summary rows.
                        val weekOfYear = if (cursor.isNull(6)) null else cursor.getString(6)
                        val weekNumber = if (cursor.isNull(7)) null else cursor.getString(7)
                        val startDate = if (cursor.isNull(8)) null else cursor.getString(8)
                        val endDate = if (cursor.isNull(9)) null else cursor.getString(9)
                        // On reading rows the average columns hold an empty string, which is not
                        // NULL, so getFloat returns 0 rather than null; a week whose values are
                        // all NULL gives a NULL average and hence null.
                        val average = if (cursor.isNull(10)) null else cursor.getFloat(10)
                        val average2 = if (cursor.isNull(11)) null else cursor.getFloat(11)
                        val source = if (cursor.isNull(12)) null else cursor.getString(12)
                        val readingType = if (cursor.isNull(13)) null else cursor.getString(13)
                        // Arguments are positional and must follow the constructor's order; the
                        // four positions passed as null are never filled by this query.
                        rows.add(
                            VitalDataCommonItem(
                                bulletColor,
                                createdAt,
                                value1,
                                value2,
                                null,
                                null,
                                id,
                                null,
                                weekNumber,
                                weekOfYear,
                                startDate,
                                endDate,
                                average,
                                average2,
                                source,
                                null,
                                readingType,
                                patientUnit
                            )
                        )
                    }
                    // Returned from inside try, so finally closes the cursor and releases the
                    // statement before the list reaches the caller.
                    rows
                } finally {
                    // Closing and releasing in finally also run when reading a row throws, so
                    // neither is left open on failure.
                    cursor.close()
                    statement.release()
                }
            } else {
                // The unlimited query repeats the capped one without LIMIT ?, so it is acquired
                // with 0 instead of 1 and nothing is bound.
                val bloodSugarDao = AppApplication.instance.appDatabase.bloodSugarDao()
                val statement = RoomStatement.acquire(
                    0,
                    "SELECT id, bloodSugarMmol as value1, bloodSugarMgdl as value2, patientBloodSugarUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(bloodSugarMmol) as average, avg(bloodSugarMgdl) as average2, source, readingType FROM BloodSugar_Data GROUP BY weekOfYear UNION ALL SELECT id, bloodSugarMmol, bloodSugarMgdl, patientBloodSugarUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source, readingType FROM BloodSugar_Data order by createdAt desc"
                )
                val database = bloodSugarDao.database as AppDatabase2
                database.assertNotSuspendingTransaction()
                val cursor = DbUtil.query(database, statement, false)
                try {
                    // Here the count is every weekly summary row plus every reading.
                    val rows = ArrayList<VitalDataCommonItem>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = if (cursor.isNull(0)) null else cursor.getInt(0)
                        val value1 = if (cursor.isNull(1)) null else cursor.getString(1)
                        val value2 = if (cursor.isNull(2)) null else cursor.getString(2)
                        val patientUnit = if (cursor.isNull(3)) null else cursor.getString(3)
                        val bulletColor = if (cursor.isNull(4)) null else cursor.getString(4)
                        val createdAt = if (cursor.isNull(5)) null else cursor.getString(5)
                        val weekOfYear = if (cursor.isNull(6)) null else cursor.getString(6)
                        val weekNumber = if (cursor.isNull(7)) null else cursor.getString(7)
                        val startDate = if (cursor.isNull(8)) null else cursor.getString(8)
                        val endDate = if (cursor.isNull(9)) null else cursor.getString(9)
                        val average = if (cursor.isNull(10)) null else cursor.getFloat(10)
                        val average2 = if (cursor.isNull(11)) null else cursor.getFloat(11)
                        val source = if (cursor.isNull(12)) null else cursor.getString(12)
                        val readingType = if (cursor.isNull(13)) null else cursor.getString(13)
                        rows.add(
                            VitalDataCommonItem(
                                bulletColor,
                                createdAt,
                                value1,
                                value2,
                                null,
                                null,
                                id,
                                null,
                                weekNumber,
                                weekOfYear,
                                startDate,
                                endDate,
                                average,
                                average2,
                                source,
                                null,
                                readingType,
                                patientUnit
                            )
                        )
                    }
                    rows
                } finally {
                    cursor.close()
                    statement.release()
                }
            }
        }

        else -> {
            // CGM reads its unit under the blood_sugar_cgm key instead, with the same mg_dl
            // fallback and the same write-before-query order.
            var bloodSugarCgmUnit: String? = AppApplication.instance.appDatabase.dao().getValue(
                "blood_sugar_cgm"
            )
            unitHolder.element = bloodSugarCgmUnit
            if (bloodSugarCgmUnit == null || bloodSugarCgmUnit.length == 0) {
                unitHolder.element = AppUtils.getLabel(
                    viewModel.context,
                    "mg_dl"
                )
            }
            // Same rule as for blood sugar: limited 0 caps the combined result at 10 rows.
            if (limited == 0) {
                val cgmDao = AppApplication.instance.appDatabase.sugarDao()
                // WHERE bsugar NOT NULL belongs only to the second SELECT, so reading rows skip
                // missing values while summary rows still group every cgm_data row of the week,
                // and avg ignores the NULLs. Example: a week whose only rows have a NULL bsugar
                // yields a summary row with a null average and no reading rows.
                val statement = RoomStatement.acquire(
                    1,
                    "SELECT id, bsugar as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(bsugar) as average, source FROM cgm_data GROUP BY weekOfYear UNION ALL  SELECT  id,bsugar,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM cgm_data WHERE bsugar NOT NULL order by createdAt desc LIMIT ?"
                )
                statement.bindLong(1, 10L)
                val database = cgmDao.database as AppDatabase2
                database.assertNotSuspendingTransaction()
                val cursor = DbUtil.query(database, statement, false)
                try {
                    val rows = ArrayList<VitalDataCommonItem>(cursor.count)
                    while (cursor.moveToNext()) {
                        // The CGM query returns ten columns, so the indexes differ from the blood
                        // sugar branch: bulletColor is column 2 and source is column 9.
                        val id = if (cursor.isNull(0)) null else cursor.getInt(0)
                        val value1 = if (cursor.isNull(1)) null else cursor.getString(1)
                        val bulletColor = if (cursor.isNull(2)) null else cursor.getString(2)
                        val createdAt = if (cursor.isNull(3)) null else cursor.getString(3)
                        val weekOfYear = if (cursor.isNull(4)) null else cursor.getString(4)
                        val weekNumber = if (cursor.isNull(5)) null else cursor.getString(5)
                        val startDate = if (cursor.isNull(6)) null else cursor.getString(6)
                        val endDate = if (cursor.isNull(7)) null else cursor.getString(7)
                        val average = if (cursor.isNull(8)) null else cursor.getFloat(8)
                        val source = if (cursor.isNull(9)) null else cursor.getString(9)
                        // cgm_data supplies no second value, second average, reading type or
                        // patient unit, so those constructor positions stay null.
                        rows.add(
                            VitalDataCommonItem(
                                bulletColor,
                                createdAt,
                                value1,
                                null,
                                null,
                                null,
                                id,
                                null,
                                weekNumber,
                                weekOfYear,
                                startDate,
                                endDate,
                                average,
                                null,
                                source,
                                null,
                                null,
                                null
                            )
                        )
                    }
                    rows
                } finally {
                    cursor.close()
                    statement.release()
                }
            } else {
                val cgmDao = AppApplication.instance.appDatabase.sugarDao()
                // Same CGM query without the LIMIT, so it is acquired with 0 and returns every
                // summary and reading row.
                val statement = RoomStatement.acquire(
                    0,
                    "SELECT id, bsugar as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(bsugar) as average, source FROM cgm_data GROUP BY weekOfYear UNION ALL  SELECT  id,bsugar,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM cgm_data WHERE bsugar NOT NULL order by createdAt desc "
                )
                val database = cgmDao.database as AppDatabase2
                database.assertNotSuspendingTransaction()
                val cursor = DbUtil.query(database, statement, false)
                try {
                    val rows = ArrayList<VitalDataCommonItem>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = if (cursor.isNull(0)) null else cursor.getInt(0)
                        val value1 = if (cursor.isNull(1)) null else cursor.getString(1)
                        val bulletColor = if (cursor.isNull(2)) null else cursor.getString(2)
                        val createdAt = if (cursor.isNull(3)) null else cursor.getString(3)
                        val weekOfYear = if (cursor.isNull(4)) null else cursor.getString(4)
                        val weekNumber = if (cursor.isNull(5)) null else cursor.getString(5)
                        val startDate = if (cursor.isNull(6)) null else cursor.getString(6)
                        val endDate = if (cursor.isNull(7)) null else cursor.getString(7)
                        // As in the capped query, reading rows give 0 here because their average
                        // is an empty string, not NULL.
                        val average = if (cursor.isNull(8)) null else cursor.getFloat(8)
                        val source = if (cursor.isNull(9)) null else cursor.getString(9)
                        rows.add(
                            VitalDataCommonItem(
                                bulletColor,
                                createdAt,
                                value1,
                                null,
                                null,
                                null,
                                id,
                                null,
                                weekNumber,
                                weekOfYear,
                                startDate,
                                endDate,
                                average,
                                null,
                                source,
                                null,
                                null,
                                null
                            )
                        )
                    }
                    rows
                } finally {
                    cursor.close()
                    // Released after the cursor is closed, the same order as in the other three
                    // branches.
                    statement.release()
                }
            }
        }
    }
}
