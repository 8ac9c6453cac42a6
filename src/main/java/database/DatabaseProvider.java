package database;

import com.d2d.mobile.database.AppDatabase;

/** The app's Room database as the decompiled callers fetch it: AppDatabase.getInstance(). */
public final class DatabaseProvider {

    private DatabaseProvider() {
    }

    public static AppDatabase getDatabase() {
        return AppDatabase.getInstance();
    }
}
