/*
 * Gives hand-written Room access to the consent table. deleteAll and insert each run in their own
 * transaction after checking that no suspending transaction is open. They commit only after the
 * statement has run and end in finally, so a failure rolls back. insert compiles its statement on
 * every call and binds nullable fields through two helpers that turn null into SQL NULL.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.consent.ConsentItem;

/**
 * The consent forms a user is asked to accept (table consent: id, type, mandatory, createdBy,
 * title, path, languageId, isChecked), as the sign-in screens store them after loading.
 */
public final class ConsentItemDao {
    public final RoomDatabase database;

    public ConsentItemDao(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the table. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `consent`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores one consent form, replacing a stored one with the same id. */
    public void insert(ConsentItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // INSERT OR REPLACE means a consent whose id is already stored has its row replaced
            // with all eight columns.
            SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `consent` (`id`,`type`,`mandatory`,`createdBy`,`title`,`path`,`languageId`,`isChecked`) VALUES (?,?,?,?,?,?,?,?)");
            statement.bindLong(1, item.getId());
            bindText(statement, 2, item.getType());
            // Mandatory has three states: null stays NULL, true is stored as 1 and false as 0.
            if (item.getMandatory() == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, item.getMandatory() ? 1 : 0);
            }
            bindInt(statement, 4, item.getCreatedBy());
            bindText(statement, 5, item.getTitle());
            bindText(statement, 6, item.getPath());
            bindInt(statement, 7, item.getLanguageId());
            // isChecked is a primitive boolean, so it is always stored as 1 or 0 and never as
            // NULL.
            statement.bindLong(8, item.isChecked() ? 1 : 0);
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * longValue widens the Integer; for example, languageId 3 is bound as 3L.
     */
    private static void bindInt(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
