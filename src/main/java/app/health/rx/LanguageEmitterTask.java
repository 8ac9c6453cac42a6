/*
 * Runnable work for an Observable emitter, run on a thread the caller starts. Kind 0 reads the
 * Language row with the given id through Room and emits it as an InputDataItem; any other kind
 * stores the id in AppGlobals.observableCount and emits the id. Neither branch calls onComplete or
 * onError, so a subscriber sees at most one value and the stream stays open.
 */
package app.health.rx;

import com.d2d.mobile.database.AppDatabase;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.database.Cursor;

import androidx.databinding.ObservableInt;

import com.d2d.mobile.AppApplication;

import com.d2d.mobile.global.AppGlobals;


import app.database.dao.LanguageDao;

import kotlin.jvm.internal.Intrinsics;

import app.languages.InputDataItem;

import io.reactivex.rxjava3.core.Emitter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LanguageEmitterTask implements Runnable {

    /**
     * 0 selects the database lookup; every other value takes the counter branch.
     */
    public final int kind;

    public final int languageId;

    /**
     * Cast to ObservableEmitter before use, so a different Emitter type fails with
     * ClassCastException when a value is emitted.
     */
    public final Emitter emitter;

    public LanguageEmitterTask(int languageId, Emitter emitter, int kind) {
        this.kind = kind;
        this.languageId = languageId;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int languageId = this.languageId;
        Emitter emitter = this.emitter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                AppApplication application = AppApplication.instance;
                LanguageDao languageDao = AppDatabase.getInstance().chatActions();
                // Throws NullPointerException if chatActions returned null, before any query is
                // built.
                languageDao.getClass();
                // The 1 is the number of bound arguments, matching the single placeholder that
                // bindLong fills at index 1.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Language WHERE id = ?", 1);
                query.bindLong(1, languageId);
                RoomDatabase database = (RoomDatabase) languageDao.database;
                database.assertNotSuspendingTransaction();
                // Runs synchronously on the current thread; HealthViewModel.cachedLanguages starts
                // a new Thread for this, which keeps it off the main thread.
                Cursor cursor = DBUtil.query(database, query, false, null);
                InputDataItem language = null;
                try {
                    // Throws IllegalArgumentException if a column is missing; the finally block
                    // still closes the cursor and releases the query.
                    int isoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iso6392Code");
                    int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonMemberDefault");
                    int localeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localeCode");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    Integer id = null;
                    // Only the first row is read. Example: id 3 with no stored row leaves language
                    // null, so nothing is emitted.
                    if (cursor.moveToFirst()) {
                        String isoCode = cursor.isNull(isoCodeIndex) ? null : cursor.getString(isoCodeIndex);
                        // Each column is null-checked, so a stored NULL becomes a null field
                        // instead of 0 or an empty string.
                        Integer isDefault = cursor.isNull(defaultIndex) ? null : Integer.valueOf(cursor.getInt(defaultIndex));
                        String localeCode = cursor.isNull(localeCodeIndex) ? null : cursor.getString(localeCodeIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        if (!cursor.isNull(idIndex)) {
                            id = Integer.valueOf(cursor.getInt(idIndex));
                        }
                        language = new InputDataItem(isoCode, isDefault, localeCode, name, id);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // A missing row produces no emission at all rather than a null, since RxJava does
                // not accept null values.
                if (language != null) {
                    ((ObservableEmitter) emitter).onNext(language);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                ObservableInt observableInt = AppGlobals.observableCount;
                // Writes only when the id differs, so observers of observableCount see a change
                // only for a new value.
                if (languageId != observableInt.get()) {
                    observableInt.set(languageId);
                }
                ((ObservableEmitter) emitter).onNext(Integer.valueOf(languageId));
                return;
        }
    }
}
