package app.database.dao;

import sqlite.SqlStatement;

import com.d2d.mobile.model.encounter.IcdResponse;

import persistence.AppDatabase2;
import persistence.EntityInsertionAdapter;

/**
 * Despite the name, this adapter runs a DELETE keyed on id.
 */
public final class IcdDataDeletionAdapter extends EntityInsertionAdapter {
  public IcdDataDeletionAdapter(final AppDatabase2 database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `icd_data` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SqlStatement statement,
      final Object entity) {
    // Only the id is bound; it fills the single placeholder in the WHERE clause.
    statement.bindLong(1, ((IcdResponse.InputData) entity).getId());
  }
}
