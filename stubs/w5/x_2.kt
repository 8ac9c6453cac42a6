// Stand-in for Room's framework database wrapper under its shrunk name w5.x_2 (the decompiled code keeps it).
package w5

import android.database.sqlite.SQLiteDatabase

class x_2(@JvmField val a: SQLiteDatabase) {
    /** Runs [sql] with [arguments] bound in order. */
    fun b(sql: String, arguments: List<*>) {
        a.execSQL(sql, arguments.toTypedArray())
    }
}
