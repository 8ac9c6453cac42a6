package app.melvotra

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import api.PatientDataApi
import app.common.AppUtils
import app.database.dao.BloodSugarDao
import app.database.dao.CptDao
import app.database.dao.EncounterStore
import app.database.dao.EntityInsertAdapter
import app.database.dao.JalbevanFoodDao
import app.database.dao.MobileConfigurationDao
import app.database.dao.UnitUpdateStatement
import app.database.dao.VitalUnitDao
import app.health2.HealthDataViewModel
import app.logging.ErrorLogger
import app.tasks.LoadTask
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.encounter.CptResponse
import com.d2d.mobile.model.food_diary.SelectedFood
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import java.util.TimeZone
import java.util.WeakHashMap

/*
 * The DAO members the background tasks of DispatchRunnable call, under the names they call them
 * by, over the DAOs Room's database builds (AppDatabase). Once a DAO or AppDatabase declares a
 * member of the same name, that member is used instead of these.
 */

/** Writes a CPT code picked for an encounter (kind 4), through the DAO's own insert. */
internal class CptInsertion(private val dao: CptDao) {
    fun insert(item: CptResponse.InputData) = dao.insert(item)
}

internal val CptDao.insertionAdapter: CptInsertion
    get() = CptInsertion(this)

/** The food diary rows' insert adapter (kind 12: a diary entry the server answered with). */
internal val JalbevanFoodDao.insertionAdapter: Any
    get() = insertAdapter

/**
 * Updates a stored food diary row by its id (kind 11). The 31 columns are bound by the DAO's insert
 * adapter, in the same order as its INSERT; the id of the WHERE clause is bound last.
 */
internal class FoodUpdateAdapter(database: RoomDatabase, private val rowBinder: EntityInsertAdapter) :
    EntityDeletionOrUpdateAdapter<SelectedFood>(database) {

    override fun createQuery(): String =
        "UPDATE OR ABORT `jalbevan_data` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`userId` = ?,`source` = ?," +
            "`bulletColor` = ?,`totalWeight` = ?,`display_time` = ?,`patientId` = ?,`jalbevanID` = ?,`jalbevanName` = ?," +
            "`selected_meal` = ?,`selectedServingName` = ?,`selectedNumberOfServing` = ?,`totalCalories` = ?," +
            "`caloriesUnit` = ?,`totalCalcium` = ?,`totalCarbs` = ?,`totalFat` = ?,`totalFiber` = ?,`totalIron` = ?," +
            "`totalProtein` = ?,`totalMagnesium` = ?,`totalPotassium` = ?,`totalPhosphorus` = ?,`totalCholesterol` = ?," +
            "`totalSugar` = ?,`totalVitaminC` = ?,`entityType` = ?,`destination` = ?,`path` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: SelectedFood) {
        rowBinder.bind(statement, entity)
        statement.bindString(32, entity.id)
    }
}

private val foodUpdateAdapters = WeakHashMap<JalbevanFoodDao, FoodUpdateAdapter>()

internal val JalbevanFoodDao.updateAdapter: FoodUpdateAdapter
    get() = synchronized(foodUpdateAdapters) {
        foodUpdateAdapters.getOrPut(this) {
            FoodUpdateAdapter(database as RoomDatabase, insertAdapter as EntityInsertAdapter)
        }
    }

private val bloodSugarUnitStatements = WeakHashMap<BloodSugarDao, SharedSQLiteStatement>()

/** UPDATE bloodsugar_data SET patientBloodSugarUnit = ? (the preferred-unit switch, kind 13). */
internal val BloodSugarDao.updateUnitStatement: SharedSQLiteStatement
    get() = synchronized(bloodSugarUnitStatements) {
        bloodSugarUnitStatements.getOrPut(this) {
            UnitUpdateStatement(database, "bloodsugar_data", "patientBloodSugarUnit")
        }
    }

/** The stored key/value settings the server sends (mobile_configuration: param, value; kind 15). */
internal fun AppDatabase.preferenceDao(): MobileConfigurationDao = mobileConfigurationDao()

/** The paired measuring devices' user settings (omron_devices; kind 20). */
internal fun AppDatabase.userSettingsDao(): EncounterStore = encounterStore()

internal val EncounterStore.insertionAdapter: Any
    get() = encounterDao

/** The units of the vitals (vital_unit: param, value; kind 23). */
internal fun AppDatabase.minMaxDao(): VitalUnitDao = getUnitDao()

internal fun VitalUnitDao.getUnit(param: String): String? = getDefaultUnit(param)

/**
 * Refetches the patient's food diary of today from the server once an entry was added (kind 10),
 * and stores it in place of that day's stored entries.
 */
internal fun HealthDataViewModel.getFoodDiary(userId: String) {
    try {
        val displayTime = AppUtils.getCurrentDate()
        val api = ApiClient.getRetrofit(true).create(PatientDataApi::class.java)
        disposables.add(
            api.getFoodDiary(true, TimeZone.getDefault().id, userId, displayTime)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> LoadTask(10, displayTime, userId, response.respone).call() },
                    { e -> ErrorLogger.logError("getFoodDiary error: ", e.message, tag) }
                )
        )
    } catch (e: Exception) {
        ErrorLogger.logError("getFoodDiary error: ", e.message, tag)
    }
}
