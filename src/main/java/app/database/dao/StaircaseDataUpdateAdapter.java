/*
 * Room adapter that updates staircase_data rows from a StaircaseDataResponse.InputData, matching
 * rows by staircaseDate rather than id. bind fills the 11 SET placeholders in column order and
 * then the WHERE placeholder, 12 in all. A null property binds SQL NULL, which overwrites that
 * column with NULL.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.staircaseData.StaircaseDataResponse;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class StaircaseDataUpdateAdapter extends
    EntityDeletionOrUpdateAdapter {
  public StaircaseDataUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT stops this statement on a constraint violation. Every row sharing the same
    // staircaseDate receives the same values, id included.
    return "UPDATE OR ABORT `staircase_data` SET `createdAt` = ?,`goalId` = ?,`id` = ?,`percentage` = ?,`source` = ?,`staircase` = ?,`staircaseDate` = ?,`target` = ?,`userId` = ?,`staircaseColor` = ?,`sourceId` = ? WHERE `staircaseDate` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final Object object) {
    final StaircaseDataResponse.InputData entity = (StaircaseDataResponse.InputData) object;
    // Indexes follow the SET list: createdAt is 1 and sourceId is 11.
    if (entity.getCreatedAt() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCreatedAt());
    }
    if (entity.getGoalId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getGoalId());
    }
    if (entity.getId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getId());
    }
    if (entity.getPercentage() == null) {
      statement.bindNull(4);
    } else {
      // percentage is the only value bound as a double; goalId, id, target and userId are bound as
      // longs.
      statement.bindDouble(4, entity.getPercentage());
    }
    if (entity.getSource() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getSource());
    }
    if (entity.getStaircase() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getStaircase());
    }
    if (entity.getStaircaseDate() == null) {
      statement.bindNull(7);
    } else {
      // staircaseDate is bound here as a SET value and again at 12 for the WHERE clause, so a
      // matched row keeps its date.
      statement.bindString(7, entity.getStaircaseDate());
    }
    if (entity.getTarget() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getTarget());
    }
    if (entity.getUserId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getUserId());
    }
    if (entity.getStaircaseColor() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getStaircaseColor());
    }
    if (entity.getSourceId() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getSourceId());
    }
    // A null staircaseDate binds NULL, and since = NULL is never true, no row is updated.
    if (entity.getStaircaseDate() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getStaircaseDate());
    }
  }
}
