/*
 * Room deletion adapter that removes a resonforvisit_suggestion row by id. Room compiles
 * createQuery's DELETE once and calls bind for each InputData. A suggestion with a null id binds
 * NULL, and id = NULL matches no row, so deleting it removes nothing.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.encounter.SuggestionsResponse;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class ReasonForVisitSuggestionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   @Override
   public final String createQuery() {
      return "DELETE FROM `resonforvisit_suggestion` WHERE `id` = ?";
   }

   public ReasonForVisitSuggestionDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      SuggestionsResponse.InputData value = (SuggestionsResponse.InputData)entity;
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId().intValue());
      }

   }
}
