package app.database.dao;

import app.util.ByteListConverter;
import app.work.store.EntityUpdateAdapter;
import app.work.store.StoreInsertAdapter;

import android.accounts.Account;

public final class AccountRequestBuilder {
    public final Object scheduler;
    public Object tokenProvider;
    public Object account;
    public Object credentials;
    public Object sessionKey;

    /**
     * build() casts tokenProvider and sessionKey to String, so both must hold strings. The
     * database constructor stores other types in those fields.
     */
    public xi.d_2 build() {
        return new xi.d_2((Account) this.account, (u0.g_2) this.credentials, (String) this.tokenProvider, (String) this.sessionKey, (gk.a_2) this.scheduler);
    }

    public AccountRequestBuilder() {
        // Only scheduler is set here. The other fields stay null until assigned.
        this.scheduler = gk.a_2.a;
    }

    public AccountRequestBuilder(androidx.room.RoomDatabase appDatabase2) {
        this.tokenProvider = new ByteListConverter();
        this.account = appDatabase2;
        this.credentials = new StoreInsertAdapter(this, appDatabase2, 13);
        this.sessionKey = new EntityUpdateAdapter(this, appDatabase2, 3);
        this.scheduler = new SqlQueryAdapter(appDatabase2, 21);
    }
}
