package sqlite;

import androidx.room.RoomSQLiteQuery;

/**
 * Room's pooled query (RoomSQLiteQuery) as the decompiled DAO code names it: acquire(argCount,
 * sql) takes the arguments in the other order; release() hands the query back to the pool.
 */
public final class RoomSqlQuery {

    public final RoomSQLiteQuery query;

    private RoomSqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSqlQuery acquire(int argumentCount, String sql) {
        return new RoomSqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }
}
