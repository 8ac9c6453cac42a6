/*
 * Reads and writes rows of the AppDevices table through the RoomDatabase held in the database
 * field. Each method casts that field, and the adapter or statement fields built once in the
 * constructor, back to their Room types before use. Reads bind parameters into a pooled
 * RoomSQLiteQuery, map cursor columns by name into AppDevices objects, and close the cursor and
 * release the query in finally blocks. Writes run between beginTransaction and endTransaction, so
 * a thrown exception rolls them back. observeByVitalAndManufacturer returns LiveData instead of a
 * row, and getById runs the same callable type directly.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.database.table.AppDevices;

import java.util.ArrayList;


import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

// The constructors build different variants (markdown options, device DAO, worker setup) that share these fields.
public final class AppDevicesDao {
   /**
    * Always holds the RoomDatabase passed to the constructor; every method casts it back to
    * RoomDatabase before use.
    */
   public final Object database;
   /**
    * Cast to EntityInsertionAdapter by insertDevice and insertDevices.
    */
   public Object insertionAdapter;
   public final Object deletionAdapter;
   /**
    * Cast to EntityDeletionOrUpdateAdapter by updateDevice.
    */
   public final Object updateAdapter;
   public final Object configuration;
   /**
    * The SharedSQLiteStatement that deleteAll acquires and releases.
    */
   public final Object deleteAllStatement;
   public final Object workSpec;
   public Object linkStyle;
   public final Object tags;
   public Object runtimeExtras;

   /**
    * Builds every adapter and statement once, so later calls reuse these objects and never
    * construct SQL objects per call.
    */
   public AppDevicesDao(RoomDatabase db) {
      database = db;
      insertionAdapter = new EntityInsertAdapter(db, 2);
      deletionAdapter = new MultiEntityDeleteUpdateAdapter(db, 0);
      updateAdapter = new MultiEntityDeleteUpdateAdapter(db, 1);
      configuration = new TableClearStatement(db, 4);
      deleteAllStatement = new TableClearStatement(db, 5);
      workSpec = new TableClearStatement(db, 6);
      linkStyle = new TableClearStatement(db, 7);
      tags = new TableClearStatement(db, 8);
      runtimeExtras = new TableClearStatement(db, 9);
   }

   public final void deleteAll() {
      RoomDatabase db = (RoomDatabase) database;
      // The check runs before anything is acquired, so a main-thread call throws without leaving a
      // statement that would need releasing.
      db.assertNotMainThread();
      SharedSQLiteStatement statement = (SharedSQLiteStatement) this.deleteAllStatement;
      // An acquired statement must be paired with exactly one release, which the finally block
      // below does.
      SupportSQLiteStatement compiled = statement.acquire();
      db.beginTransaction();
      try {
         compiled.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         // endTransaction runs before release, so the delete commits or rolls back before the
         // compiled statement is handed back for reuse.
         db.endTransaction();
         statement.release(compiled);
      }
   }

   public final AppDevices getDeviceByType(int deviceType) {
      // device_type is matched with LIKE against the integer bound as a long, so type 3 matches a
      // stored 3 but not 13; LIMIT 1 caps the result at one row.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppDevices WHERE device_type LIKE ? LIMIT 1", 1);
      statement.bindLong(1, deviceType);
      RoomDatabase db = (RoomDatabase) database;
      db.assertNotMainThread();
      Cursor cursor = DBUtil.query(db, statement, false);
      AppDevices devices;
      try {
         // Indexes are looked up by name, so the table's column order does not matter; a missing
         // column throws here, before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int subTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
         int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
         int connectedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connected_date");
         int isConnectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_connected");
         int lastCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_checked");
         int lastSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_sync");
         int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
         int secretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secret");
         int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int isGroupedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_grouped");
         int vitalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vital_type");
         int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
         int manufacturerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_id");
         // Stays null when the query returns no row, which is what the caller then receives.
         devices = null;
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(idIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String subTitle = cursor.isNull(subTitleIndex) ? null : cursor.getString(subTitleIndex);
            int icon = cursor.getInt(iconIndex);
            String connectedDate = cursor.isNull(connectedDateIndex) ? null : cursor.getString(connectedDateIndex);
            // Read as a plain integer: 0 gives false and any other value, such as 1 or 2, gives
            // true.
            boolean isConnected = cursor.getInt(isConnectedIndex) != 0;
            String lastChecked = cursor.isNull(lastCheckedIndex) ? null : cursor.getString(lastCheckedIndex);
            String lastSync = cursor.isNull(lastSyncIndex) ? null : cursor.getString(lastSyncIndex);
            String refreshToken = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
            String secret = cursor.isNull(secretIndex) ? null : cursor.getString(secretIndex);
            String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
            int userId = cursor.getInt(userIdIndex);
            // is_grouped keeps three states: NULL gives null, 0 gives false and any other integer
            // gives true.
            Integer groupedValue = cursor.isNull(isGroupedIndex) ? null : Integer.valueOf(cursor.getInt(isGroupedIndex));
            Boolean isGrouped = groupedValue == null ? null : Boolean.valueOf(groupedValue.intValue() != 0);
            String vitalType = cursor.isNull(vitalTypeIndex) ? null : cursor.getString(vitalTypeIndex);
            Integer deviceTypeValue = cursor.isNull(deviceTypeIndex) ? null : Integer.valueOf(cursor.getInt(deviceTypeIndex));
            Integer manufacturerId = cursor.isNull(manufacturerIdIndex) ? null
                  : Integer.valueOf(cursor.getInt(manufacturerIdIndex));
            devices = new AppDevices(id, title, subTitle, icon, connectedDate, isConnected, lastChecked, lastSync,
                  refreshToken, secret, token, userId, isGrouped, vitalType, deviceTypeValue, manufacturerId);
         }
      } finally {
         // Runs even when mapping throws, so the cursor is closed and the query returns to Room's
         // pool on every path.
         cursor.close();
         statement.release();
      }
      return devices;
   }

   public final LiveData observeByVitalAndManufacturer(int manufacturerId, String vitalType) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM AppDevices WHERE vital_type LIKE ? AND manufacturer_id LIKE ?  LIMIT 1", 2);
      // A null vitalType is bound as SQL NULL; vital_type LIKE NULL is never true, so the query
      // then matches no row.
      if (vitalType == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, vitalType);
      }
      // manufacturer_id is also matched with LIKE, so 7 matches a stored 7 but not 17.
      statement.bindLong(2, manufacturerId);
      // Room re-runs the AppDevicesQuery callable each time it reports the AppDevices table
      // changed, and the LiveData publishes the new result.
      return ((RoomDatabase) database).getInvalidationTracker().createLiveData(new String[]{"AppDevices"},
            new AppDevicesQuery(this, statement, 0));
   }

   public final ArrayList<AppDevices> getAllDevices() {
      // Ascending order puts rows with a NULL manufacturer_id first, because SQLite sorts NULL
      // before numbers.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppDevices ORDER BY manufacturer_id", 0);
      RoomDatabase db = (RoomDatabase) database;
      db.assertNotMainThread();
      Cursor cursor = DBUtil.query(db, statement, false);
      ArrayList<AppDevices> list;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int subTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
         int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
         int connectedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connected_date");
         int isConnectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_connected");
         int lastCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_checked");
         int lastSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_sync");
         int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
         int secretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secret");
         int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int isGroupedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_grouped");
         int vitalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vital_type");
         int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
         int manufacturerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_id");
         // Sized from the row count; an empty table yields an empty list, never null.
         list = new ArrayList<>(cursor.getCount());
         // The cursor starts before the first row, so moveToNext visits each row exactly once and
         // stops after the last.
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String subTitle = cursor.isNull(subTitleIndex) ? null : cursor.getString(subTitleIndex);
            int icon = cursor.getInt(iconIndex);
            String connectedDate = cursor.isNull(connectedDateIndex) ? null : cursor.getString(connectedDateIndex);
            boolean isConnected = cursor.getInt(isConnectedIndex) != 0;
            String lastChecked = cursor.isNull(lastCheckedIndex) ? null : cursor.getString(lastCheckedIndex);
            String lastSync = cursor.isNull(lastSyncIndex) ? null : cursor.getString(lastSyncIndex);
            String refreshToken = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
            String secret = cursor.isNull(secretIndex) ? null : cursor.getString(secretIndex);
            String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
            int userId = cursor.getInt(userIdIndex);
            Integer groupedValue = cursor.isNull(isGroupedIndex) ? null : Integer.valueOf(cursor.getInt(isGroupedIndex));
            Boolean isGrouped = groupedValue == null ? null : Boolean.valueOf(groupedValue.intValue() != 0);
            String vitalType = cursor.isNull(vitalTypeIndex) ? null : cursor.getString(vitalTypeIndex);
            Integer deviceTypeValue = cursor.isNull(deviceTypeIndex) ? null : Integer.valueOf(cursor.getInt(deviceTypeIndex));
            Integer manufacturerId = cursor.isNull(manufacturerIdIndex) ? null
                  : Integer.valueOf(cursor.getInt(manufacturerIdIndex));
            list.add(new AppDevices(id, title, subTitle, icon, connectedDate, isConnected, lastChecked, lastSync,
                  refreshToken, secret, token, userId, isGrouped, vitalType, deviceTypeValue, manufacturerId));
         }
      } finally {
         cursor.close();
         statement.release();
      }
      return list;
   }

   public final void insertDevice(AppDevices devices) {
      RoomDatabase db = (RoomDatabase) database;
      db.assertNotMainThread();
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      db.beginTransaction();
      try {
         ((androidx.room.EntityInsertionAdapter) insertionAdapter).insert(devices);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   public final void insertDevices(ArrayList list) {
      RoomDatabase db = (RoomDatabase) database;
      db.assertNotMainThread();
      // Every element of the list is inserted in this one transaction, so a failure on any element
      // rolls back the whole batch.
      db.beginTransaction();
      try {
         ((EntityInsertionAdapter) insertionAdapter).insert(list);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   public final void updateDevice(AppDevices devices) {
      RoomDatabase db = (RoomDatabase) database;
      db.assertNotMainThread();
      db.beginTransaction();
      // handle matches the row by its primary key; its affected-row count is discarded, so
      // updating a row that does not exist changes nothing and reports nothing.
      try {
         ((androidx.room.EntityDeletionOrUpdateAdapter) updateAdapter).handle(devices);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   /** The device row with [id], or null when there is none. */
   public final AppDevices getById(int id) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppDevices WHERE id = ? LIMIT 1", 1);
      statement.bindLong(1, id);
      // Runs the query synchronously on the calling thread through AppDevicesQuery, the same
      // callable type that observeByVitalAndManufacturer hands to LiveData.
      return (AppDevices) new AppDevicesQuery(this, statement, 0).call();
   }

   /** Stores a changed device row (updateDevice). */
   public final void update(AppDevices device) {
      updateDevice(device);
   }

   /** The device list and insert under the names the device-sync task (app.dispatch.ActionTask) calls. */
   public final ArrayList<AppDevices> getAll() {
      return getAllDevices();
   }

   /**
    * Single-row alias that goes through insertDevice and its transaction.
    */
   public final void insert(AppDevices device) {
      insertDevice(device);
   }
}
