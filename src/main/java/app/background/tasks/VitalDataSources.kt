package app.background.tasks

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.data_source.VitalDataSource
import lists.IntListConverter

/**
 * The stored data sources of the vitals (table vital_data_source: which device or app feeds each
 * vital), read the way Room reads the table. MultiTaskCallable's dashboard load matches them to the
 * dashboard rows by vital name.
 */
internal class VitalDataSources(private val database: AppDatabase) {

    /** Every stored source, in table order. */
    fun getAll(): ArrayList<VitalDataSource> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM vital_data_source", 0)
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, statement, false, null)
        try {
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitalName")
            val imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitalImage")
            val colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitalColor")
            val sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitalSource")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitalType")
            val compatibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitalCompatibleSources")
            val sources = ArrayList<VitalDataSource>(cursor.count)
            while (cursor.moveToNext()) {
                val compatible = if (cursor.isNull(compatibleIndex)) null else cursor.getString(compatibleIndex)
                sources.add(
                    VitalDataSource(
                        cursor.getString(nameIndex) ?: "",
                        cursor.getString(imageIndex) ?: "",
                        cursor.getString(colorIndex) ?: "",
                        cursor.getString(sourceIndex) ?: "",
                        cursor.getInt(typeIndex),
                        if (compatible == null) ArrayList() else IntListConverter.toIntList(compatible)
                    )
                )
            }
            return sources
        } finally {
            cursor.close()
            statement.release()
        }
    }
}

/** The vital data source table of the app's database. */
internal fun AppDatabase.vitalDataSourceDao(): VitalDataSources = VitalDataSources(this)
