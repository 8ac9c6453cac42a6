package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The heart-rate DAO's (ClientHello) insert-if-absent statement, kind 29: a reading whose createdAt
 * is already stored is left as it is (INSERT OR IGNORE), the insert half of an upsert whose other
 * half is the DAO's update statement (MultiEntityDeleteUpdateAdapter kind 27). Values are bound as
 * the DAO's insert (EntityInsertAdapter kind 22) binds them.
 */
public final class IndexedEntityStatement extends EntityInsertionAdapter {
    public final int kind;
    private final EntityInsertAdapter binder;

    public IndexedEntityStatement(RoomDatabase database, int kind) {
        super(database);
        if (kind != 29) {
            throw new IllegalArgumentException("Unknown statement " + kind);
        }
        this.kind = kind;
        this.binder = new EntityInsertAdapter(database, 22);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `heart_rate_data` (`alertText`,`pulse`,`bulletColor`,`createdAt`,`id`,`alertType`,`source`,`sourceId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        binder.bind(statement, entity);
    }
}
