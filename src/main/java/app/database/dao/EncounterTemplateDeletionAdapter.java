/*
 * Room deletion adapter that removes one encounter_template row per entity, matched by id. Room
 * calls createQuery once to compile the statement. It then calls bind for each entity, putting
 * that entity's id into the single placeholder before running the delete.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.annotation.NonNull;

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class EncounterTemplateDeletionAdapter  extends EntityDeletionOrUpdateAdapter {

    public EncounterTemplateDeletionAdapter(@NonNull final RoomDatabase _db) {
        super(_db);
    }

    @NonNull
    @Override
    public String createQuery() {
        final String _query = "DELETE FROM `encounter_template` WHERE `id` = ?";
        return _query;
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
                     final Object entity) {
        // The cast throws ClassCastException for any entity that is not
        // EncounterTemplateResponse.InputData; placeholder indexes start at 1.
        statement.bindLong(1, (long) ((EncounterTemplateResponse.InputData) entity).getId());
    }
}
