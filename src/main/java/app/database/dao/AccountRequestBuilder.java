/*
 * Holds a Room database together with a set of adapters built on it in the constructor, all
 * sharing that one database instance; the fields are public and untyped, so callers must cast
 * them.
 */
package app.database.dao;

import app.util.ByteListConverter;
import app.work.store.EntityUpdateAdapter;
import app.work.store.EntityInsertAdapter;

public final class AccountRequestBuilder {
    public final Object scheduler;
    public Object tokenProvider;
    public Object account;
    public Object credentials;
    public Object sessionKey;

    public AccountRequestBuilder(androidx.room.RoomDatabase appDatabase2) {
        this.tokenProvider = new ByteListConverter();
        this.account = appDatabase2;
        this.credentials = new EntityInsertAdapter(this, appDatabase2, 13);
        this.sessionKey = new EntityUpdateAdapter(this, appDatabase2, 3);
        this.scheduler = new SqlQueryAdapter(appDatabase2, 21);
    }
}
