package app.database.dao;

import sqlite.SqlStatement;

import com.d2d.mobile.model.encounter.SuggestionsResponse;

import persistence.AppDatabase2;
import persistence.EntityInsertionAdapter;

/**
 * Room-style adapter that deletes one reason-for-visit suggestion row by id; it reuses the
 * insertion adapter base class only to bind and run the DELETE.
 */
public final class ReasonForVisitSuggestionDeleteAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "DELETE FROM `resonforvisit_suggestion` WHERE `id` = ?";
   }

   public ReasonForVisitSuggestionDeleteAdapter(AppDatabase2 database) {
      super(database, 0);
   }

   @Override
   public final void bind(SqlStatement statement, Object entity) {
      SuggestionsResponse.InputData value = (SuggestionsResponse.InputData)entity;
      // A null id binds NULL, and "id = NULL" matches no row, so the delete does nothing.
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         // The id is narrowed to an int before binding, so values beyond the int range would be
         // truncated.
         statement.bindLong(1, value.getId().intValue());
      }

   }
}
