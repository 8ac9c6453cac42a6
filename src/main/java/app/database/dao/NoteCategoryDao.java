/*
 * Stores and reads note categories in the note_category table as NoteCategoryResponse.InputData.
 * insertAll writes a list through NoteCategoryInsertAdapter, whose SQL replaces a row with the
 * same id. deleteAll runs the pooled statement from MaintenanceStatement, and findDefault and
 * getAll map cursor rows to InputData. Each call opens and ends its own transaction on the final
 * database field; the reads end theirs without marking it successful, which loses nothing since
 * they write nothing.
 */
package app.database.dao;

import android.database.Cursor;

import com.d2d.mobile.model.note.NoteCategoryResponse;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class NoteCategoryDao implements VitalsFetcher {
   public final NoteCategoryInsertAdapter insertionAdapter;
   public final MaintenanceStatement clearStatementPool;
   public final RoomDatabase database;

   /**
    * The whole list goes in one transaction, so a failure rolls back every row of the call.
    * Re-inserting a category whose id is stored overwrites its title and is_default.
    */
   public final void insertAll(List notes) {
      RoomDatabase database = this.database;
      database.beginTransaction();
      database.assertNotSuspendingTransaction();

      try {
         this.insertionAdapter.insert(notes);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   /**
    * The pooled statement is returned in finally after the transaction ends, so it goes back even
    * if the update throws.
    */
   public final void deleteAll() {
      RoomDatabase database = this.database;
      database.beginTransaction();
      MaintenanceStatement statementPool = this.clearStatementPool;
      androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
      database.assertNotSuspendingTransaction();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         statementPool.release(statement);
      }

   }

   /**
    * Returns the first category whose is_default is exactly 1, or null when there is none. A row
    * holding 2 does not match, and if several rows hold 1 only the first the cursor gives is
    * mapped.
    */
   public final NoteCategoryResponse.InputData findDefault() {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM note_category WHERE is_default = 1", 0);
      RoomDatabase database = this.database;
      database.beginTransaction();
      Cursor cursor = DBUtil.query(database, statement, false);
      try {
         int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int col_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int col_is_default = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(col_id);
            String title = null;
            if (!cursor.isNull(col_title)) {
               title = cursor.getString(col_title);
            }
            // is_default is read as a plain int without a null check, so NULL comes back as 0.
            int is_default = cursor.getInt(col_is_default);
            NoteCategoryResponse.InputData data =  new NoteCategoryResponse.InputData(id ,title ,is_default);
            return data;
         }
         return null;
      } finally {
         cursor.close();
         statement.release();
         database.endTransaction();
      }
   }

   /**
    * Maps every row, in cursor order, into a list sized up front to the row count. An empty table
    * gives an empty list.
    */
   public final ArrayList getAll() {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM note_category", 0);
      RoomDatabase database = this.database;
      database.beginTransaction();
      Cursor cursor = DBUtil.query(database, statement, false);
      try {
         int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int col_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int col_is_default = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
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
         database.endTransaction();
      }
   }

   /**
    * The one constructor fills all three final fields, so every instance has its helpers before
    * any method runs.
    */
   public NoteCategoryDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new NoteCategoryInsertAdapter(database);
      this.clearStatementPool = new MaintenanceStatement(database,7);
   }
}
