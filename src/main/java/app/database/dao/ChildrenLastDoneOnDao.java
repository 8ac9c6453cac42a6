/*
 * Writes and reads the children and children_lastdoneon tables. Each write asserts that no
 * suspending transaction is open, begins a transaction, commits only after the adapter or SQL
 * returns, and ends it in finally. insert and insertAll share one insertion adapter, while
 * deleteChild and deleteLastDoneOn each use their own delete-update adapter. countSince and
 * updateLastDoneOn work over the same rows: those whose childId matches and whose lastDoneOn is at
 * or after since.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the care plan children and when each was last done (tables children, children_lastdoneon). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class ChildrenLastDoneOnDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;
    public final MultiEntityDeleteUpdateAdapter childDeletionAdapter;
    public final MultiEntityDeleteUpdateAdapter deletionAdapter;

    public ChildrenLastDoneOnDao(RoomDatabase database) {
        this.database = database;
        // The numbers are handed to the adapter constructors as given.
        insertionAdapter = new EntityInsertAdapter(database, 12);
        childDeletionAdapter = new MultiEntityDeleteUpdateAdapter(database, 15);
        deletionAdapter = new MultiEntityDeleteUpdateAdapter(database, 16);
    }

    public void insert(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteChild(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            childDeletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteLastDoneOn(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the tables of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Both tables are emptied in one transaction, so a failure in the second delete rolls
            // back the first.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `children`");
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `children_lastdoneon`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** How many last-done rows the child has at or after {@code since} (epoch millis). */
    public int countSince(int childId, long since) {
        database.assertNotSuspendingTransaction();
        // This is a read, so it runs without an explicit transaction; only the suspending check
        // comes before it.
        android.database.Cursor cursor = database.query(
                "SELECT COUNT(*) FROM `children_lastdoneon` WHERE `childId` = ? AND `lastDoneOn` >= ?",
                new Object[]{childId, since});
        try {
            // COUNT(*) always returns one row, so the 0 applies only to a cursor with no row. For
            // example, child 7 with rows at 100, 200 and 300 and since = 200 returns 2.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing in finally releases the cursor even if getInt throws.
            cursor.close();
        }
    }

    /** Moves the child's last-done rows at or after {@code since} to {@code lastDoneOn}. */
    public void updateLastDoneOn(Integer childId, long lastDoneOn, long since) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds follow the placeholders: the new lastDoneOn, then childId, then since. With
            // since = 200 and lastDoneOn = 500, the rows at 200 and 300 become 500 and the row at
            // 100 is left as it is. A null childId makes `childId = ?` match no row.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE `children_lastdoneon` SET `lastDoneOn` = ? WHERE `childId` = ? AND `lastDoneOn` >= ?",
                    new Object[]{lastDoneOn, childId, since});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
