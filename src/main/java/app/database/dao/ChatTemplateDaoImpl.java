/*
 * Room-style data access for the chat_template table, with every statement bound to the one
 * RoomDatabase passed to the constructor. deleteAll runs a shared prepared statement inside a
 * transaction and returns it to its pool afterwards. getAll queries rows whose deleted_at is NULL
 * and maps each cursor row to a ChatTemplateResponse.InputData. Both methods are blocking and must
 * not run inside a suspending transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.template.ChatTemplateResponse;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;

public final class ChatTemplateDaoImpl implements ChatTemplateDao {
    /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
    public androidx.room.RoomDatabase db;
    public androidx.room.SharedSQLiteStatement deleteStatement;

    /**
     * The instance every method asserts on, transacts on and queries through; it is the same
     * object as db.
     */
    public final RoomDatabase database;

    public final ChatTemplateInsertAdapter insertAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement updateStatement;

    /**
     * Only builds statement holders here; Room's shared statements compile their SQL on first
     * acquire, so construction runs no SQL.
     */
    public ChatTemplateDaoImpl(@NonNull final RoomDatabase _db) {
        this.database = _db;
        this.db = _db;
        this.deleteStatement = new DeleteAllStatement(_db, "chat_template");
        this.insertAdapter = new ChatTemplateInsertAdapter(_db);
        new ChatTemplateUpdateAdapter(_db);
        // the number selects which statement the shared class prepares
        this.deleteAllStatement = new TableClearStatement(_db, 26);
        this.updateStatement = new TableClearStatement(_db, 27);
    }


    @Override
    public void deleteAll() {
        // Room throws here if the calling thread holds a suspending (coroutine) transaction,
        // because this blocking call could deadlock it.
        this.database.assertNotSuspendingTransaction();
        // acquire hands back the cached compiled statement when it is free; release in the finally
        // block returns it for the next call.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        this.database.beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @NonNull
    @Override
    public ArrayList<ChatTemplateResponse.InputData> getAll() {
        // Soft-deleted rows, those with a non-NULL deleted_at, are filtered out here rather than
        // in the mapping loop.
        final String _sql = "SELECT * FROM chat_template WHERE deleted_at IS NULL";
        // Zero bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false means no cancellation signal is attached to the query.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Indexes are looked up once by name, so the order of columns from SELECT * does not
            // matter; a missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
            final int _cursorIndexOfLocaleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_code");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Presized to the row count; an empty table yields an empty list, never null.
            final ArrayList<ChatTemplateResponse.InputData> _result = new ArrayList<ChatTemplateResponse.InputData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatTemplateResponse.InputData _item;
                final int _tmpId;
                // id maps to a primitive int, so it is read without an isNull check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpLanguageId;
                // Each nullable column is tested with isNull first so SQL NULL becomes Java null
                // instead of 0 or a default.
                if (_cursor.isNull(_cursorIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
                }
                final String _tmpLocaleCode;
                if (_cursor.isNull(_cursorIndexOfLocaleCode)) {
                    _tmpLocaleCode = null;
                } else {
                    _tmpLocaleCode = _cursor.getString(_cursorIndexOfLocaleCode);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Given the WHERE clause, this branch always yields null for returned rows.
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                // Arguments are passed positionally, so their order must match the InputData
                // constructor's parameters.
                _item = new ChatTemplateResponse.InputData(_tmpId,_tmpLanguageId,_tmpLocaleCode,_tmpTitle,_tmpDescription,_tmpDeletedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

}
