package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Marks the signed-in user's e-mail address (setFlagStatement) or phone number (setStatusStatement)
 * as verified in table user_login once its one-time code was accepted. Both statements take the
 * flag value first and the user id second.
 */
public final class UserVerificationDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement setFlagStatement;
    public final SharedSQLiteStatement setStatusStatement;

    public UserVerificationDao(RoomDatabase database) {
        this.database = database;
        this.setFlagStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `user_login` SET `isEmailVerified` = ? WHERE `id` = ?";
            }
        };
        this.setStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `user_login` SET `isPhoneNoVerified` = ? WHERE `id` = ?";
            }
        };
    }
}
