/*
 * Reads every row of the Language table through Room's raw query helpers and turns each row into
 * an InputDataItem. The query, the cursor and the emitter are used in a fixed order: the cursor is
 * closed and the query released before anything is emitted, and any exception from the lookup or
 * the read goes to the emitter instead of being thrown.
 */
package app.health.rx;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.d2d.mobile.database.AppDatabase;

import java.util.ArrayList;

import app.database.dao.LanguageDao;
import app.languages.InputDataItem;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * The stored-data step of HealthViewModel's requests (ApiSubscriber 1), run on a raw thread: the
 * languages the last languages request stored (StoreTask 7, the Language table) are read and
 * emitted as one list, then the stream completes; a failed read ends it as an error.
 * kind only tells the call sites apart.
 */
public final class ErrorRunnable implements Runnable {

    public final HealthViewModel viewModel;

    public final int kind;

    public final ObservableEmitter emitter;

    public ErrorRunnable(HealthViewModel viewModel, int kind, ObservableEmitter emitter) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        try {
            LanguageDao languageDao = AppDatabase.getInstance().chatActions();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Language", 0);
            RoomDatabase database = (RoomDatabase) languageDao.database;
            // Room throws here if the thread is inside a suspending transaction; the catch then
            // ends the stream as an error.
            database.assertNotSuspendingTransaction();
            // The cursor is not copied, and the read cannot be cancelled.
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList<InputDataItem> languages = new ArrayList<>();
            try {
                // A missing column throws here, so a schema mismatch ends the stream as an error
                // instead of emitting a partial list.
                int isoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iso6392Code");
                int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonMemberDefault");
                int localeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localeCode");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                while (cursor.moveToNext()) {
                    // A NULL column becomes null rather than 0 or "". The columns are passed in
                    // the order iso code, default, locale code, name, id.
                    languages.add(new InputDataItem(
                            cursor.isNull(isoCodeIndex) ? null : cursor.getString(isoCodeIndex),
                            cursor.isNull(defaultIndex) ? null : Integer.valueOf(cursor.getInt(defaultIndex)),
                            cursor.isNull(localeCodeIndex) ? null : cursor.getString(localeCodeIndex),
                            cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                            cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex))));
                }
            } finally {
                // The cursor and query are released even when reading fails; the query goes back
                // to Room's pool and must not be used afterwards.
                cursor.close();
                query.release();
            }
            // An empty table gives an empty list, not an error.
            emitter.onNext(languages);
            emitter.onComplete();
        } catch (Exception e) {
            // If the subscriber has already been disposed, tryOnError drops the error instead of
            // sending it to RxJava's global handler.
            emitter.tryOnError(e);
        }
    }
}
