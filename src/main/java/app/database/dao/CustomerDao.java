/*
 * Reads and writes rows of the customer table of a Room database and maps each row to a Customer.
 * Every method casts the Object-typed database field to RoomDatabase and wraps its work in
 * beginTransaction/endTransaction. Cursors, queries and pooled statements are freed in finally
 * blocks. Writes mark the transaction successful before ending it; reads end it without that mark,
 * which loses nothing since they write nothing. The chosen customer is kept as an isSelected flag:
 * selectCustomer rewrites it across all rows in one statement, findSelected and observeSelected
 * read the flagged row, and the last three methods delegate to the finders.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import com.d2d.mobile.model.tenants.Customer;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

public final class CustomerDao {
   /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
   public androidx.room.RoomDatabase db;
   public androidx.room.SharedSQLiteStatement deleteStatement;
   /**
    * Room insertion adapter that insert() hands each Customer to.
    */
   public Object updateAdapter;
   public Object clearStatementPool;
   public Object insertAdapter;
   /**
    * The same RoomDatabase as db, held as Object; every method here reads this field and casts it.
    */
   public Object database;
   /**
    * Statement source for deleteByUniqueCode, which acquires one statement, binds the code to its
    * single parameter and gives it back.
    */
   public Object deleteStatementPool;

   /**
    * Leaves every field null, so each query and write method needs an instance made by the
    * RoomDatabase constructor.
    */
   public CustomerDao() {
   }

   /**
    * A null code is bound as SQL NULL. The statement goes back to its pool in finally, after the
    * transaction ends, so it is returned even when the delete throws.
    */
   public final void deleteByUniqueCode(String uniqueCode) {
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();
      EntityDeletionOrUpdateAdapter statementPool = (EntityDeletionOrUpdateAdapter)this.deleteStatementPool;
      SupportSQLiteStatement statement = statementPool.acquire();
      if (uniqueCode == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, uniqueCode);
      }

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
    * Keeps only the customers whose unique_code is in the list, with one placeholder per element.
    * For ["A", "B"] the SQL is DELETE FROM customer WHERE unique_code NOT IN(?,?), with A bound at
    * 1 and B at 2, so only rows A and B remain.
    */
   public final void deleteNotIn(ArrayList uniqueCodes) {
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();
      StringBuilder builder = new StringBuilder();
      builder.append("DELETE FROM customer WHERE unique_code NOT IN(");
      // With an empty list the clause becomes NOT IN(), which SQLite accepts and treats as
      // matching every row, so every customer is deleted.
      StringUtil.appendPlaceholders(builder, uniqueCodes.size());
      builder.append(")");
      String query = builder.toString();
      SupportSQLiteStatement statement = database.compileStatement(query);
      int i = 1;
      for (String code : (ArrayList<String>) uniqueCodes) {
         // A null element is bound as SQL NULL; NOT IN against a list holding NULL is never true,
         // so such a call deletes no row.
         if (code == null) {
            statement.bindNull(i);
         } else {
            statement.bindString(i, code);
         }
         i++;
      }
      database.assertNotSuspendingTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Returns the first customer whose unique_code matches, or null when none does. The match uses
    * LIKE, so % and _ in the code act as wildcards and ASCII letters match regardless of case.
    * With several matches only the first row the cursor gives is mapped.
    */
   public final Customer findByUniqueCode(String code) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM customer WHERE unique_code like ?", 1);

      statement.bindString(1, code);
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();
      Cursor cursor = DBUtil.query(database, statement, false);
      try {
         // Columns are looked up by name, so the mapping does not depend on the table's column
         // order; a missing column makes getColumnIndexOrThrow throw.
         int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int col_unique_code = CursorUtil.getColumnIndexOrThrow(cursor, "unique_code");
         int col_customer_name = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
         int col_isSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
         int col_is_default = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
         int col_logo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
         int col_country_code = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(col_id);
            String unique_code = null;
            if (!cursor.isNull(col_unique_code)) {
               unique_code = cursor.getString(col_unique_code);
            }
            String customer_name = null;
            if (!cursor.isNull(col_customer_name)) {
               customer_name = cursor.getString(col_customer_name);
            }
            // isSelected is read without a null check, so NULL and 0 both give false.
            boolean isSelected = false;
            if (cursor.getInt(col_isSelected) != 0) {
               isSelected = true;
            }
            // is_default keeps three states: NULL stays null, 0 gives false and any other value
            // gives true, e.g. 2 gives true.
            Boolean is_default = null;
            Integer is_default_val = null;
            if (!cursor.isNull(col_is_default)) {
               is_default_val = cursor.getInt(col_is_default);
            }
            if (is_default_val != null) {
               is_default = is_default_val != 0;
            }
            String logo = null;
            if (!cursor.isNull(col_logo)) {
               logo = cursor.getString(col_logo);
            }
            String country_code = null;
            if (!cursor.isNull(col_country_code)) {
               country_code = cursor.getString(col_country_code);
            }
            Customer customer =  new Customer(id, unique_code ,customer_name ,isSelected ,is_default ,logo, country_code);
            return customer;
         }
         return null;
      } finally {
         // Releasing the query returns it to RoomSQLiteQuery's shared pool, so it must not be
         // touched after this point.
         cursor.close();
         statement.release();
         database.endTransaction();
      }
   }

   /**
    * Maps every customer row, in cursor order, into a list sized up front to the row count. An
    * empty table gives an empty list, never null.
    */
   public final ArrayList getAll() {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM customer", 0);
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();
      Cursor cursor = DBUtil.query(database, statement, false);
      try {
         int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int col_unique_code = CursorUtil.getColumnIndexOrThrow(cursor, "unique_code");
         int col_customer_name = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
         int col_isSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
         int col_is_default = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
         int col_logo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
         int col_country_code = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
         ArrayList customers = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            int id = cursor.getInt(col_id);
            String unique_code = null;
            if (!cursor.isNull(col_unique_code)) {
               unique_code = cursor.getString(col_unique_code);
            }
            String customer_name = null;
            if (!cursor.isNull(col_customer_name)) {
               customer_name = cursor.getString(col_customer_name);
            }
            boolean isSelected = cursor.getInt(col_isSelected) != 0;
            Boolean is_default = null;
            Integer is_default_val = null;
            if (!cursor.isNull(col_is_default)) {
               is_default_val = cursor.getInt(col_is_default);
            }
            if (is_default_val != null) {
               is_default = is_default_val != 0;
            }

            String logo = null;
            if (!cursor.isNull(col_logo)) {
               logo = cursor.getString(col_logo);
            }
            String country_code = null;
            if (!cursor.isNull(col_country_code)) {
               country_code = cursor.getString(col_country_code);
            }

            Customer customer =  new Customer(id, unique_code ,customer_name ,isSelected ,is_default ,logo, country_code);
            customers.add(customer);
         }
         return customers;
      } finally {
         cursor.close();
         statement.release();
         database.endTransaction();
      }
   }

   /**
    * WHERE isSelected keeps rows whose flag is non-zero, leaving out NULL and 0. Only the first
    * such row is mapped, and null is returned when no customer is flagged.
    */
   public final Customer findSelected() {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM customer WHERE isSelected", 0);
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();

      Cursor cursor = DBUtil.query(database, statement, false);
      try {
         int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int col_unique_code = CursorUtil.getColumnIndexOrThrow(cursor, "unique_code");
         int col_customer_name = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
         int col_isSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
         int col_is_default = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
         int col_logo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
         int col_country_code = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(col_id);
            String unique_code = null;
            if (!cursor.isNull(col_unique_code)) {
               unique_code = cursor.getString(col_unique_code);
            }
            String customer_name = null;
            if (!cursor.isNull(col_customer_name)) {
               customer_name = cursor.getString(col_customer_name);
            }
            boolean isSelected = false;
            if (cursor.getInt(col_isSelected) != 0) {
               isSelected = true;
            }
            Boolean is_default = null;
            Integer is_default_val = null;
            if (!cursor.isNull(col_is_default)) {
               is_default_val = cursor.getInt(col_is_default);
            }
            if (is_default_val != null) {
               is_default = is_default_val != 0;
            }
            String logo = null;
            if (!cursor.isNull(col_logo)) {
               logo = cursor.getString(col_logo);
            }
            String country_code = null;
            if (!cursor.isNull(col_country_code)) {
              country_code = cursor.getString(col_country_code);
            }

            Customer customer =  new Customer(id, unique_code ,customer_name ,isSelected ,is_default ,logo, country_code);
            return customer;
         }
         return null;
      } finally {
         cursor.close();
         statement.release();
         database.endTransaction();
      }
   }

   /**
    * The query and the customer table name go to CustomerQueryCallable and Room's invalidation
    * tracker. The tracker recomputes the LiveData whenever the customer table changes while it is
    * observed. The query is handed to the callable, which keeps it past this call, so it is not
    * released here.
    */
   public final LiveData observeSelected() {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM customer WHERE isSelected", 0);
      CustomerQueryCallable callable =  new CustomerQueryCallable(this ,statement, 0);
      String[] tables = new String[]{"customer"};
      return ((RoomDatabase)this.database).getInvalidationTracker().createLiveData(tables ,callable);
   }

   /**
    * Stores the database under both db and database, then builds the Room helpers. Each helper
    * takes an integer argument that differs per field.
    */
   public CustomerDao(final RoomDatabase database) {
      this.database = database;
      this.db = database;
      this.deleteStatement = new DeleteAllStatement(database, "customer");
      this.insertAdapter = new EntityInsertAdapter(database, 15);
      this.updateAdapter = new EntityInsertAdapter(database, 16);
      this.deleteStatementPool = new SqlQueryAdapter(database, 9);
      this.clearStatementPool = new SqlQueryAdapter(database, 10);
   }

   /**
    * The whole insert runs in one transaction; how a clash with a stored key is handled depends on
    * the adapter's SQL.
    */
   public final void insert(Customer customer) {
      RoomDatabase database = (RoomDatabase)this.database;
      database.beginTransaction();
      database.assertNotSuspendingTransaction();

      try {
         ((EntityInsertionAdapter)this.updateAdapter).insert(customer);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   /** The stored customer of a unique code (null when none), under the waiting room's name. */
   public final Customer getCustomer(String uniqueCode) {
      return findByUniqueCode(uniqueCode);
   }

   /** Marks the customer of the unique code as the selected one (every other customer unselected). */
   public final void selectCustomer(String uniqueCode) {
      RoomDatabase database = (RoomDatabase)this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // One UPDATE rewrites the flag on every row. With rows A(1) and B(0), selectCustomer("B")
         // leaves A at 0 and B at 1, so at most one row is ever flagged. The match is exact (=
         // rather than LIKE). An unknown code or null leaves every row at 0, since unique_code =
         // NULL is never true.
         database.getOpenHelper().getWritableDatabase().execSQL(
                 "UPDATE customer SET isSelected = CASE WHEN unique_code = ? THEN 1 ELSE 0 END", new Object[]{uniqueCode});
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /** The selected customer (ValueSupplier 2 reads it through calendarDao()). */
   public final Customer getDefaultCalendar() {
      return findSelected();
   }

   /** Every stored customer (ValueSupplier 16/20 read them through calendarDao()). */
   public final ArrayList getCalendarList() {
      return getAll();
   }
}
