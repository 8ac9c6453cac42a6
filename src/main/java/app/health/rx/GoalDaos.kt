package app.health.rx

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.database.dao.BpGoalDao
import app.database.dao.DatabaseDaos
import app.database.dao.GlucoGoalDao
import app.database.dao.GoalRepository
import app.database.dao.Hba1cGoalDao
import app.database.dao.RespirationGoalDao
import app.database.dao.SleepGoalDao
import app.database.dao.StaircaseClimbingGoalDao
import app.database.dao.StaircaseDao
import app.database.dao.StepsGoalDao
import app.database.dao.StressGoalDao
import app.database.dao.TemperatureGoalDao
import app.database.dao.PulseGoalDao
import app.database.dao.UserDao
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.user_login.LoginData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.d2d.mobile.database.table.PulseGoalTable
import com.d2d.mobile.database.table.RomGoalTable
import com.d2d.mobile.database.table.StaircaseClimbingGoalTable
import java.lang.reflect.Modifier

/**
 * The goal DAOs under the names the goal store (TaskRunnable.storeGoalData) calls them by. The
 * generated database names several of them after other things (databaseUpserts() is the blood
 * pressure goal DAO, roomSqlQuery() the glucose one, ...); the body, weight and ECG goal tables
 * have no DAO class of their own and are written through [RowTableDao].
 */
fun AppDatabase.bpGoalDao(): BpGoalDao = databaseUpserts()
fun AppDatabase.glucoGoalDao(): GlucoGoalDao = roomSqlQuery()
fun AppDatabase.hba1cGoalDao(): Hba1cGoalDao = entityMarker()
fun AppDatabase.stepsGoalDao(): StepsGoalDao = symptomDao()
fun AppDatabase.temperatureGoalDao(): TemperatureGoalDao = daoMarker()
fun AppDatabase.stressGoalDao(): StressGoalDao = syncDao()
fun AppDatabase.respirationGoalDao(): RespirationGoalDao = vitalsFetcher()
fun AppDatabase.romGoalDao(): GoalRepository = includedLayouts()
fun AppDatabase.sleepGoalDao(): SleepGoalDao = SleepGoalDao(this)
fun AppDatabase.bodyGoalDao(): RowTableDao = RowTableDao(this, "body_goaldata")
fun AppDatabase.weightGoalDao(): RowTableDao = RowTableDao(this, "weight_goaldata")
fun AppDatabase.ecgGoalDao(): RowTableDao = RowTableDao(this, "ecg_goaldata")

/** The consents DAO (table consents): the database hands it out as databaseDaos(). */
fun AppDatabase.consentsDao(): StaircaseDao = databaseDaos()
val DatabaseDaos.database: RoomDatabase get() = __db
/** DELETE FROM consents. */
val DatabaseDaos.deleteAllStatement: SharedSQLiteStatement get() = __sqlQueryAdapter

/** The signed-in user (table user_login): the database hands its DAO out as uploadMediaRequest(). */
fun AppDatabase.userLoginDao(): UserDao = uploadMediaRequest()
fun UserDao.insert(login: LoginData) = RowTableDao(database, "user_login").insert(login)

fun GoalRepository.insert(goal: RomGoalTable) = insertGoal(goal)
fun PulseGoalDao.insert(goal: PulseGoalTable) = insertGoal(goal)
fun StaircaseClimbingGoalDao.deleteAll() = clearStaircaseClimbingGoals()
fun StaircaseClimbingGoalDao.insert(goal: StaircaseClimbingGoalTable) = insertGoal(goal)
fun StepsGoalDao.insert(goal: Any) = RowTableDao(database, "steps_goaldata").insert(goal)
fun TemperatureGoalDao.insert(goal: Any) = RowTableDao(database, "temperature_goaldata").insert(goal)

/**
 * Writes the rows of one table. The row classes (BodyGoalTable, WeightGoalTable, LoginData, ...)
 * name their properties (or their JSON names) after the table's columns, so a row is stored
 * column by column from its fields; fields the table has no column for are left out, lists and
 * objects are kept as JSON. A row with the same primary key replaces the stored one.
 */
class RowTableDao(private val database: RoomDatabase, private val table: String) {

    fun deleteAll() {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            database.openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Stores the row; [extra] holds column values set apart from the row's own fields. */
    @JvmOverloads
    fun insert(row: Any, extra: ContentValues? = null) {
        val values = ContentValues()
        val columns = columns()
        for (field in row.javaClass.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
            val name = field.getAnnotation(SerializedName::class.java)?.value
                ?.takeIf { it in columns } ?: field.name
            if (name !in columns) continue
            field.isAccessible = true
            when (val value = field.get(row)) {
                null -> values.putNull(name)
                is Int -> values.put(name, value)
                is Long -> values.put(name, value)
                is Float -> values.put(name, value)
                is Double -> values.put(name, value)
                is Boolean -> values.put(name, value)
                is String -> values.put(name, value)
                is Number -> values.put(name, value.toDouble())
                else -> values.put(name, Gson().toJson(value))
            }
        }
        if (extra != null) values.putAll(extra)
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            database.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** The column names of the table, from its schema. */
    private fun columns(): Set<String> {
        val names = HashSet<String>()
        database.openHelper.readableDatabase.query("PRAGMA table_info(`$table`)").use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            while (cursor.moveToNext()) names.add(cursor.getString(nameIndex))
        }
        return names
    }

    companion object {
        /**
         * The row under the cursor as an object of [type] (a class with a no-argument
         * constructor): each column sets the field of its name (or JSON name), converted to the
         * field's type; SQLite keeps booleans as 0/1 and lists/objects as JSON text.
         */
        @JvmStatic
        fun <T> readRow(cursor: android.database.Cursor, type: Class<T>): T {
            val row = type.getDeclaredConstructor().newInstance()
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                var index = cursor.getColumnIndex(field.name)
                if (index < 0) {
                    val jsonName = field.getAnnotation(SerializedName::class.java)?.value ?: continue
                    index = cursor.getColumnIndex(jsonName)
                    if (index < 0) continue
                }
                if (cursor.isNull(index)) continue
                val value: Any? = when (field.type) {
                    Int::class.java, java.lang.Integer::class.java -> cursor.getInt(index)
                    Long::class.java, java.lang.Long::class.java -> cursor.getLong(index)
                    Float::class.java, java.lang.Float::class.java -> cursor.getFloat(index)
                    Double::class.java, java.lang.Double::class.java -> cursor.getDouble(index)
                    Boolean::class.java, java.lang.Boolean::class.java -> cursor.getInt(index) != 0
                    String::class.java -> cursor.getString(index)
                    else -> Gson().fromJson(cursor.getString(index), field.genericType)
                }
                field.isAccessible = true
                field.set(row, value)
            }
            return row
        }
    }
}
