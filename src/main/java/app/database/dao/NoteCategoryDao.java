package app.database.dao;

import android.database.Cursor;

import com.d2d.mobile.model.note.NoteCategoryResponse;

import com.bumptech.glide.e_2;

import query.DbUtil;

import java.util.ArrayList;
import java.util.List;

import persistence.AppDatabase2;
import persistence.RoomStatement;

/**
 * Stores note categories and returns them; the default category is the row whose is_default equals
 * 1.
 */
public final class NoteCategoryDao implements VitalsFetcher {
   public final NoteCategoryInsertAdapter insertionAdapter;
   public final MaintenanceStatement clearStatementPool;
   public final AppDatabase2 database;

   /**
    * Runs the whole batch in one transaction, so one failing row rolls back every insert.
    */
   public final void insertAll(List notes) {
      AppDatabase2 database = this.database;
      database.beginTransaction();
      database.assertNotSuspendingTransaction();

      try {
         this.insertionAdapter.insertAll(notes);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   public final void deleteAll() {
      AppDatabase2 database = this.database;
      database.beginTransaction();
      MaintenanceStatement statementPool = this.clearStatementPool;
      sqlite.SqlStatement statement = statementPool.acquire();
      database.assertNotSuspendingTransaction();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         statementPool.release(statement);
      }

   }

   public final NoteCategoryResponse.InputData findDefault() {
      // The match is "= 1" exactly, so other non-zero values are not treated as default. If
      // several rows match, only the first is returned; if none match, null.
      RoomStatement statement = RoomStatement.acquire(0, "SELECT * FROM note_category WHERE is_default = 1");
      AppDatabase2 database = this.database;
      // The transaction opened for this read is never ended in this method.
      database.beginTransaction();
      Cursor cursor = DbUtil.query(database, statement, false);
      try {
         int col_id = e_2.s(cursor, "id");
         int col_title = e_2.s(cursor, "title");
         int col_is_default = e_2.s(cursor, "is_default");
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(col_id);
            String title = null;
            if (!cursor.isNull(col_title)) {
               title = cursor.getString(col_title);
            }
            // is_default is read as an int, and a NULL value comes back as 0.
            int is_default = cursor.getInt(col_is_default);
            NoteCategoryResponse.InputData data =  new NoteCategoryResponse.InputData(id ,title ,is_default);
            return data;
         }
         return null;
      } finally {
         cursor.close();
         statement.release();
      }
   }

   /**
    * Same row mapping as findDefault. An empty table yields an empty list, never null.
    */
   public final ArrayList getAll() {
      RoomStatement statement = RoomStatement.acquire(0, "SELECT * FROM note_category");
      AppDatabase2 database = this.database;
      // The transaction opened for this read is never ended in this method either.
      database.beginTransaction();
      Cursor cursor = DbUtil.query(database, statement, false);
      try {
         int col_id = e_2.s(cursor, "id");
         int col_title = e_2.s(cursor, "title");
         int col_is_default = e_2.s(cursor, "is_default");
         ArrayList itemList = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            int id = cursor.getInt(col_id);
            String title = null;
            if (!cursor.isNull(col_title)) {
               title = cursor.getString(col_title);
            }
            int is_default = cursor.getInt(col_is_default);
            NoteCategoryResponse.InputData data  = new NoteCategoryResponse.InputData(id ,title ,is_default);
            itemList.add(data);
         }

         return itemList;
      } finally {
         cursor.close();
         statement.release();
      }
   }

   public NoteCategoryDao(AppDatabase2 database) {
      this.database = database;
      this.insertionAdapter = new NoteCategoryInsertAdapter(database);
      this.clearStatementPool = new MaintenanceStatement(database,7);
   }
}
