package app.background.tasks

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/*
 * Room's cursor, query and SQL-text helpers (androidx.room.util, top-level functions whose Java
 * facades are CursorUtil, DBUtil and StringUtil) under the facade names this package's hand-written
 * queries call them by.
 */

/** Column lookups on a query cursor. */
object CursorUtil {
    /** The index of the named column; throws IllegalArgumentException when the cursor has none. */
    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(c, name)
}

/** Running a query on a Room database. */
object DBUtil {
    /** Runs the query; maybeCopy copies a windowed cursor into memory (Room does it for small results). */
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        androidx.room.util.query(db, sqLiteQuery, maybeCopy, signal)
}

/** Building SQL text. */
object StringUtil {
    /** Appends count comma-separated "?" placeholders. */
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) = androidx.room.util.appendPlaceholders(builder, count)
}
