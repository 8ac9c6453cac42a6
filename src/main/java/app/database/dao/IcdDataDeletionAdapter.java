/*
 * Room adapter that deletes one icd_data row per IcdResponse.InputData, matching on id; bind fills
 * the single placeholder with that id.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.encounter.IcdResponse;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class IcdDataDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public IcdDataDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `icd_data` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final Object entity) {
    // The cast assumes every entity is an IcdResponse.InputData; any other type throws
    // ClassCastException.
    statement.bindLong(1, ((IcdResponse.InputData) entity).getId());
  }
}
