/*
 * Runs on a worker thread and, depending on mode, saves downloaded data and reports the outcome
 * through an RxJava emitter. Modes 0 and 2 replace the cached marker rows with configuration input
 * items. They then read stored keys to update the binah preference and the node API port, and
 * differ only in how the binah preference is reset and how errors are logged. Mode 1 checks each
 * appointment against the check-in table. Any other mode, including the 3 set by the secondary
 * constructor, hands the list to EncounterRepository.
 */
package app.home

import io.reactivex.rxjava3.core.ObservableEmitter

import app.common.DbQueryTask
import app.common.AppFlags
import app.common.AppUtils
import com.d2d.mobile.database.AppDatabase
import app.logging.Logger2
import app.common.EncounterRepository
import app.logging.ErrorLogger
import app.network.ApiConfig
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.appointments.Appointment
import com.d2d.mobile.model.appointments.AppointmentCheckinStatus
import com.d2d.mobile.model.get_mobile_configuration.InputDataItem
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.ArrayList

class ConfigStoreTask(
    val items: List<*>,
    emitter: ObservableEmitter<Any>,
    val mode: Int
) : Runnable {

    val emitter: ObservableEmitter<Any> = emitter

    // Mode 3 stores the encounter list.
    constructor(emitter: ObservableEmitter<Any>, items: List<*>) : this(items, emitter, 3)

    override fun run() {
        when (mode) {
            0 -> {
                try {
                    AppApplication.instance
                    // The runtime check covers only the ArrayList type, because element types are
                    // erased; any other input throws here and lands in the catch below.
                    val list = items as ArrayList<InputDataItem>
                    // Delete and insert run in one transaction, so the old rows are removed only
                    // if the new ones are written too.
                    AppDatabase.getInstance().runInTransaction {
                        AppDatabase.getInstance().cacheMarker().deleteAll()
                        AppDatabase.getInstance().cacheMarker().insertAll(list)
                    }
                    AppGlobals.pendingItems
                    DbQueryTask("emergency_number", 0).call() as String?

                    val s = DbQueryTask("node_api_port", 0).call() as String?

                    try {
                        // String.toBoolean is true only for "true" in any letter case, so a value
                        // such as "no" or "1" counts as off and stores -1. A missing key or "true"
                        // turns a negative stored value into 0 (for example -1 becomes 0) and
                        // leaves a non-negative value alone.
                        val enable = DbQueryTask("binah", 0).call() as String?
                        if (enable != null && !enable.toBoolean()) {
                            Logger2.setPreference(-1, "pref_binah_patient")
                        } else if (Logger2.getPreference(-2, "pref_binah_patient") < 0) {
                            Logger2.setPreference(0, "pref_binah_patient")
                        }
                    } catch (e: Exception) {
                        Logger2.log("storeConfiguration binahOnOff error: $e", false)
                    }

                    // Example: null or "" sets port 5000, "0" keeps the current port, and "8080"
                    // becomes the new port.
                    if (s != null && s.isNotEmpty()) {
                        // "0" leaves the current node port unchanged
                        if (s != "0") {
                            ApiConfig.nodePort = s
                            // The socket reads the port each time it is built, so the next
                            // connection uses the new port.
                        }
                    } else {
                        ApiConfig.nodePort = "5000"
                    }
                    // On success the incoming item list is passed on, not rows read back from the
                    // database.
                    emitter.onNext(items)
                } catch (ex: Exception) {
                    // A failed cast or insert leaves the preference table as it was before.
                    emitter.onError(ex)
                    Logger2.log("storeConfiguration error: $ex", false)
                    val message = ex.message
                    if (message != null) {
                        Sentry.captureMessage("storeConfigHomeViewModel : $message", SentryLevel.ERROR)
                    }
                    AppFlags.enabled
                    AppUtils.logException(ex)
                }
            }
            
            // Builds one check-in status per appointment in input order; the status carries only
            // the flag, so results line up with appointments only by position.
            1 -> {
                val result = ArrayList<AppointmentCheckinStatus>()
                try {
                    val list = items as List<Appointment>
                    for (appointment in list) {
                        val item = AppointmentCheckinStatus()
                        AppApplication.instance
                        // countById takes the id as a string, and any count above zero marks the
                        // appointment as checked in.
                        item.isCheckIn = (
                            AppDatabase.getInstance().checkinDao()
                                .countById("${appointment.id}") > 0
                        )
                        result.add(item)
                    }
                    emitter.onNext(result)
                } catch (ex: Exception) {
                    // A failure mid-loop still emits the statuses built so far. With three
                    // appointments and a failure on the second, a one-element list is emitted and
                    // onError is never called.
                    emitter.onNext(result)
                    AppFlags.enabled
                    AppUtils.logException(ex)
                }
            }
            
            // Same flow as mode 0, with two differences: the binah preference is set to 0 whenever
            // the value is not an explicit off, which overwrites any positive setting, and Sentry
            // is not notified on failure.
            2 -> {
                try {
                    AppApplication.instance
                    val list = items as ArrayList<InputDataItem>
                    AppDatabase.getInstance().runInTransaction {
                        AppDatabase.getInstance().cacheMarker().deleteAll()
                        AppDatabase.getInstance().cacheMarker().insertAll(list)
                    }
                    AppGlobals.pendingItems
                    DbQueryTask("emergency_number", 0).call() as String?

                    val s = DbQueryTask("node_api_port", 0).call() as String?

                    try {
                        val enable = DbQueryTask("binah", 0).call() as String?
                        if (enable != null && !enable.toBoolean()) {
                            Logger2.setPreference(-1, "pref_binah_patient")
                        } else {
                            Logger2.setPreference(0, "pref_binah_patient")
                        }
                    } catch (e: Exception) {
                        Logger2.log("storeConfiguration binahOnOff error: ${e.message}", false)
                    }

                    if (s != null && s.isNotEmpty()) {
                        // "0" leaves the current node port unchanged
                        if (s != "0") {
                            ApiConfig.nodePort = s
                        }
                    } else {
                        ApiConfig.nodePort = "5000"
                    }

                    emitter.onNext(items)
                } catch (ex: Exception) {
                    emitter.onError(ex)
                    AppFlags.enabled
                    AppUtils.logException(ex)
                    Logger2.log("StoreConfiguration error: $ex", false)
                }
            }
            
            else -> {
                // Reached for mode 3 and any mode not listed above; the repository's return value
                // is what subscribers receive.
                try {
                    val response = EncounterRepository(AppDatabase.getInstance()).storeEncounters(items, false)
                    emitter.onNext(response)
                } catch (ex: Exception) {
                    // A failed encounter store is reported to the emitter.
                    emitter.onError(ex)
                    ErrorLogger.logError("storeEncounterList error: ", ex, false)
                }
            }
        }
    }
}
