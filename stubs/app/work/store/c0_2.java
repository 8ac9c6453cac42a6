/*
 * Stand-in for WorkManager's WorkDatabase (androidx.work.impl.WorkDatabase; work-runtime is not served)
 * under the shrunk name its DAOs (app.work.store.WorkProgressDao, DeleteProgressQuery) take: a Room
 * database; b() = assertNotMainThread(), c() = beginTransaction(), r() = setTransactionSuccessful(),
 * m() = endTransaction().
 */
package app.work.store;

import androidx.room.RoomDatabase;

public abstract class c0_2 extends RoomDatabase {

    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void r() {
        setTransactionSuccessful();
    }

    public final void m() {
        endTransaction();
    }
}
