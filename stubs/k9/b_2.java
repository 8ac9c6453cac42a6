/*
 * Stand-in for the CleverTap SDK's database adapter (DBAdapter, not served) under the shrunk name
 * app.background.InboxDbTask locks on: b is the SQLite helper of the SDK's local database (inbox
 * messages keyed by _id and messageUser, with isRead), a its log, told when a write fails (o()).
 */
package k9;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class b_2 {
    public final Logger a = new Logger();
    public final SQLiteOpenHelper b;

    public b_2(Context context, String databaseName) {
        this.b = new SQLiteOpenHelper(context, databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + d_2.INBOX_MESSAGES.getTableName()
                        + " (_id STRING NOT NULL, data TEXT NOT NULL, wzrkParams TEXT NOT NULL,"
                        + " campaignId STRING NOT NULL, tags TEXT NOT NULL, isRead INTEGER NOT NULL DEFAULT 0,"
                        + " expires INTEGER NOT NULL, created_at INTEGER NOT NULL, messageUser STRING NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS " + d_2.INBOX_MESSAGES.getTableName());
                onCreate(db);
            }
        };
    }

    public static final class Logger {
        public void o() {
            Log.v("CleverTap", "Error updating the inbox messages table");
        }
    }
}
