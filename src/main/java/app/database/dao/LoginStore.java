package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.d2d.mobile.model.user_login.LoginData;

import app.health.rx.RowTableDao;

/** The signed-in user's stored login (table user_login, one row), read back as LoginData. */
public final class LoginStore {
    public final RoomDatabase database;

    public LoginStore(RoomDatabase database) {
        this.database = database;
    }

    /** The stored login, or null when nobody is signed in. Reads the database: not on the main thread. */
    public LoginData getLoginData() {
        Cursor cursor = database.query("SELECT * FROM `user_login` LIMIT 1", null);
        try {
            return cursor.moveToFirst() ? RowTableDao.readRow(cursor, LoginData.class) : null;
        } finally {
            cursor.close();
        }
    }
}
