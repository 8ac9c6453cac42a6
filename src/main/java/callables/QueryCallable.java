package callables;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.dao.ConsentStore;

import java.util.concurrent.Callable;

/**
 * The consent DAO's live count query (kind 11: ConsentStore.observeUncheckedMandatory, the number
 * of mandatory consent forms not yet checked), run again whenever the consent table changes. The
 * pooled query stays bound for every run, so it is released when the callable is collected.
 */
public final class QueryCallable implements Callable<Integer> {
    public final Object owner;
    public final int kind;
    public final RoomSQLiteQuery statement;

    public QueryCallable(Object owner, int kind, RoomSQLiteQuery statement) {
        if (kind != 11) {
            throw new IllegalArgumentException("no live query of kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
        this.statement = statement;
    }

    @Override
    protected final void finalize() throws Throwable {
        statement.release();
        super.finalize();
    }

    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query((RoomDatabase) ((ConsentStore) owner).database, statement, false, null);
        try {
            Integer count = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = Integer.valueOf(cursor.getInt(0));
            }
            return count;
        } finally {
            cursor.close();
        }
    }
}
