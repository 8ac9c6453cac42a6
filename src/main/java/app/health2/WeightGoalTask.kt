/*
 * Runs one of two jobs, chosen by type, on whichever thread executes it; ResponseDispatcher starts
 * it on a new thread with type 1. For type 0 it reads the first row of the weight_goaldata table
 * through a raw Room query and keeps the baseline weight and target in two IntRefs. It then
 * subscribes to an Observable built from CallEvents, wiring DateRangeFilter, which receives those
 * refs, to the success path and StoreErrorHandler to the error path. Any other type passes the
 * enabled flag to owner.storePulseOxLastRecord.
 */
package app.health2

import com.d2d.mobile.database.AppDatabase

import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow

import com.d2d.mobile.AppApplication
import com.d2d.mobile.database.table.WeightGoalTable
import dao.WeightGoalDao
import androidx.room.util.query
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.core.Observable
import androidx.room.RoomSQLiteQuery

class WeightGoalTask(private val owner: HealthDataViewModel, private val enabled: Boolean,
                     private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val obj = this.owner
                // IntRef starts at 0, so if the table is empty, target and baseline weight reach
                // DateRangeFilter as 0.
                val intRef = Ref.IntRef()
                val intRef2 = Ref.IntRef()
                val application = AppApplication.instance
                val chatDatabase: WeightGoalDao =
                    AppDatabase.getInstance().weightGoalDao()
                // The query has zero bind arguments. acquire hands out a pooled RoomSQLiteQuery
                // that has to be released once the cursor is finished.
                val acquire = RoomSQLiteQuery.acquire("SELECT * FROM weight_goaldata", 0)
                chatDatabase.owner.prepareQuery()
                var weightGoalTableLoad: WeightGoalTable? = null
                val query = query(chatDatabase.owner, acquire, false, null)
                try {
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // table lacking any of these sixteen columns fails here before any row is
                    // read.
                    val columnIndexOrThrow = getColumnIndexOrThrow(query, "user_id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(query, "goal_id")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(query, "type")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(query, "baseline_weight")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(query, "max_weight")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(query, "min_weight")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(query, "high_alert_lbs")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(query, "high_alert_per")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(query, "med_alert_lbs")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(query, "med_alert_per")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(query, "med_alert_day")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(query, "med_alert_lbs_weekly")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(query, "med_alert_per_weekly")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(query, "target")
                    val columnIndexOrThrow15 = getColumnIndexOrThrow(query, "baseline_weight_kg")
                    val columnIndexOrThrow16 = getColumnIndexOrThrow(query, "baseline_weight_lbs")
                    // Only the first row is read and any further rows are ignored. The arguments
                    // are positional and must follow WeightGoalTable's constructor order, with
                    // each SQL NULL turned into a Kotlin null.
                    if (query.moveToFirst()) {
                        weightGoalTableLoad = WeightGoalTable(
                            if (query.isNull(columnIndexOrThrow)) null else query.getInt(
                                columnIndexOrThrow
                            ), if (query.isNull(columnIndexOrThrow2)) null else query.getInt(
                                columnIndexOrThrow2
                            ), if (query.isNull(columnIndexOrThrow3)) null else query.getString(
                                columnIndexOrThrow3
                            ), if (query.isNull(columnIndexOrThrow4)) null else query.getFloat(
                                columnIndexOrThrow4
                            ), if (query.isNull(columnIndexOrThrow5)) null else query.getFloat(
                                columnIndexOrThrow5
                            ), if (query.isNull(columnIndexOrThrow6)) null else query.getFloat(
                                columnIndexOrThrow6
                            ), if (query.isNull(columnIndexOrThrow7)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow7
                                )
                            ), if (query.isNull(columnIndexOrThrow8)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow8
                                )
                            ), if (query.isNull(columnIndexOrThrow9)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow9
                                )
                            ), if (query.isNull(columnIndexOrThrow10)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow10
                                )
                            ), if (query.isNull(columnIndexOrThrow11)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow11
                                )
                            ), if (query.isNull(columnIndexOrThrow12)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow12
                                )
                            ), if (query.isNull(columnIndexOrThrow13)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow13
                                )
                            ), if (query.isNull(columnIndexOrThrow14)) null else Integer.valueOf(
                                query.getInt(
                                    columnIndexOrThrow14
                                )
                            ), if (query.isNull(columnIndexOrThrow15)) null else query.getFloat(
                                columnIndexOrThrow15
                            ), if (query.isNull(columnIndexOrThrow16)) null else query.getFloat(
                                columnIndexOrThrow16
                            )
                        )
                    }
                } finally {
                    // Runs even when reading throws. The cursor is closed before the query object
                    // goes back to Room's pool, and after release acquire must not be used again.
                    query.close()
                    acquire.release()
                }
                if (weightGoalTableLoad != null) {
                    // baseline_weight is a Float truncated toward zero, so 182.7 becomes 182,
                    // while target is already an Int. A null in either column leaves that ref at
                    // 0.
                    weightGoalTableLoad?.baseline_weight?.let { intRef2.element = it.toInt() }
                    weightGoalTableLoad?.target?.let { intRef.element = it }
                }
                // No scheduler is applied, so subscribing runs CallEvents(9) synchronously on the
                // thread executing run().
                val callEvents = CallEvents(9)
                val observable: Observable<Any> = Observable.create(callEvents)
                // The Ref objects themselves go to DateRangeFilter, baseline (intRef2) before
                // target (intRef), and both are filled before subscribe is called.
                observable.subscribe(
                    ResultHandler(
                        DateRangeFilter(
                            obj, intRef2, intRef, enabled,
                            6
                        ), 27
                    ),
                    ResultHandler(
                        StoreErrorHandler(obj, 8), 28
                    )
                )
            }
            else -> {
                // Every type other than 0 takes this path; ResponseDispatcher passes 1.
                this.owner.storePulseOxLastRecord(this.enabled)
            }

        }
    }
}
