/*
 * Reads and clears the sounds table of a Room database. deleteAll runs the shared clear statement
 * in a transaction. getFirstSound and findSoundByFile each bind a pooled query, map at most the
 * first row to a SoundItem by column name, and return null when nothing matches. All three methods
 * assert they are off the main thread and release their resources in finally blocks.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.database.table.SoundItem;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Database access for sounds; the no-argument constructor instead builds a list of state animations
 * that share the same fields.
 */
public final class SoundDao {
   public final RoomDatabase database;
   public Object insertionAdapter;
   public Object updateAdapter;
   public final Object clearStatement;

   /**
    * Builds the adapters and the statement once, so every call on this DAO reuses them.
    */
   public SoundDao(RoomDatabase database) {
      this.database = database;
      insertionAdapter = new MultiEntityInsertionAdapter(database, 13);
      updateAdapter = new MultiEntityWriteAdapter(database, 16);
      clearStatement = new SqlStatementQuery(database, 13);
   }

   /**
    * clearStatement must hold a SharedSQLiteStatement here, so this only works on the database shape.
    */
   public final void deleteAll() {
      RoomDatabase db = (RoomDatabase) this.database;
      db.assertNotMainThread();
      SharedSQLiteStatement statement = (SharedSQLiteStatement) this.clearStatement;
      // Must be released exactly once; the finally does so after endTransaction, so a throw still
      // hands it back.
      SupportSQLiteStatement compiled = statement.acquire();
      db.beginTransaction();
      try {
         compiled.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
         statement.release(compiled);
      }
   }

   public final SoundItem getFirstSound() {
      // With no ORDER BY, the row returned is whichever SQLite yields first, and an empty table
      // gives null.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sounds LIMIT 1", 0);
      RoomDatabase db = (RoomDatabase) this.database;
      db.assertNotMainThread();
      Cursor cursor = DBUtil.query(db, statement, false);
      SoundItem item;
      try {
         // Column indexes are looked up by name, so the column order does not matter and a missing
         // column throws before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
         int fileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file");
         int waitingSoundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWaitingSound");
         item = null;
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(idIndex);
            String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
            String file = cursor.isNull(fileIndex) ? null : cursor.getString(fileIndex);
            // 0 gives false and any other integer gives true.
            boolean isWaitingSound = cursor.getInt(waitingSoundIndex) != 0;
            item = new SoundItem(id, fileName, file, isWaitingSound);
         }
      } finally {
         cursor.close();
         statement.release();
      }
      return item;
   }

   public final SoundItem findSoundByFile(String fileName) {
      // LIKE treats % and _ in fileName as wildcards and, in SQLite, ignores ASCII case, so
      // Beep.mp3 matches beep.mp3; when several rows match, only the first is used.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sounds WHERE file like ?", 1);
      statement.bindString(1, fileName);
      RoomDatabase db = (RoomDatabase) this.database;
      db.assertNotMainThread();
      Cursor cursor = DBUtil.query(db, statement, false);
      SoundItem item;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
         int fileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file");
         int waitingSoundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWaitingSound");
         item = null;
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(idIndex);
            String name = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
            String file = cursor.isNull(fileIndex) ? null : cursor.getString(fileIndex);
            boolean isWaitingSound = cursor.getInt(waitingSoundIndex) != 0;
            item = new SoundItem(id, name, file, isWaitingSound);
         }
      } finally {
         // Runs even when mapping throws, so the cursor is closed and the query returned on every
         // path.
         cursor.close();
         statement.release();
      }
      return item;
   }
}
