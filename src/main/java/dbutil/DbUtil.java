package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import sqlite.RoomSqlQuery;

/** Room's DBUtil.query for the decompiled DAO code: runs the query on the database, no cancellation signal. */
public final class DbUtil {

    private DbUtil() {
    }

    public static Cursor query(RoomDatabase database, RoomSqlQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy, null);
    }
}
