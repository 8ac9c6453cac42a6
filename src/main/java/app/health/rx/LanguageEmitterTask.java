package app.health.rx;

import android.database.Cursor;

import androidx.databinding.ObservableInt;

import com.d2d.mobile.AppApplication;

import com.d2d.mobile.global.AppGlobals;

import app.chat.ChatSocketManager;

import dao.LanguageDao;

import kotlin.jvm.internal.Intrinsics;

import app.languages.InputDataItem2;

import qq.n_2;

import w5.c0_2;
import w5.i0_2;

/**
 * Runnable that emits either one language row by id or an updated counter value; kind chooses
 * which.
 */
public final class LanguageEmitterTask implements Runnable {

    public final int kind;

    public final int languageId;

    public final n_2 emitter;

    public LanguageEmitterTask(int languageId, n_2 emitter, int kind) {
        this.kind = kind;
        this.languageId = languageId;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int languageId = this.languageId;
        n_2 emitter = this.emitter;
        switch (kind) {
            case 0:
                Intrinsics.n(emitter, "$emitter");
                AppApplication application = AppApplication.instance;
                LanguageDao languageDao = ChatSocketManager.getAppDatabase().languageDao();
                languageDao.getClass();
                // One bound parameter; the id is bound as a long, so any int languageId is
                // accepted.
                i0_2 query = i0_2.e(1, "SELECT * FROM Language WHERE id = ?");
                query.bindLong(1, languageId);
                c0_2 database = (c0_2) languageDao.database;
                // Called on the database before the query runs; the cursor is opened directly
                // after it.
                database.b();
                Cursor cursor = ej.a_2.w(database, query, false);
                InputDataItem2 language = null;
                try {
                    // Column indexes are looked up by name, so the query stays correct if the
                    // table column order changes.
                    int isoCodeIndex = com.bumptech.glide.e_2.s(cursor, "iso6392Code");
                    int defaultIndex = com.bumptech.glide.e_2.s(cursor, "jsonMemberDefault");
                    int localeCodeIndex = com.bumptech.glide.e_2.s(cursor, "localeCode");
                    int nameIndex = com.bumptech.glide.e_2.s(cursor, "name");
                    int idIndex = com.bumptech.glide.e_2.s(cursor, "id");
                    Integer id = null;
                    // Only the first row is read; an id with no row leaves language null.
                    if (cursor.moveToFirst()) {
                        String isoCode = cursor.isNull(isoCodeIndex) ? null : cursor.getString(isoCodeIndex);
                        Integer isDefault = cursor.isNull(defaultIndex) ? null : Integer.valueOf(cursor.getInt(defaultIndex));
                        String localeCode = cursor.isNull(localeCodeIndex) ? null : cursor.getString(localeCodeIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        if (!cursor.isNull(idIndex)) {
                            id = Integer.valueOf(cursor.getInt(idIndex));
                        }
                        language = new InputDataItem2(isoCode, isDefault, localeCode, name, id);
                    }
                } finally {
                    cursor.close();
                    query.g();
                }
                // A missing row emits nothing and does not complete, so subscribers keep waiting.
                if (language != null) {
                    ((zq.a_2) emitter).d(language);
                }
                return;
            default:
                Intrinsics.n(emitter, "$emitter");
                ObservableInt observableInt = AppGlobals.observableCount;
                // Notifies listeners only when the value actually changes; the id is still emitted
                // every time.
                if (languageId != observableInt.b) {
                    observableInt.b = languageId;
                    androidx.databinding.c_2 registry;
                    // The registry is read under the observable's lock, but the notify call
                    // happens outside it.
                    synchronized (observableInt) {
                        registry = observableInt.a;
                    }
                    if (registry != null) {
                        registry.d(observableInt, 0, null);
                    }
                }
                ((zq.a_2) emitter).d(Integer.valueOf(languageId));
                return;
        }
    }
}
