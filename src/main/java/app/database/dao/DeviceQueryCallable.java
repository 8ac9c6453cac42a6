package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.d2d.mobile.database.table.AppDevices;

import java.util.concurrent.Callable;

/**
 * The query of AppDevicesDao.observeByVitalAndManufacturer (kind 0): the first AppDevices row the
 * bound statement selects, or null. The LiveData re-runs it whenever the AppDevices table changes;
 * the statement is released when the observer is collected.
 */
public final class DeviceQueryCallable implements Callable<AppDevices> {
   private final AppDevicesDao dao;
   private final RoomSQLiteQuery statement;
   private final int kind;

   public DeviceQueryCallable(AppDevicesDao dao, RoomSQLiteQuery statement, int kind) {
      this.dao = dao;
      this.statement = statement;
      this.kind = kind;
   }

   @Override
   public AppDevices call() {
      Cursor cursor = DBUtil.query((RoomDatabase) dao.database, statement, false, null);
      try {
         if (!cursor.moveToFirst()) {
            return null;
         }
         int id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
         String title = text(cursor, "title");
         String subTitle = text(cursor, "sub_title");
         int icon = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "icon"));
         String connectedDate = text(cursor, "connected_date");
         boolean isConnected = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_connected")) != 0;
         String lastChecked = text(cursor, "last_checked");
         String lastSync = text(cursor, "last_sync");
         String refreshToken = text(cursor, "refresh_token");
         String secret = text(cursor, "secret");
         String token = text(cursor, "token");
         int userId = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "user_id"));
         Integer grouped = number(cursor, "is_grouped");
         Boolean isGrouped = grouped == null ? null : grouped != 0;
         String vitalType = text(cursor, "vital_type");
         Integer deviceType = number(cursor, "device_type");
         Integer manufacturerId = number(cursor, "manufacturer_id");
         return new AppDevices(id, title, subTitle, icon, connectedDate, isConnected, lastChecked, lastSync,
               refreshToken, secret, token, userId, isGrouped, vitalType, deviceType, manufacturerId);
      } finally {
         cursor.close();
      }
   }

   private static String text(Cursor cursor, String column) {
      int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
      return cursor.isNull(index) ? null : cursor.getString(index);
   }

   private static Integer number(Cursor cursor, String column) {
      int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
      return cursor.isNull(index) ? null : cursor.getInt(index);
   }

   @Override
   protected void finalize() {
      statement.release();
   }
}
