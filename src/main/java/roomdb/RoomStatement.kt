package roomdb

import androidx.room.RoomSQLiteQuery

/** Room's pooled query statement, taken with its argument count first (RoomSQLiteQuery.acquire). */
object RoomStatement {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}

/** Column lookups on a query cursor (Room's androidx.room.util.getColumnIndexOrThrow). */
object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(c: android.database.Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(c, name)
}

/** Running a query on a Room database without a cancellation signal (Room's androidx.room.util.query). */
object DbUtil {
    @JvmStatic
    fun query(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery, maybeCopy: Boolean): android.database.Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)
}
