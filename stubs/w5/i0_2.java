/* Stand-in for Room's pooled query androidx.room.RoomSQLiteQuery under its shrunk name w5.i0_2:
 * e(argCount, sql) = acquire(sql, argCount), g() = release(); the bind calls and the query itself go to a real
 * RoomSQLiteQuery held in `query`, so DBUtil.query runs it as Room does. */
package w5;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class i0_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    private i0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** e(argCount, sql): RoomSQLiteQuery.acquire(sql, argCount). */
    public static i0_2 e(int argumentCount, String sql) {
        return new i0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** g(): hands the query back to Room's pool. */
    public void g() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
