/*
 * Turns one fetched health record into background work that writes its dashboard card. invoke
 * casts the record to the model type chosen by kind, puts its createdAt into a LongRef, starts a
 * new thread for the matching task, and returns without waiting for that thread. The kind must
 * match the record's actual type, or the cast throws ClassCastException before any thread starts.
 * Because the class implements Function1<Any, Any>, one instance can serve as a per-item callback,
 * with host and force shared by every item it handles.
 */
package app.health2

import androidx.fragment.app.DashboardCardWriters
import app.util.IdConverter
import com.d2d.mobile.model.getBloodPressureData.DataItem
import kotlin.jvm.functions.Function1

/** Consolidated item handler for the HealthDataViewModel processing methods. */
class DataItemHandler(
    val host: HealthDataViewModel,
    val force: Boolean,
    val kind: Int
) : Function1<Any, Any> {

    /**
     * Takes the same three values in a different order and only forwards them to the primary
     * constructor.
     */
    constructor(force: Boolean, host: HealthDataViewModel, kind: Int) : this(host, force, kind)

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val dataItem = p1 as DataItem
                // The LongRef keeps 0 unless createdAt is non-empty, so a record without a time
                // still gets a card task, with time 0.
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    // The !! assertion is reached only after the emptiness check above has passed.
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                // The last DashboardCardWriters argument selects the task variant: 4 here, and 5 to 14 in the kinds
                // below.
                Thread(DashboardCardWriters(host, timeMs, dataItem, force, 4)).start()
            }
            1 -> {
                val dataItem = p1 as com.d2d.mobile.model.getBloodSugarData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                // The argument order of DashboardCardWriters differs from kind to kind, so copying
                // a branch means matching the overload it calls, not only the last number.
                Thread(DashboardCardWriters(host, dataItem, timeMs, force, 5)).start()
            }
            2 -> {
                val dataItem = p1 as com.d2d.mobile.model.getBmiData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(dataItem, force, host, timeMs, 6)).start()
            }
            3 -> {
                val dataItem = p1 as com.d2d.mobile.model.getBodyFatData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(dataItem, force, host, timeMs, 7)).start()
            }
            4 -> {
                val dataItem = p1 as com.d2d.mobile.model.getBodyData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                // Body records start three threads that share the same item and the same LongRef;
                // indices 0, 1 and 2 give the abdominal, hips and waist cards, with no order among
                // them.
                val thread1 = Thread(BodyMeasurementTask(dataItem, force, host, timeMs, 0))
                thread1.start()
                val thread2 = Thread(BodyMeasurementTask(dataItem, force, host, timeMs, 1))
                thread2.start()
                val thread3 = Thread(BodyMeasurementTask(dataItem, force, host, timeMs, 2))
                thread3.start()
            }
            6 -> {
                val dataItem = p1 as com.d2d.mobile.model.getEcgData.DataItem
                // Unlike the other kinds, an ECG record without createdAt starts no task at all,
                // and its time is passed as a plain Long rather than a LongRef.
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    val time = dataItem.createdAt!!.toLong()
                    Thread(EcgDashboardUpdateTask(time, dataItem, force, host)).start()
                }
            }
            7 -> {
                val dataItem = p1 as com.d2d.mobile.model.getHba1cData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(host, timeMs, dataItem, force, 9)).start()
            }
            8 -> {
                val dataItem = p1 as com.d2d.mobile.model.getHeartRateData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(host, timeMs, dataItem, force, 10)).start()
            }
            9 -> {
                val dataItem = p1 as com.d2d.mobile.model.getPulseOxData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(dataItem, force, host, timeMs, 11)).start()
            }
            10 -> {
                val dataItem = p1 as com.d2d.mobile.model.getRespirationData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(host, dataItem, force, timeMs, 12)).start()
            }
            11 -> {
                val dataItem = p1 as com.d2d.mobile.model.getStressData.DataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(host, timeMs, dataItem, force, 13)).start()
            }
            else -> {
                // Every kind not matched above, including 5 and any value over 11, is cast to the
                // temperature InputDataItem here.
                val dataItem = p1 as com.d2d.mobile.model.getTemperatureData.InputDataItem
                val timeMs = kotlin.jvm.internal.Ref.LongRef()
                if (!IdConverter.isNullOrEmpty(dataItem.createdAt)) {
                    timeMs.element = dataItem.createdAt!!.toLong()
                }
                Thread(DashboardCardWriters(dataItem, host, timeMs, force, 14)).start()
            }
        }
        // Unit is returned as soon as the thread has started, so the caller cannot tell from the
        // result whether the card was written.
        return Unit
    }
}
