package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.d2d.mobile.model.tenants.Customer;

import java.util.concurrent.Callable;

/**
 * The query of CustomerDao.observeSelected (kind 0): reads the first selected customer row, or
 * null when none is selected. The LiveData re-runs it on every change of the customer table; the
 * statement is released when the observer is collected.
 */
public final class SelectedCustomerObserver implements Callable<Customer> {
   private final CustomerDao dao;
   private final RoomSQLiteQuery statement;
   private final int kind;

   public SelectedCustomerObserver(CustomerDao dao, RoomSQLiteQuery statement, int kind) {
      this.dao = dao;
      this.statement = statement;
      this.kind = kind;
   }

   @Override
   public Customer call() {
      Cursor cursor = DBUtil.query((RoomDatabase) dao.database, statement, false, null);
      try {
         if (!cursor.moveToFirst()) {
            return null;
         }
         int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int colCode = CursorUtil.getColumnIndexOrThrow(cursor, "unique_code");
         int colName = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
         int colSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
         int colDefault = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
         int colLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
         int colCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
         Boolean isDefault = cursor.isNull(colDefault) ? null : cursor.getInt(colDefault) != 0;
         return new Customer(cursor.getInt(colId),
               cursor.isNull(colCode) ? null : cursor.getString(colCode),
               cursor.isNull(colName) ? null : cursor.getString(colName),
               cursor.getInt(colSelected) != 0,
               isDefault,
               cursor.isNull(colLogo) ? null : cursor.getString(colLogo),
               cursor.isNull(colCountry) ? null : cursor.getString(colCountry));
      } finally {
         cursor.close();
      }
   }

   @Override
   protected void finalize() {
      statement.release();
   }
}
