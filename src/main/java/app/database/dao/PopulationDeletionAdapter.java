/*
 * Room deletion adapter that deletes population rows by id. createQuery supplies the SQL with one
 * placeholder. bind fills that placeholder from each entity's id, widened to long, before each
 * delete runs.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.annotation.NonNull;

import com.d2d.mobile.model.population.PopulationResponse;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class PopulationDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    public PopulationDeletionAdapter(@NonNull final RoomDatabase _db) {
        super(_db);
    }

    @NonNull
    @Override
    public String createQuery() {
        final String _query = "DELETE FROM `population` WHERE `id` = ?";
        return _query;
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
                     final Object entity) {
        // Only PopulationResponse.InputData entities are accepted; any other type fails the cast
        // with ClassCastException.
        statement.bindLong(1, (long) ((PopulationResponse.InputData) entity).getId());
    }
}
