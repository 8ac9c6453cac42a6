// Stand-in for the Google datatransport runtime (transport-runtime, not served): cg.b_2 = its merged lambda
// class, by kind: 1 = the event store's clean-up run as a critical section, 6 = begin a transaction on a database.
package cg;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final int kind;
    public final Object arg;

    public b_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /** Runs the step. */
    public Object a() {
        switch (kind) {
            case 1:
                return ((lg.k_2) arg).b();
            case 6:
                ((SQLiteDatabase) arg).beginTransaction();
                return null;
            default:
                throw new IllegalStateException("cg.b_2: no step of kind " + kind);
        }
    }
}
