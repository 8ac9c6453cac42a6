package com.d2d.mobile.screens.todays_health_detail

import android.database.Cursor
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomSQLiteQuery
import app.analytics.AnalyticsTracker
import app.common.ProviderBaseActivity
import app.database.dao.AppDevicesDao
import app.database.dao.AppDevicesQuery
import app.screen.SharedHelpers
import com.d2d.mobile.AppApplication
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.database.table.AppDevices

/**
 * The look-ups of the manual vital entry screen, under the names that screen calls them:
 * the devices it offers (table AppDevices), the selected unit of a measurement (unitMeasurement)
 * and the stored "min,max" range of a value (vital_validation). Each is live data that Room
 * recomputes when its table changes.
 */
class VitalDeviceQueries(private val db: AppDatabase) {
    private val dao = AppDevicesDao(db)

    private fun statement(sql: String, vararg args: Any?): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, value ->
            when (value) {
                null -> query.bindNull(i + 1)
                is Number -> query.bindLong(i + 1, value.toLong())
                else -> query.bindString(i + 1, value.toString())
            }
        }
        return query
    }

    /** Devices of [vitalType] in the category [deviceType] (the rows the screen lists). */
    fun getDevices(vitalType: String, deviceType: Int): LiveData<List<AppDevices>> =
        db.invalidationTracker.createLiveData<Any>(arrayOf("AppDevices"), false, AppDevicesQuery(dao,
            statement("SELECT * FROM AppDevices WHERE vital_type LIKE ? AND device_type = ? ORDER BY manufacturer_id", vitalType, deviceType), 1))
            as LiveData<List<AppDevices>>

    /** Every device that can be the source of a [vitalType] reading. */
    fun getDevices(vitalType: String): LiveData<List<AppDevices>> =
        db.invalidationTracker.createLiveData<Any>(arrayOf("AppDevices"), false, AppDevicesQuery(dao,
            statement("SELECT * FROM AppDevices WHERE vital_type LIKE ? ORDER BY manufacturer_id", vitalType), 1))
            as LiveData<List<AppDevices>>

    /** The first device of category [deviceType] for [vitalType]; no value while there is none. */
    fun getDevices(deviceType: Int, vitalType: String): LiveData<AppDevices> {
        val rows = db.invalidationTracker.createLiveData<Any>(arrayOf("AppDevices"), false, AppDevicesQuery(dao,
            statement("SELECT * FROM AppDevices WHERE vital_type LIKE ? AND device_type = ? LIMIT 1", vitalType, deviceType), 0))
            as LiveData<AppDevices?>
        // The query gives null while there is no such device: nothing is passed on then.
        val found = MediatorLiveData<AppDevices>()
        found.addSource(rows) { device -> if (device != null) found.value = device }
        return found
    }
}

/** Selected units, one row per unit of a vital type; the selected one is shown beside the input. */
class MeasurementUnitQueries(private val db: AppDatabase) {
    /** The selected unit of [vitalType], as the measuring screen asks for it. */
    fun getByType(vitalType: String): LiveData<String?> = getLastMeasurements(vitalType)

    fun getLastMeasurements(vitalType: String): LiveData<String?> =
        db.invalidationTracker.createLiveData(arrayOf("unitMeasurement"), false) {
            firstString(db.query("SELECT unit FROM unitMeasurement WHERE vitalType = ? AND isSelected = 1 LIMIT 1", arrayOf<Any?>(vitalType)))
        }
}

/** Stored validation ranges ("min,max") by parameter; "" when none is stored, which keeps the defaults. */
class VitalValidationQueries(private val db: AppDatabase) {
    fun getValidation(param: String): LiveData<String> =
        db.invalidationTracker.createLiveData(arrayOf("vital_validation"), false) {
            firstString(db.query("SELECT value FROM vital_validation WHERE param = ? LIMIT 1", arrayOf<Any?>(param))) ?: ""
        }
}

private fun firstString(cursor: Cursor): String? = cursor.use { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }

fun AppDatabase.vitalDao(): VitalDeviceQueries = VitalDeviceQueries(this)
fun AppDatabase.measurementDao(): MeasurementUnitQueries = MeasurementUnitQueries(this)
fun AppDatabase.validationDao(): VitalValidationQueries = VitalValidationQueries(this)
fun AppDatabase.vitalsDao(): MeasurementUnitQueries = MeasurementUnitQueries(this)

/** The analytics tracker, which only some domains create (AppApplication.domainHelper). */
val AppApplication.Companion.analytics: AnalyticsTracker?
    get() = domainHelper

/** Whether the customer is enabled (SharedHelpers.State.enabled). */
val SharedHelpers.State.isEnabled: Boolean
    get() = enabled

/** The toolbar's right-hand button with its label and click listener (displayMenuRight). */
fun ProviderBaseActivity.Companion.setButtonLabel(activity: ProviderBaseActivity, label: String?, listener: View.OnClickListener) =
    displayMenuRight(activity, label, listener)

/** The analytics tracker of the domain, or null where the domain has none. */
val AppApplication.Companion.domainHelperOrNull: AnalyticsTracker?
    get() = domainHelper

/** The sub-type list of [recordType] for [subType] (VitalsViewModel.loadSubType). */
fun login.VitalsViewModel.autoMapTemplateAndCategory(recordType: Int, subType: String) = loadSubType(recordType, subType)

/**
 * The screen's launchers take its one merged result callback (ActivityCallbackHandler, a raw
 * ActivityResultCallback whose onActivityResult casts the result per launcher kind).
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> androidx.activity.ComponentActivity.registerForActivityResult(
    contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
    callback: app.vitals.ActivityCallbackHandler
): androidx.activity.result.ActivityResultLauncher<I> =
    registerForActivityResult(contract, callback as androidx.activity.result.ActivityResultCallback<O>)
