/* Stand-in for Room's androidx.room.SharedSQLiteStatement under its shrunk name u.e_2 (a DAO's reusable
 * statement): the real SharedSQLiteStatement is its base; c() = acquire() (as b6.i_2), n(statement) =
 * release(statement). */
package u;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2 extends SharedSQLiteStatement {

    protected e_2(RoomDatabase database) {
        super(database);
    }

    /**
     * e(): the statement's SQL, as the decompiled DAOs (app.work.store.DeleteProgressQuery) name createQuery.
     * A statement gives its SQL one way or the other: overriding e(), or createQuery() itself
     * (dao.ChatRoomDaoImpl's).
     */
    protected String e() {
        throw new IllegalStateException(getClass().getName() + " gives its SQL through createQuery()");
    }

    @Override
    public String createQuery() {
        return e();
    }

    /** c(): the statement, compiled once and then reused. */
    public final b6.i_2 c() {
        return b6.i_2.wrap(acquire());
    }

    /** n(statement): hands the statement c() gave back for reuse. */
    public final void n(b6.i_2 statement) {
        SupportSQLiteStatement real = statement instanceof b6.i_2.Delegate ? ((b6.i_2.Delegate) statement).delegate : statement;
        release(real);
    }
}
