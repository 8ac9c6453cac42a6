package app.home

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.database.dao.AppointmentLocationDao
import app.database.dao.CustomerDao
import app.health.rx.RowTableDao
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.provider_permission.ProviderPermissionItem
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.user_login.LoginData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * The stored rows the home screens read: the signed-in provider's profile, the practices
 * (customers) and the provider's permissions. Reads run on the io scheduler and are delivered on
 * the main thread; the LiveData reads follow their table.
 */
fun AppDatabase.customerDao(): CustomerDao = CustomerDao(this)
fun AppDatabase.locationDao(): AppointmentLocationDao = AppointmentLocationDao(this)
fun AppDatabase.profileDao(): ProfileDao = ProfileDao(this)
fun AppDatabase.practiceDao(): PracticeDao = PracticeDao(this)
fun AppDatabase.roleDao(): RoleDao = RoleDao(this)

/** How many practices (customers) are stored; follows the customer table. */
fun CustomerDao.getCount(): LiveData<Int> {
    val database = database as RoomDatabase
    return database.invalidationTracker.createLiveData(arrayOf("customer"), false, Callable {
        countRows(database, "SELECT COUNT(*) FROM customer")
    })
}

internal fun countRows(database: RoomDatabase, sql: String): Int {
    val statement = RoomSQLiteQuery.acquire(sql, 0)
    val cursor = query(database, statement, false, null)
    try {
        return if (cursor.moveToFirst()) cursor.getInt(0) else 0
    } finally {
        cursor.close()
        statement.release()
    }
}

/** Reads the rows the query finds (one argument bound to its ?), each through [read]. */
internal fun <T> readRows(database: RoomDatabase, sql: String, arg: String?, read: (android.database.Cursor) -> T): List<T> {
    val statement = RoomSQLiteQuery.acquire(sql, if (arg == null) 0 else 1)
    if (arg != null) statement.bindString(1, arg)
    val cursor = query(database, statement, false, null)
    try {
        val rows = ArrayList<T>()
        while (cursor.moveToNext()) rows.add(read(cursor))
        return rows
    } finally {
        cursor.close()
        statement.release()
    }
}

/** Emits the first row the read finds (none when there is none), read on io, delivered on main. */
internal fun <T : Any> firstRow(read: () -> List<T>): Observable<T> =
    Observable.create<T> { emitter ->
        read().firstOrNull()?.let { emitter.onNext(it) }
        emitter.onComplete()
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The signed-in user's stored login (table user_login). */
class ProfileDao(private val database: RoomDatabase) {
    fun getProfile(userId: String): Observable<LoginData> = firstRow {
        readRows(database, "SELECT * FROM user_login WHERE id = ?", userId) {
            RowTableDao.readRow(it, LoginData::class.java)
        }
    }
}

/** The stored practices (table customer). */
class PracticeDao(private val database: RoomDatabase) {
    fun getPractice(practiceId: String): Observable<Customer> = firstRow {
        readRows(database, "SELECT * FROM customer WHERE id = ?", practiceId) { cursor ->
            Customer(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("unique_code")),
                cursor.getString(cursor.getColumnIndexOrThrow("customer_name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("isSelected")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_default")) != 0,
                cursor.getString(cursor.getColumnIndexOrThrow("logo")),
                cursor.getString(cursor.getColumnIndexOrThrow("country_code"))
            )
        }
    }
}

/** The provider's stored permissions (table providerPermissionTable). */
class RoleDao(private val database: RoomDatabase) {
    fun observeRoles(): LiveData<List<ProviderPermissionItem>> =
        database.invalidationTracker.createLiveData(arrayOf("providerPermissionTable"), false, Callable {
            readRows(database, "SELECT permissionName, accessLevel FROM providerPermissionTable", null) { cursor ->
                ProviderPermissionItem(cursor.getString(0), cursor.getString(1))
            }
        })
}

/** The unit choices (table unitMeasurement): the database hands its DAO out as appDataMarker(). */
fun AppDatabase.unitMeasurementDao(): app.database.dao.UnitMeasurementDao = appDataMarker()

/** Every stored unit, in table order. */
val app.database.dao.UnitMeasurementDao.allUnitMeasurement: List<com.d2d.mobile.model.unit_measurement.UnitMeasurementItem>
    get() = readRows(database, "SELECT * FROM unitMeasurement", null) {
        RowTableDao.readRow(it, com.d2d.mobile.model.unit_measurement.UnitMeasurementItem::class.java)
    }

/** The stored languages (table language): the database hands their DAO out as chatActions(). */
fun AppDatabase.languageDao(): app.database.dao.LanguageDao = chatActions()

/** The id of the stored language with this locale code (e.g. "en"); 0 when none is stored. */
fun app.database.dao.LanguageDao.getLanguageId(localeCode: String?): Int = findIdByCode(localeCode) ?: 0
