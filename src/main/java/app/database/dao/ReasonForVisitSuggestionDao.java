/*
 * Stores and reads reason-for-visit suggestions in the resonforvisit_suggestion table as
 * SuggestionsResponse.InputData. insertSuggestions writes one suggestion through
 * ReasonForVisitInsertAdapter, deleteAll runs the pooled statement from MaintenanceStatement, and
 * getAll maps every row to InputData, keeping NULL columns as null. Every call opens and ends its
 * own transaction on the shared RoomDatabase.
 */
package app.database.dao;

import android.database.Cursor;

import com.d2d.mobile.model.encounter.SuggestionsResponse;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ReasonForVisitSuggestionDao implements ReasonForVisitSuggestionReader {
   public final ReasonForVisitInsertAdapter insertionAdapter;
   public final MaintenanceStatement clearStatementPool;
   public final RoomDatabase database;

   public ReasonForVisitSuggestionDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new ReasonForVisitInsertAdapter(database);
      new ReasonForVisitSuggestionDeleteAdapter(database);
      this.clearStatementPool = new MaintenanceStatement(database, 23);
   }

   /**
    * The pooled statement is returned in finally after the transaction ends, so it goes back even
    * if the update throws.
    */
   public final void deleteAll() {
      RoomDatabase database = this.database;
      database.beginTransaction();
      MaintenanceStatement statementPool = this.clearStatementPool;
      SupportSQLiteStatement statement = statementPool.acquire();
      database.assertNotSuspendingTransaction();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         statementPool.release(statement);
      }

   }

   /** Stores a reason-for-visit suggestion the provider added; one with the id of a stored one replaces it. */
   public final void insertSuggestions(Object suggestion) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertionAdapter.insert(suggestion);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Maps every row, in cursor order, into a list sized up front to the row count. An empty table
    * gives an empty list.
    */
   public final ArrayList getAll() {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resonforvisit_suggestion", 0);
      RoomDatabase database = this.database;
      database.beginTransaction();
      Cursor cursor = DBUtil.query(database, statement, false);
      try {
         // Indexes are looked up by column name, so the mapping does not depend on the table's
         // column order; a missing column makes getColumnIndexOrThrow throw.
         int col_reason_for_visit = CursorUtil.getColumnIndexOrThrow(cursor, "reason_for_visit");
         int created_at = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int updated_at = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
         int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int updated_by = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by");
         int created_by = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
         int is_edit_mode = CursorUtil.getColumnIndexOrThrow(cursor, "is_edit_mode");

         ArrayList inputDataList = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            String _tmpReason_for_visit = null;
            if (!cursor.isNull(col_reason_for_visit)) {
               _tmpReason_for_visit = cursor.getString(col_reason_for_visit);
            }

            String _tmpCreat_at = null;
            if (!cursor.isNull(created_at)) {
               _tmpCreat_at = cursor.getString(created_at);
            }
            String _tmpUpdated_at = null;
            if (!cursor.isNull(updated_at)) {
               _tmpUpdated_at = cursor.getString(updated_at);
            }

            // The numeric columns are kept as Integer, so a NULL id, updated_by or created_by
            // stays null instead of turning into 0.
            Integer _tmpId = null;
            if (!cursor.isNull(id)) {
               int _tmp = cursor.getInt(id);
               _tmpId = _tmp;
            }

            Integer _tmpUpdated_by = null;
            if (!cursor.isNull(updated_by)) {
               int _tmp2 = cursor.getInt(updated_by);
               _tmpUpdated_by = _tmp2;
            }

            Integer _tmpCreated_by = null;
            if (!cursor.isNull(created_by)) {
               int _tmp2 = cursor.getInt(created_by);
               _tmpCreated_by = _tmp2;
            }

            Integer _tmpIs_edit_mode = null;
            if (!cursor.isNull(is_edit_mode)) {
               _tmpIs_edit_mode = cursor.getInt(is_edit_mode);
            }

            // is_edit_mode keeps three states: NULL gives null, 0 gives false and any other value
            // gives true.
            Boolean is_edit_modeBoolean = null;
            if (_tmpIs_edit_mode != null) {
               is_edit_modeBoolean = _tmpIs_edit_mode.intValue() != 0 ? true : false;
            }
            // The arguments follow the order reason, created_at, updated_at, id, updated_by,
            // created_by, edit mode, and must stay in step with InputData's constructor.
            SuggestionsResponse.InputData data = new SuggestionsResponse.InputData( _tmpReason_for_visit ,_tmpCreat_at
                    ,_tmpUpdated_at  ,_tmpId ,_tmpUpdated_by  ,_tmpCreated_by ,is_edit_modeBoolean );
            inputDataList.add(data);
         }
         return inputDataList;
      } finally {
         cursor.close();
         statement.release();
         database.endTransaction();
      }
   }
}
