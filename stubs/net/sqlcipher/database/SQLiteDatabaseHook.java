/*
 * Stand-in for SQLCipher's SQLiteDatabaseHook (net.zetetic android-database-sqlcipher): called before and
 * after the key is applied to a database that is opened (see SQLiteDatabase here: no key is applied on this host).
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
