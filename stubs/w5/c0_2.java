/* Stand-in for Room's androidx.room.RoomDatabase under its shrunk name w5.c0_2 (the decompiled DAO code casts the
 * database to it): the real RoomDatabase is its base, so AppDatabase extends it and every Room member is there;
 * b() = assertNotSuspendingTransaction(); c()/r()/m() = begin/setSuccessful/endTransaction. */
package w5;

import androidx.room.RoomDatabase;

public abstract class c0_2 extends RoomDatabase {
    /** b(): assertNotSuspendingTransaction(), called before each query a DAO runs. */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** c(): beginTransaction(). */
    public final void c() {
        beginTransaction();
    }

    /** r(): setTransactionSuccessful(). */
    public final void r() {
        setTransactionSuccessful();
    }

    /** m(): endTransaction(). */
    public final void m() {
        endTransaction();
    }
}
