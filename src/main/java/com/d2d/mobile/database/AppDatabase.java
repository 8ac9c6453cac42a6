package com.d2d.mobile.database;

import androidx.room.RoomDatabase;

/**
 * The app's encrypted Room database (schema version 67); AppDatabase_Impl builds the DAOs.
 * AppApplication fills {@link #dbName} and {@link #instance} in onCreate, before anything reads them.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public static String dbName;


    /** The database AppApplication built; null before its onCreate has run. */
    public static AppDatabase getInstance() {
        return instance;
    }
}
