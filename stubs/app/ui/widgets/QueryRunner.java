// Stand-in for Room's androidx.room.util.DBUtil.query under the shrunk name the chat DAO names
// (app.ui.widgets.QueryRunner): runs the pooled query on the database.
package app.ui.widgets;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
