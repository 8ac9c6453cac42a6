package roomdb

import androidx.room.RoomSQLiteQuery

/** Room's pooled query statement, taken with its argument count first (RoomSQLiteQuery.acquire). */
object RoomStatement {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
