package com.d2d.mobile.database;

import androidx.room.RoomDatabase;
import app.database.dao.NoteCategoryDao;
import androidx.room.migration.Migration;

import app.database.migrations.AppDatabaseMigration;
import app.database.migrations.SchemaMigration;
import app.database.dao.AppDataMarker;
import app.database.dao.CacheMarker;
import app.database.dao.ChatTemplateDao;
import app.database.dao.DaoMarker2;
import app.database.dao.DaoMarker;
import app.database.dao.DatabaseDaos;
import app.database.dao.EntityMarker2;
import app.database.dao.EntityMarker;
import app.database.dao.ProviderQuestionnaireDao;
import app.database.dao.StaircaseDao;

/**
 * The app's encrypted Room database (schema version 67); AppDatabase_Impl builds the DAOs.
 * AppApplication fills {@link #dbName} and {@link #instance} in onCreate, before anything reads them.
 * Each migrationN field is the Room step from version N to N+1; only the steps whose SQL the
 * migration classes hold are listed.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public static String dbName;

    public static final Migration migration3 = new SchemaMigration(3);
    public static final Migration migration4 = new SchemaMigration(14);
    public static final Migration migration5 = new SchemaMigration(25);
    public static final Migration migration6 = new AppDatabaseMigration(3);
    public static final Migration migration7 = new AppDatabaseMigration(4);
    public static final Migration migration8 = new AppDatabaseMigration(5);
    public static final Migration migration9 = new AppDatabaseMigration(6);
    public static final Migration migration37 = new SchemaMigration(0);
    public static final Migration migration38 = new SchemaMigration(1);
    public static final Migration migration39 = new SchemaMigration(2);
    public static final Migration migration40 = new SchemaMigration(4);
    public static final Migration migration41 = new SchemaMigration(5);
    public static final Migration migration42 = new SchemaMigration(6);
    public static final Migration migration43 = new SchemaMigration(7);
    public static final Migration migration44 = new SchemaMigration(8);
    public static final Migration migration45 = new SchemaMigration(9);
    public static final Migration migration46 = new SchemaMigration(10);
    public static final Migration migration47 = new SchemaMigration(11);
    public static final Migration migration48 = new SchemaMigration(12);
    public static final Migration migration49 = new SchemaMigration(13);
    public static final Migration migration50 = new SchemaMigration(15);
    public static final Migration migration51 = new SchemaMigration(16);
    public static final Migration migration52 = new SchemaMigration(17);
    public static final Migration migration53 = new SchemaMigration(18);
    public static final Migration migration54 = new SchemaMigration(19);
    public static final Migration migration55 = new SchemaMigration(20);
    public static final Migration migration56 = new SchemaMigration(21);
    public static final Migration migration57 = new SchemaMigration(22);
    public static final Migration migration58 = new SchemaMigration(23);
    public static final Migration migration59 = new SchemaMigration(24);
    public static final Migration migration60 = new SchemaMigration(26);
    public static final Migration migration61 = new SchemaMigration(27);
    public static final Migration migration62 = new SchemaMigration(28);
    public static final Migration migration63 = new SchemaMigration(29);
    public static final Migration migration64 = new AppDatabaseMigration(0);
    public static final Migration migration65 = new AppDatabaseMigration(1);
    public static final Migration migration66 = new AppDatabaseMigration(2);

    /** The database AppApplication built; null before its onCreate has run. */
    public static AppDatabase getInstance() {
        return instance;
    }

    // DAO getters (AppDatabase_Impl builds each DAO once).
    public abstract ChatTemplateDao chatTemplateDao();
    public abstract EntityMarker entityMarker();
    public abstract CacheMarker cacheMarker();
    public abstract EntityMarker2 entityMarker2();
    public abstract DatabaseDaos databaseDaos();
    public abstract DaoMarker daoMarker();
    public abstract ProviderQuestionnaireDao providerQuestionnaireDao();
    public abstract DaoMarker2 daoMarker2();
    public abstract AppDataMarker appDataMarker();
    public abstract StaircaseDao staircaseDao();
    public abstract NoteCategoryDao noteCategoryDao();
}
