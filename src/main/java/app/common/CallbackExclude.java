/*
 * A Callable that picks one of two stored-list reads by kind: kind 9 runs its own cursor query
 * through Room and builds each status by hand, kind 10 hands the read to the note category DAO,
 * and any other kind throws IllegalArgumentException.
 */
package app.common;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.note.AlertStatusResponse;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads a stored list for the alert status screen (StatusEmitter) off the main thread: kind 9 the
 * alert statuses (table alert_status, in id order), kind 10 the note categories. An empty list
 * makes the caller fetch them from the server.
 */
public final class CallbackExclude implements Callable<Object> {
    public final int kind;

    public CallbackExclude(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 9: {
                RoomDatabase database = AppDatabase.getInstance();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alert_status ORDER BY alert_status_id", 0);
                // Room's check that this blocking read is not made inside a suspending
                // transaction.
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<AlertStatusResponse.InputData> statuses = new ArrayList<>();
                try {
                    // A table without one of these columns fails here with
                    // IllegalArgumentException, before any row is read.
                    int idIndex = cursor.getColumnIndexOrThrow("alert_status_id");
                    int nameIndex = cursor.getColumnIndexOrThrow("name");
                    int typeIndex = cursor.getColumnIndexOrThrow("type");
                    while (cursor.moveToNext()) {
                        // A NULL name becomes the empty string, while a NULL type stays null.
                        statuses.add(new AlertStatusResponse.InputData(cursor.getInt(idIndex),
                                cursor.isNull(nameIndex) ? "" : cursor.getString(nameIndex),
                                cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)));
                    }
                } finally {
                    // Runs even when a column lookup or a read throws, so the cursor is closed and
                    // the query goes back to Room's pool.
                    cursor.close();
                    query.release();
                }
                return statuses;
            }
            case 10:
                return AppDatabase.getInstance().noteCategoryDao().getAll();
            default:
                throw new IllegalArgumentException("no stored list for kind " + kind);
        }
    }
}
