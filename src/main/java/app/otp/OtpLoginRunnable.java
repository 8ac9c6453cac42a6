/*
 * Marks a logged-in user in the local Room database on a background thread. run() picks one of two
 * prepared statements from the DAO by mode, binds the constant 1 and the user's id, and executes
 * it inside a transaction, so the write either commits whole or rolls back. The DAO is fetched
 * from ChatSocketManager's database each time the task runs. The shared statement is acquired and
 * released around that single execution.
 */
package app.otp;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.user_login.LoginData;

import app.database.dao.UserVerificationDao;

import app.chat.ChatSocketManager;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OtpLoginRunnable implements Runnable {
    
    /**
     * 0 runs the DAO's setFlagStatement; any other value runs setStatusStatement, with identical
     * binding and transaction handling.
     */
    public final int mode;
    public final LoginData user;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LoginData user = this.user;
                // Fails fast if the task was built with a null user; the id must also be non-null
                // below, so a user without an id throws before anything is written.
                Intrinsics.checkNotNullParameter(user, "$user");
                AppApplication app = AppApplication.instance;
                UserVerificationDao appDatabase = ChatSocketManager.getAppDatabase().dao();
                Integer id = user.getId();
                Intrinsics.checkNotNull(id);
                int intValue = id.intValue();
                RoomDatabase roomDatabase = (RoomDatabase) appDatabase.database;
                // Room throws here on the main thread unless the database allows main-thread
                // queries, so this Runnable must be posted to a background executor.
                roomDatabase.assertNotMainThread();
                SharedSQLiteStatement entityDeleteOrUpdateAdapter = (SharedSQLiteStatement) appDatabase.setFlagStatement;
                SupportSQLiteStatement statement = entityDeleteOrUpdateAdapter.acquire();
                // Parameter 1 is always 1 and parameter 2 is the user id; the SQL lives in the
                // DAO, so this order must match its placeholders.
                statement.bindLong(1, 1);
                statement.bindLong(2, intValue);
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    // endTransaction rolls back unless setTransactionSuccessful ran, so an
                    // exception from executeUpdateDelete leaves the database unchanged; releasing
                    // in finally returns the shared statement for reuse even on failure.
                    roomDatabase.endTransaction();
                    entityDeleteOrUpdateAdapter.release(statement);
                }
                return;
            default:
                LoginData user2 = this.user;
                Intrinsics.checkNotNullParameter(user2, "$user");
                AppApplication app2 = AppApplication.instance;
                UserVerificationDao appDatabase2 = ChatSocketManager.getAppDatabase().dao();
                Integer id2 = user2.getId();
                Intrinsics.checkNotNull(id2);
                int intValue2 = id2.intValue();
                RoomDatabase roomDatabase2 = (RoomDatabase) appDatabase2.database;
                roomDatabase2.assertNotMainThread();
                // Same steps as mode 0, differing only in the statement taken from the DAO.
                SharedSQLiteStatement entityDeleteOrUpdateAdapter2 = (SharedSQLiteStatement) appDatabase2.setStatusStatement;
                SupportSQLiteStatement statement2 = entityDeleteOrUpdateAdapter2.acquire();
                statement2.bindLong(1, 1);
                statement2.bindLong(2, intValue2);
                roomDatabase2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                    entityDeleteOrUpdateAdapter2.release(statement2);
                }
                return;
        }
    }

    /**
     * Argument order is user then mode, the reverse of the field order.
     */
    public OtpLoginRunnable(LoginData loginData, int i) {
        this.mode = i;
        this.user = loginData;
    }
}
