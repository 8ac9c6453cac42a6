package app.home

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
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
