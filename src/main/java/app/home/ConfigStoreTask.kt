package app.home

import io.reactivex.rxjava3.core.ObservableEmitter

import app.api.ApiSetup
import app.common.AppFlags
import app.common.AppUtils
import com.d2d.mobile.database.AppDatabase
import app.logging.Logger2
import app.database.dao.EncounterStore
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

/**
 * Runs one storage job picked by mode: 0 and 2 replace the stored configuration, 1 builds check-in
 * flags for appointments, and any other value stores the encounter list.
 */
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
                    AppDatabase.getInstance().preferenceDao().clearAll()
                    val list = items as ArrayList<InputDataItem>
                    AppDatabase.getInstance().preferenceDao().insertAll(list)
                    AppGlobals.pendingItems
                    AppDatabase.getInstance().preferenceDao()
                        .getValue("emergency_number")

                    val s = AppDatabase.getInstance().preferenceDao()
                        .getValue("node_api_port")

                    try {
                        val enable = AppDatabase.getInstance().preferenceDao()
                            .getValue("binah")
                        // A missing "binah" value falls through to the else branch, so only an
                        // explicit non-"true" value sets the preference to -1.
                        if (enable != null && !enable.toBoolean()) {
                            Logger2.setPreference(-1, "pref_binah_patient")
                        } else if (Logger2.getPreference(-2, "pref_binah_patient") < 0) {
                            Logger2.setPreference(0, "pref_binah_patient")
                        }
                    } catch (e: Exception) {
                        Logger2.log("storeConfiguration binahOnOff error: $e", false)
                    }

                    // An empty or missing port falls back to "5000"; "0" keeps whatever port is
                    // already set.
                    if (s != null && s.isNotEmpty()) {
                        // "0" leaves the current node port unchanged
                        if (s != "0") {
                            ApiConfig.scope
                            ApiConfig.nodePort = s
                            // The API config is rebuilt only when the port changes, so requests
                            // pick up the new port.
                            ApiSetup.initApiConfig()
                        }
                    } else {
                        ApiConfig.nodePort = "5000"
                    }
                    // The emitter gets the original items, not what was read back from the
                    // database.
                    emitter.onNext(items)
                } catch (ex: Exception) {
                    // Any failure after clearAll, including a failed cast, leaves the preference
                    // table possibly empty or partly filled.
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
            
            1 -> {
                // Holds one check-in status per appointment, in the same order as the input list.
                val result = ArrayList<AppointmentCheckinStatus>()
                try {
                    val list = items as List<Appointment>
                    for (appointment in list) {
                        val item = AppointmentCheckinStatus()
                        AppApplication.instance
                        item.setCheckIn(
                            AppDatabase.getInstance().checkinDao()
                                .countById("${appointment.id}") > 0
                        )
                        result.add(item)
                    }
                    emitter.onNext(result)
                } catch (ex: Exception) {
                    // A failure still reports success with the statuses built so far, so callers
                    // may get a shorter list than the input.
                    emitter.onNext(result)
                    AppFlags.enabled
                    AppUtils.logException(ex)
                }
            }
            
            // Same as mode 0 except that the binah preference is always overwritten, never kept.
            2 -> {
                try {
                    AppApplication.instance
                    AppDatabase.getInstance().preferenceDao().clearAll()
                    val list = items as ArrayList<InputDataItem>
                    AppDatabase.getInstance().preferenceDao().insertAll(list)
                    AppGlobals.pendingItems
                    AppDatabase.getInstance().preferenceDao()
                        .getValue("emergency_number")

                    val s = AppDatabase.getInstance().preferenceDao()
                        .getValue("node_api_port")

                    try {
                        val enable = AppDatabase.getInstance().preferenceDao()
                            .getValue("binah")
                        if (enable != null && !enable.toBoolean()) {
                            Logger2.setPreference(-1, "pref_binah_patient")
                        } else {
                            // Overwrites -1 back to 0 whenever "binah" is absent or true.
                            Logger2.setPreference(0, "pref_binah_patient")
                        }
                    } catch (e: Exception) {
                        Logger2.log("storeConfiguration binahOnOff error: ${e.message}", false)
                    }

                    if (s != null && s.isNotEmpty()) {
                        // "0" leaves the current node port unchanged
                        if (s != "0") {
                            ApiConfig.scope
                            ApiConfig.nodePort = s
                            ApiSetup.initApiConfig()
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
                try {
                    val response = EncounterStore.storeList(items, false)
                    emitter.onNext(response)
                } catch (ex: Exception) {
                    // No onError here, so a failed encounter store never signals the emitter.
                    ErrorLogger.logError("storeEncounterList error: ", ex, false)
                }
            }
        }
    }
}
