/*
 * Room insertion adapter for note_category. Room compiles createQuery's INSERT OR REPLACE once and
 * calls bind for each entity, so inserting an InputData whose id is already stored replaces that
 * row.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.note.NoteCategoryResponse;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class NoteCategoryInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `note_category` (`id`,`title`,`is_default`) VALUES (?,?,?)";
   }

   public NoteCategoryInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      NoteCategoryResponse.InputData data = (NoteCategoryResponse.InputData)entity;
      statement.bindLong(1, data.getId());
      if (data.getTitle() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, data.getTitle());
      }

      statement.bindLong(3, data.is_default());
   }
}
