/*
 * Stand-in for SQLCipher's SupportFactory (net.zetetic android-database-sqlcipher), the open-helper factory
 * Room is given. SQLCipher's native engine can't load on this JVM host, so Room's database is opened by
 * the platform SQLite (androidx.sqlite's framework helper), not encrypted.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
