package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update-by-key adapter the chat DAO names for its media rows (kind 14: chat_media). The SQL and the
 * bindings of every kind are those of MultiEntityDeleteUpdateAdapter, which this adapter runs.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    private final MultiEntityDeleteUpdateAdapter statements;

    public EntityUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.statements = new MultiEntityDeleteUpdateAdapter(database, kind);
    }

    @Override
    public final String createQuery() {
        return statements.createQuery();
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        statements.bind(statement, entity);
    }
}
