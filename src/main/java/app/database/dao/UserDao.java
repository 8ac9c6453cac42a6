package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the signed-in user (table user_login). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class UserDao {
    public final RoomDatabase database;

    public UserDao(RoomDatabase database) {
        this.database = database;
        this.twoFaStatement = new SqlStatement(database, 8);
    }

    /** UPDATE user_login SET is_email_2fa_enabled = ?, is_text_2fa_enabled = ? WHERE id = ? */
    public final SqlStatement twoFaStatement;

    /** Stores the signed-in user's two 2FA flags (TaskRunner kind 13, after the 2FA settings call). */
    public void updateTwoFaSettings(int id, boolean emailEnabled, boolean textEnabled) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = twoFaStatement.acquire();
        statement.bindLong(1, emailEnabled ? 1L : 0L);
        statement.bindLong(2, textEnabled ? 1L : 0L);
        statement.bindLong(3, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            twoFaStatement.release(statement);
        }
    }

    /** The 2FA flags stored from the preferences (ActionTask kind 10). */
    public void saveSettings(int id, boolean emailEnabled, boolean textEnabled) {
        updateTwoFaSettings(id, emailEnabled, textEnabled);
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `user_login`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Replaces the stored profile fields of the signed-in user (table user_login, row of that id). */
    public void updateUser(Integer id, float heightCms, String fullName, String firstName, String lastName, String emailId,
                           String birthDate, String photo, String gender, String profilePicData, String specialtiesJson) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("UPDATE `user_login` SET `height_cms` = ?, `full_name` = ?, `first_name` = ?, `last_name` = ?, `email_id` = ?, `birth_date` = ?, `photo` = ?, `gender` = ?, `profile_pic_data` = ?, `specialties` = ? WHERE `id` = ?");
            statement.bindDouble(1, heightCms);
            String[] texts = {fullName, firstName, lastName, emailId, birthDate, photo, gender, profilePicData, specialtiesJson};
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] == null) {
                    statement.bindNull(i + 2);
                } else {
                    statement.bindString(i + 2, texts[i]);
                }
            }
            if (id == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, id.longValue());
            }
            try {
                statement.executeUpdateDelete();
            } finally {
                closeStatement(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void ensureRow(int id) {
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("INSERT OR IGNORE INTO `user_login` (`id`) VALUES (?)");
        try {
            statement.bindLong(1, id);
            statement.executeInsert();
        } finally {
            closeStatement(statement);
        }
    }

    private static void closeStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (java.io.IOException ignored) {
            // nothing more to do with a finished statement
        }
    }

    /**
     * Stores the signed-in patient from a login answer: the user_login row of that id is made when
     * missing, then its profile fields are replaced (the two-factor and language settings stay).
     */
    public void storeLoginUser(int id, int heightCms, String fullName, String firstName, String lastName, String emailId,
                               String birthDate, String photo, String gender, String profilePicData, String specialtiesJson) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ensureRow(id);
            updateUser(id, heightCms, fullName, firstName, lastName, emailId, birthDate, photo, gender, profilePicData, specialtiesJson);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Stores the signed-in provider from a login answer: the user_login row of that id is made when
     * missing, then its name, contact, title and specialties are replaced.
     */
    public void storeProviderUser(int id, String fullName, String firstName, String lastName, String emailId, String birthDate,
                                  String photo, String gender, String providerTitle, String providerTitleId, String specialtiesJson) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ensureRow(id);
            androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("UPDATE `user_login` SET `full_name` = ?, `first_name` = ?, `last_name` = ?, `email_id` = ?, `birth_date` = ?, `photo` = ?, `gender` = ?, `provider_title` = ?, `provider_title_id` = ?, `specialties` = ? WHERE `id` = ?");
            String[] texts = {fullName, firstName, lastName, emailId, birthDate, photo, gender, providerTitle, providerTitleId, specialtiesJson};
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] == null) {
                    statement.bindNull(i + 1);
                } else {
                    statement.bindString(i + 1, texts[i]);
                }
            }
            statement.bindLong(11, id);
            try {
                statement.executeUpdateDelete();
            } finally {
                closeStatement(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
