/* Stand-in for Room's androidx.room.util.DBUtil under its shrunk package ej (the vitals chart queries call
 * it so): query(db, query, maybeCopy) = DBUtil.query(db, query, maybeCopy, null), the cursor a DAO query reads. */
package ej;

public final class DbUtil {
    private DbUtil() {
    }

    public static android.database.Cursor query(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }
}
