/*
 * Applies one change to a stored inbox message as a Callable. Depending on kind, it either deletes
 * the row or sets isRead to 1, matching on both the message id and the messageUser column. The
 * store given to the constructor supplies the adapter and the second match value. The adapter is
 * also the lock, so tasks that share an adapter take turns. A SQLiteException is caught and passed
 * to the adapter's own handler instead of leaving call.
 */
package app.background;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.concurrent.Callable;

import app.background.n_2;

public final class InboxDbTask implements Callable {
    // 0 deletes the message, any other value marks it as read.
    public final int kind;
    public final n_2 store;
    public final String messageId;

    /**
     * If the message id or the store's match value is null, either change is skipped silently: no
     * row is touched and nothing is reported.
     */
    public final void applyChange() {
        switch (this.kind) {
            case 0:
                n_2 controller = this.store;
                k9.b_2 adapter = (k9.b_2) controller.c;
                String str = this.messageId;
                String str2 = controller.a;
                synchronized (adapter) {
                    if (str != null && str2 != null) {
                        String tableName = k9.d_2.INBOX_MESSAGES.getTableName();
                        try {
                            SQLiteDatabase writableDatabase = adapter.b.getWritableDatabase();
                            String[] strArr = {str, str2};
                            // Both placeholders have to match, so a row with the same id but a
                            // different messageUser is left alone. A missing row simply means zero
                            // rows are affected.
                            writableDatabase.delete(tableName, "_id = ? AND messageUser = ?", strArr);
                        } catch (SQLiteException unused) {
                            adapter.a.o();
                        }
                    }
                }
                break;
            default:
                n_2 controller2 = this.store;
                k9.b_2 adapter2 = (k9.b_2) controller2.c;
                String str3 = this.messageId;
                String str4 = controller2.a;
                synchronized (adapter2) {
                    try {
                        if (str3 != null) {
                            if (str4 != null) {
                                k9.d_2 inboxTable = k9.d_2.INBOX_MESSAGES;
                                inboxTable.getTableName();
                                ContentValues contentValues = new ContentValues();
                                // Only isRead is written, and the other columns keep their values.
                                contentValues.put("isRead", (Integer) 1);
                                adapter2.b.getWritableDatabase().update(inboxTable.getTableName(), contentValues, "_id = ? AND messageUser = ?", new String[]{str3, str4});
                            }
                        }
                    } catch (SQLiteException unused2) {
                        adapter2.a.o();
                    }
                }
                break;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                applyChange();
                return null;
            default:
                applyChange();
                return null;
        }
    }

    public InboxDbTask(n_2 controller, String str, int i) {
        this.kind = i;
        this.store = controller;
        this.messageId = str;
    }
}
