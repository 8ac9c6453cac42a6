// Stand-in for the Google datatransport runtime (transport-runtime, not served): lg.k_2 = SQLiteEventStore (also
// its synchronization guard and client-health store), over an in-memory SQLite database.
package lg;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class k_2 {
    private SQLiteDatabase database;
    /** Dropped-event records (client health). */
    public final List<Object> dropped = new ArrayList<>();

    /** getDb: the store's database, with its events table. */
    public synchronized SQLiteDatabase a() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload BLOB)");
        }
        return database;
    }

    /** cleanUp: drops every stored event; the number removed. */
    public int b() {
        return a().delete("events", null, null);
    }

    /** recordLogEventDropped. */
    public void c(Object record) {
        dropped.add(record);
    }

    /** retryIfDbLocked: runs producer, or onFailure when the database stays locked. */
    public Object g(cg.b_2 producer, se.o_2 onFailure) {
        try {
            return producer.a();
        } catch (SQLiteDatabaseLockedException e) {
            return onFailure.a(e);
        }
    }

    /** runCriticalSection. */
    public Object i(cg.b_2 criticalSection) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = criticalSection.a();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** toIdList: "(1, 2, 3)" for an SQL IN clause. */
    public static String j(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator<?> iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }
}
