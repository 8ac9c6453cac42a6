package app.home

import android.content.ContentValues
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.database.dao.EncounterStore
import app.health.rx.RowTableDao
import com.d2d.mobile.database.AppDatabase

/** Check-in state of appointments: an appointment is checked in once an encounter was opened for it. */
class CheckinDao(private val database: RoomDatabase) {

    /** How many stored encounters belong to the appointment. */
    fun countById(appointmentId: String): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM encounters WHERE appointmentId = ?", 1)
        statement.bindString(1, appointmentId)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            statement.release()
        }
    }
}

fun AppDatabase.checkinDao(): CheckinDao = CheckinDao(this)

/**
 * Stores the encounters of a list (table encounters), each replacing the stored row with its id;
 * [isWaitingRoom] marks them as waiting-room encounters. Returns the list as stored.
 */
fun EncounterStore.storeList(items: List<*>, isWaitingRoom: Boolean): List<*> {
    val rows = RowTableDao(database as RoomDatabase, "encounters")
    val extra = ContentValues()
    extra.put("isWaitingRoomEncounter", isWaitingRoom)
    for (item in items) {
        if (item != null) rows.insert(item, extra)
    }
    return items
}
