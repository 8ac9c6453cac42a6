package app.common;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.d2d.mobile.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * One database read run off the main thread (an executor or Observable.fromCallable), picked by
 * kind. Kind 0 reads the value of one mobile configuration parameter (the arg is the param name,
 * e.g. "available_slots_in_calendar") and gives null when the row or its value is missing.
 * Kinds 2 (ICD rows) and 3 (CPT rows) of an encounter belong to the encounter screens: add them here.
 */
public final class DbQueryTask implements Callable<Object> {
    public final Object arg;
    public final int kind;

    public DbQueryTask(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RoomDatabase database = AppDatabase.getInstance();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT value FROM mobile_configuration WHERE param = ?", 1);
                query.bindString(1, (String) arg);
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default:
                throw new IllegalArgumentException("no database read for kind " + kind);
        }
    }
}
