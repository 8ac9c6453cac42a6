/*
 * Reads and writes rows of the jalbevan_data table through Room, turning each row into a
 * SelectedFood. The constructor takes one RoomDatabase and builds the statements and adapters that
 * the other methods cast back from the Object-typed fields, so it has to run before any call. Each
 * query follows one path: acquire a RoomSQLiteQuery, bind arguments by position from 1, open a
 * cursor, map columns by name, then close the cursor and release the query in a finally block. The
 * two writes, updateByKeys and insertAll, each run in their own transaction. Every SELECT here
 * keeps only rows whose totalCalories is not NULL.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.Parcel;

import com.d2d.mobile.model.food_diary.SelectedFood;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Data access object for the jalbevan_data table. Its five fields are typed Object; the queries
 * cast them back to the database and the adapters the constructor builds.
 */
public final class JalbevanFoodDao {
   /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
   public androidx.room.RoomDatabase db;
   public androidx.room.SharedSQLiteStatement deleteStatement;
   /**
    * Holds the same RoomDatabase object as db. Each method reads it from this field and casts it
    * back before use.
    */
   public final Object database;
   /**
    * insertAll casts this to EntityInsertionAdapter, so whatever the constructor stores here has
    * to be one, or insertAll throws ClassCastException at run time.
    */
   public final Object insertAdapter;
   public final Object deleteAdapter;
   /**
    * Shared statement that updateByKeys casts to SharedSQLiteStatement and borrows with acquire.
    * Its SQL lives in the object the constructor builds, and updateByKeys fills two string
    * arguments, displayTime then patientId.
    */
   public final Object statementPool;
   public final Object sumStatementPool;

   /**
    * Stores __db twice, in db and in database, then builds the delete-all statement and four more
    * helpers from that same database. The four Object fields are final and set only here, so every
    * later call works against the database passed to this constructor.
    */
   public JalbevanFoodDao(androidx.room.RoomDatabase __db) {
      this.database = __db;
      this.db = __db;
      // The table name passed here has to match the one written in every query below, so renaming
      // the table means changing both places.
      this.deleteStatement = new DeleteAllStatement(__db, "jalbevan_data");
      this.insertAdapter = new EntityInsertAdapter(__db, 29);
      this.deleteAdapter = new MultiEntityWriteAdapter(__db, 2);
      this.statementPool = new MaintenanceStatement(__db, 12);
      this.sumStatementPool = new MaintenanceStatement(__db, 13);
   }

   /**
    * Runs the pooled statement with displayTime as argument 1 and patientId as argument 2, inside
    * a transaction of its own. Both values go straight to bindString, with none of the null
    * handling getFoodsForMeal has, so callers pass non-null strings. executeUpdateDelete reports
    * how many rows were touched, but that count is not returned, so the caller cannot tell a match
    * from no match.
    */
   public void updateByKeys(String displayTime, String patientId) {
      androidx.room.RoomDatabase _db = (androidx.room.RoomDatabase) this.database;
      // Room's guard against running this blocking call from inside a suspending transaction. It
      // comes before acquire, so a failure here leaves no statement borrowed from the pool.
      _db.assertNotSuspendingTransaction();
      androidx.room.SharedSQLiteStatement _pool = (androidx.room.SharedSQLiteStatement) this.statementPool;
      // The statement is borrowed from the pool. It must go back through _pool.release in the finally
      // block even when the update throws, or the pooled statement is never released.
      androidx.sqlite.db.SupportSQLiteStatement _stmt = _pool.acquire();
      // Bind positions start at 1, and the order below has to match the order of the placeholders
      // in the pooled statement's SQL.
      int _argIndex = 1;
      _stmt.bindString(_argIndex, displayTime);
      ++_argIndex;
      _stmt.bindString(_argIndex, patientId);
      // Binding happens before beginTransaction, so the transaction covers only the execute step.
      _db.beginTransaction();

      try {
         // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the change
         // back.
         _stmt.executeUpdateDelete();
         _db.setTransactionSuccessful();
      } finally {
         // Runs whether or not the update succeeded, committing or rolling back as marked above.
         // Only after that does release hand the statement back for the next caller.
         _db.endTransaction();
         _pool.release(_stmt);
      }

   }

   /**
    * Returns the row with the greatest updatedAt, for any patient, among rows that have a
    * totalCalories value, or null when there is none. updatedAt is read back as a string, and the
    * order is SQLite's comparison of the stored values, which for text goes character by
    * character. When two rows share the top updatedAt, SQLite picks which one comes first.
    */
   public SelectedFood getLatestFood() {
      // Rows without totalCalories are filtered out first, so a newer row that lacks calories
      // never wins over an older row that has them.
      final String _sql = "SELECT * FROM jalbevan_data WHERE totalCalories NOT NULL ORDER BY updatedAt DESC LIMIT 1";
      // The second argument is the number of bind arguments. This SQL has no placeholder, so it is
      // 0.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
      androidx.room.RoomDatabase _db = (androidx.room.RoomDatabase) this.database;
      // The same guard as in updateByKeys. It runs before the cursor opens, so a failure leaves
      // nothing to close.
      _db.assertNotSuspendingTransaction();
      // The cursor holds database resources until it is closed, which the finally block below does
      // even when mapping throws.
      Cursor _cursor = androidx.room.util.DBUtil.query(_db, _statement, false);

      SelectedFood _food;
      try {
         // Column positions are looked up by name once, before any row is read.
         // getColumnIndexOrThrow throws if a name is missing from the result, so renaming a table
         // column without changing these strings fails on the first call.
         int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
         int _cursorIndexOfBulletColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bulletColor");
         int _cursorIndexOfTotalWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
         // The column is display_time, with an underscore, while the Java variables and arguments
         // say displayTime. The WHERE clauses in the other queries also use the column name.
         int _cursorIndexOfDisplayTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_time");
         int _cursorIndexOfPatientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
         int _cursorIndexOfJalbevanId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jalbevanID");
         int _cursorIndexOfJalbevanName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jalbevanName");
         int _cursorIndexOfSelectedMeal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_meal");
         int _cursorIndexOfSelectedServingName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selectedServingName");
         int _cursorIndexOfSelectedNumberOfServing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selectedNumberOfServing");
         int _cursorIndexOfTotalCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
         int _cursorIndexOfCaloriesUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesUnit");
         int _cursorIndexOfTotalCalcium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalcium");
         // The variable says TotalCarb but the column string is totalCarbs, and the lookup goes by
         // the string.
         int _cursorIndexOfTotalCarb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCarbs");
         int _cursorIndexOfTotalFat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalFat");
         int _cursorIndexOfTotalFiber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalFiber");
         int _cursorIndexOfTotalIron = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalIron");
         int _cursorIndexOfTotalProtein = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalProtein");
         int _cursorIndexOfTotalMagnesium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalMagnesium");
         int _cursorIndexOfTotalPotassium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPotassium");
         int _cursorIndexOfTotalPhosphorus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhosphorus");
         int _cursorIndexOfTotalCholesterol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCholesterol");
         int _cursorIndexOfTotalSugar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSugar");
         int _cursorIndexOfTotalVitaminC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalVitaminC");
         int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
         int _cursorIndexOfDestination = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
         int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
         // Stays null when the cursor has no row, and that null is what the method returns in that
         // case.
         SelectedFood _result = null;
         // moveToFirst is false on an empty result, and LIMIT 1 means at most this one row is ever
         // read.
         if (_cursor.moveToFirst()) {
            String _tmpId;
            // Each nullable column is checked with isNull before it is read, so a SQL NULL reaches
            // SelectedFood as a Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }

            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpCreatedAt = null;
            } else {
               _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }

            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }

            String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }

            String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
               _tmpSource = null;
            } else {
               _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }

            String _tmpBulletColor;
            if (_cursor.isNull(_cursorIndexOfBulletColor)) {
               _tmpBulletColor = null;
            } else {
               _tmpBulletColor = _cursor.getString(_cursorIndexOfBulletColor);
            }

            // totalWeight is read as a String rather than a number, so a stored number comes back
            // in its text form.
            String _tmpTotalWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
               _tmpTotalWeight = null;
            } else {
               _tmpTotalWeight = _cursor.getString(_cursorIndexOfTotalWeight);
            }

            // display_time comes back as text, the same form the displayTime arguments are bound
            // in elsewhere in this class.
            String _tmpDisplayTime;
            if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
               _tmpDisplayTime = null;
            } else {
               _tmpDisplayTime = _cursor.getString(_cursorIndexOfDisplayTime);
            }

            // patientId is read back as a String, although getLatestFoodForPatient binds it as a
            // number.
            String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
               _tmpPatientId = null;
            } else {
               _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }

            String _tmpJalbevanId;
            if (_cursor.isNull(_cursorIndexOfJalbevanId)) {
               _tmpJalbevanId = null;
            } else {
               _tmpJalbevanId = _cursor.getString(_cursorIndexOfJalbevanId);
            }

            String _tmpJalbevanName;
            if (_cursor.isNull(_cursorIndexOfJalbevanName)) {
               _tmpJalbevanName = null;
            } else {
               _tmpJalbevanName = _cursor.getString(_cursorIndexOfJalbevanName);
            }

            // selected_meal is read as a primitive int with no isNull check, matching the int
            // parameter of SelectedFood. It is the same column getFoodsForMeal and
            // sumCaloriesForMeal filter on.
            int _tmpSelectedMeal = _cursor.getInt(_cursorIndexOfSelectedMeal);
            String _tmpSelectedServingName;
            if (_cursor.isNull(_cursorIndexOfSelectedServingName)) {
               _tmpSelectedServingName = null;
            } else {
               _tmpSelectedServingName = _cursor.getString(_cursorIndexOfSelectedServingName);
            }

            // A boxed Float, so that a NULL serving count stays null instead of becoming a number.
            Float _tmpSelectedNumberOfServing;
            if (_cursor.isNull(_cursorIndexOfSelectedNumberOfServing)) {
               _tmpSelectedNumberOfServing = null;
            } else {
               _tmpSelectedNumberOfServing = _cursor.getFloat(_cursorIndexOfSelectedNumberOfServing);
            }

            // A boxed Double. The WHERE clause already drops rows with NULL totalCalories, so the
            // null branch is not taken for rows this query returns.
            Double _tmpTotalCalories;
            if (_cursor.isNull(_cursorIndexOfTotalCalories)) {
               _tmpTotalCalories = null;
            } else {
               _tmpTotalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
            }

            String _tmpCaloriesUnit;
            if (_cursor.isNull(_cursorIndexOfCaloriesUnit)) {
               _tmpCaloriesUnit = null;
            } else {
               _tmpCaloriesUnit = _cursor.getString(_cursorIndexOfCaloriesUnit);
            }

            // totalCalcium and the nutrient totals after it are read as strings, unlike
            // totalCalories. Only totalCalories is numeric here, and it is the only column the sum
            // queries add up.
            String _tmpTotalCalcium;
            if (_cursor.isNull(_cursorIndexOfTotalCalcium)) {
               _tmpTotalCalcium = null;
            } else {
               _tmpTotalCalcium = _cursor.getString(_cursorIndexOfTotalCalcium);
            }

            String _tmpTotalCarbs;
            if (_cursor.isNull(_cursorIndexOfTotalCarb)) {
               _tmpTotalCarbs = null;
            } else {
               _tmpTotalCarbs = _cursor.getString(_cursorIndexOfTotalCarb);
            }

            String _tmpTotalFat;
            if (_cursor.isNull(_cursorIndexOfTotalFat)) {
               _tmpTotalFat = null;
            } else {
               _tmpTotalFat = _cursor.getString(_cursorIndexOfTotalFat);
            }

            String _tmpTotalFiber;
            if (_cursor.isNull(_cursorIndexOfTotalFiber)) {
               _tmpTotalFiber = null;
            } else {
               _tmpTotalFiber = _cursor.getString(_cursorIndexOfTotalFiber);
            }

            String _tmpTotalIron;
            if (_cursor.isNull(_cursorIndexOfTotalIron)) {
               _tmpTotalIron = null;
            } else {
               _tmpTotalIron = _cursor.getString(_cursorIndexOfTotalIron);
            }

            String _tmpTotalProtein;
            if (_cursor.isNull(_cursorIndexOfTotalProtein)) {
               _tmpTotalProtein = null;
            } else {
               _tmpTotalProtein = _cursor.getString(_cursorIndexOfTotalProtein);
            }

            String _tmpTotalMagnesium;
            if (_cursor.isNull(_cursorIndexOfTotalMagnesium)) {
               _tmpTotalMagnesium = null;
            } else {
               _tmpTotalMagnesium = _cursor.getString(_cursorIndexOfTotalMagnesium);
            }

            String _tmpTotalPotassium;
            if (_cursor.isNull(_cursorIndexOfTotalPotassium)) {
               _tmpTotalPotassium = null;
            } else {
               _tmpTotalPotassium = _cursor.getString(_cursorIndexOfTotalPotassium);
            }

            String _tmpTotalPhosphorus;
            if (_cursor.isNull(_cursorIndexOfTotalPhosphorus)) {
               _tmpTotalPhosphorus = null;
            } else {
               _tmpTotalPhosphorus = _cursor.getString(_cursorIndexOfTotalPhosphorus);
            }

            String _tmpTotalCholesterol;
            if (_cursor.isNull(_cursorIndexOfTotalCholesterol)) {
               _tmpTotalCholesterol = null;
            } else {
               _tmpTotalCholesterol = _cursor.getString(_cursorIndexOfTotalCholesterol);
            }

            String _tmpTotalSugar;
            if (_cursor.isNull(_cursorIndexOfTotalSugar)) {
               _tmpTotalSugar = null;
            } else {
               _tmpTotalSugar = _cursor.getString(_cursorIndexOfTotalSugar);
            }

            String _tmpTotalVitaminC;
            if (_cursor.isNull(_cursorIndexOfTotalVitaminC)) {
               _tmpTotalVitaminC = null;
            } else {
               _tmpTotalVitaminC = _cursor.getString(_cursorIndexOfTotalVitaminC);
            }

            String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
               _tmpEntityType = null;
            } else {
               _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }

            String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
               _tmpDestination = null;
            } else {
               _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            // The arguments are positional and must follow SelectedFood's constructor exactly.
            // Most of them are Strings, so swapping two still compiles but puts values into the
            // wrong fields.
            _result = new SelectedFood(_tmpId, _tmpCreatedAt, _tmpUpdatedAt, _tmpUserId, _tmpSource, _tmpBulletColor, _tmpTotalWeight, _tmpDisplayTime, _tmpPatientId, _tmpJalbevanId, _tmpJalbevanName, _tmpSelectedMeal, _tmpSelectedServingName, _tmpSelectedNumberOfServing, _tmpTotalCalories, _tmpCaloriesUnit, _tmpTotalCalcium, _tmpTotalCarbs, _tmpTotalFat, _tmpTotalFiber, _tmpTotalIron, _tmpTotalProtein, _tmpTotalMagnesium, _tmpTotalPotassium, _tmpTotalPhosphorus, _tmpTotalCholesterol, _tmpTotalSugar, _tmpTotalVitaminC, _tmpEntityType, _tmpDestination, _tmpPath);
         }

         _food = _result;
      } finally {
         // Closing the cursor and releasing the query run even if a column lookup throws. release
         // returns the RoomSQLiteQuery to Room for reuse.
         _cursor.close();
         _statement.release();
      }

      return _food;
   }

   /**
    * Makes the same selection as getLatestFood but only for one patientId, and returns null when
    * that patient has no row with totalCalories. The id arrives as an int and is bound with
    * bindLong. getFoodsForMeal and the two sums bind patientId as a String instead, and the mapped
    * SelectedFood carries patientId back as a String.
    */
   public SelectedFood getLatestFoodForPatient(int patientId) {
      final String _sql = "SELECT * FROM jalbevan_data WHERE totalCalories NOT NULL AND patientId=? ORDER BY updatedAt DESC LIMIT 1";
      // 1 is the count of ? placeholders, and the bind below fills position 1.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Widening an int to long loses nothing; for example, 42 binds as 42L.
      _statement.bindLong(_argIndex, (long)patientId);
      androidx.room.RoomDatabase _db = (androidx.room.RoomDatabase) this.database;
      _db.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(_db, _statement, false);

      SelectedFood _food;
      try {
         // The same name-to-position lookup as in getLatestFood. A change to the column set has to
         // be made in all three mapping blocks of this class.
         int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
         int _cursorIndexOfBulletColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bulletColor");
         int _cursorIndexOfTotalWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
         int _cursorIndexOfDisplayTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_time");
         int _cursorIndexOfPatientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
         int _cursorIndexOfJalbevanId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jalbevanID");
         int _cursorIndexOfJalbevanName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jalbevanName");
         int _cursorIndexOfSelectedMeal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_meal");
         int _cursorIndexOfSelectedServingName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selectedServingName");
         int _cursorIndexOfSelectedNumberOfServing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selectedNumberOfServing");
         int _cursorIndexOfTotalCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
         int _cursorIndexOfCaloriesUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesUnit");
         int _cursorIndexOfTotalCalcium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalcium");
         int _cursorIndexOfTotalCarb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCarbs");
         int _cursorIndexOfTotalFat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalFat");
         int _cursorIndexOfTotalFiber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalFiber");
         int _cursorIndexOfTotalIron = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalIron");
         int _cursorIndexOfTotalProtein = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalProtein");
         int _cursorIndexOfTotalMagnesium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalMagnesium");
         int _cursorIndexOfTotalPotassium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPotassium");
         int _cursorIndexOfTotalPhosphorus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhosphorus");
         int _cursorIndexOfTotalCholesterol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCholesterol");
         int _cursorIndexOfTotalSugar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSugar");
         int _cursorIndexOfTotalVitaminC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalVitaminC");
         int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
         int _cursorIndexOfDestination = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
         int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
         SelectedFood _result = null;
         // Only the first row is mapped, and LIMIT 1 keeps the result to that one row at most.
         if (_cursor.moveToFirst()) {
            String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }

            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpCreatedAt = null;
            } else {
               _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }

            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }

            String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }

            String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
               _tmpSource = null;
            } else {
               _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }

            String _tmpBulletColor;
            if (_cursor.isNull(_cursorIndexOfBulletColor)) {
               _tmpBulletColor = null;
            } else {
               _tmpBulletColor = _cursor.getString(_cursorIndexOfBulletColor);
            }

            String _tmpTotalWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
               _tmpTotalWeight = null;
            } else {
               _tmpTotalWeight = _cursor.getString(_cursorIndexOfTotalWeight);
            }

            String _tmpDisplayTime;
            if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
               _tmpDisplayTime = null;
            } else {
               _tmpDisplayTime = _cursor.getString(_cursorIndexOfDisplayTime);
            }

            String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
               _tmpPatientId = null;
            } else {
               _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }

            String _tmpJalbevanId;
            if (_cursor.isNull(_cursorIndexOfJalbevanId)) {
               _tmpJalbevanId = null;
            } else {
               _tmpJalbevanId = _cursor.getString(_cursorIndexOfJalbevanId);
            }

            String _tmpJalbevanName;
            if (_cursor.isNull(_cursorIndexOfJalbevanName)) {
               _tmpJalbevanName = null;
            } else {
               _tmpJalbevanName = _cursor.getString(_cursorIndexOfJalbevanName);
            }

            int _tmpSelectedMeal = _cursor.getInt(_cursorIndexOfSelectedMeal);
            String _tmpSelectedServingName;
            if (_cursor.isNull(_cursorIndexOfSelectedServingName)) {
               _tmpSelectedServingName = null;
            } else {
               _tmpSelectedServingName = _cursor.getString(_cursorIndexOfSelectedServingName);
            }

            Float _tmpSelectedNumberOfServing;
            if (_cursor.isNull(_cursorIndexOfSelectedNumberOfServing)) {
               _tmpSelectedNumberOfServing = null;
            } else {
               _tmpSelectedNumberOfServing = _cursor.getFloat(_cursorIndexOfSelectedNumberOfServing);
            }

            Double _tmpTotalCalories;
            if (_cursor.isNull(_cursorIndexOfTotalCalories)) {
               _tmpTotalCalories = null;
            } else {
               _tmpTotalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
            }

            String _tmpCaloriesUnit;
            if (_cursor.isNull(_cursorIndexOfCaloriesUnit)) {
               _tmpCaloriesUnit = null;
            } else {
               _tmpCaloriesUnit = _cursor.getString(_cursorIndexOfCaloriesUnit);
            }

            String _tmpTotalCalcium;
            if (_cursor.isNull(_cursorIndexOfTotalCalcium)) {
               _tmpTotalCalcium = null;
            } else {
               _tmpTotalCalcium = _cursor.getString(_cursorIndexOfTotalCalcium);
            }

            String _tmpTotalCarbs;
            if (_cursor.isNull(_cursorIndexOfTotalCarb)) {
               _tmpTotalCarbs = null;
            } else {
               _tmpTotalCarbs = _cursor.getString(_cursorIndexOfTotalCarb);
            }

            String _tmpTotalFat;
            if (_cursor.isNull(_cursorIndexOfTotalFat)) {
               _tmpTotalFat = null;
            } else {
               _tmpTotalFat = _cursor.getString(_cursorIndexOfTotalFat);
            }

            String _tmpTotalFiber;
            if (_cursor.isNull(_cursorIndexOfTotalFiber)) {
               _tmpTotalFiber = null;
            } else {
               _tmpTotalFiber = _cursor.getString(_cursorIndexOfTotalFiber);
            }

            String _tmpTotalIron;
            if (_cursor.isNull(_cursorIndexOfTotalIron)) {
               _tmpTotalIron = null;
            } else {
               _tmpTotalIron = _cursor.getString(_cursorIndexOfTotalIron);
            }

            String _tmpTotalProtein;
            if (_cursor.isNull(_cursorIndexOfTotalProtein)) {
               _tmpTotalProtein = null;
            } else {
               _tmpTotalProtein = _cursor.getString(_cursorIndexOfTotalProtein);
            }

            String _tmpTotalMagnesium;
            if (_cursor.isNull(_cursorIndexOfTotalMagnesium)) {
               _tmpTotalMagnesium = null;
            } else {
               _tmpTotalMagnesium = _cursor.getString(_cursorIndexOfTotalMagnesium);
            }

            String _tmpTotalPotassium;
            if (_cursor.isNull(_cursorIndexOfTotalPotassium)) {
               _tmpTotalPotassium = null;
            } else {
               _tmpTotalPotassium = _cursor.getString(_cursorIndexOfTotalPotassium);
            }

            String _tmpTotalPhosphorus;
            if (_cursor.isNull(_cursorIndexOfTotalPhosphorus)) {
               _tmpTotalPhosphorus = null;
            } else {
               _tmpTotalPhosphorus = _cursor.getString(_cursorIndexOfTotalPhosphorus);
            }

            String _tmpTotalCholesterol;
            if (_cursor.isNull(_cursorIndexOfTotalCholesterol)) {
               _tmpTotalCholesterol = null;
            } else {
               _tmpTotalCholesterol = _cursor.getString(_cursorIndexOfTotalCholesterol);
            }

            String _tmpTotalSugar;
            if (_cursor.isNull(_cursorIndexOfTotalSugar)) {
               _tmpTotalSugar = null;
            } else {
               _tmpTotalSugar = _cursor.getString(_cursorIndexOfTotalSugar);
            }

            String _tmpTotalVitaminC;
            if (_cursor.isNull(_cursorIndexOfTotalVitaminC)) {
               _tmpTotalVitaminC = null;
            } else {
               _tmpTotalVitaminC = _cursor.getString(_cursorIndexOfTotalVitaminC);
            }

            String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
               _tmpEntityType = null;
            } else {
               _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }

            String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
               _tmpDestination = null;
            } else {
               _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            // If SelectedFood gains or loses a constructor parameter, this call and the matching
            // ones in getLatestFood and getFoodsForMeal all need the same change.
            _result = new SelectedFood(_tmpId, _tmpCreatedAt, _tmpUpdatedAt, _tmpUserId, _tmpSource, _tmpBulletColor, _tmpTotalWeight, _tmpDisplayTime, _tmpPatientId, _tmpJalbevanId, _tmpJalbevanName, _tmpSelectedMeal, _tmpSelectedServingName, _tmpSelectedNumberOfServing, _tmpTotalCalories, _tmpCaloriesUnit, _tmpTotalCalcium, _tmpTotalCarbs, _tmpTotalFat, _tmpTotalFiber, _tmpTotalIron, _tmpTotalProtein, _tmpTotalMagnesium, _tmpTotalPotassium, _tmpTotalPhosphorus, _tmpTotalCholesterol, _tmpTotalSugar, _tmpTotalVitaminC, _tmpEntityType, _tmpDestination, _tmpPath);
         }

         _food = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _food;
   }

   /**
    * Returns every row with a totalCalories value for one meal number, display time and patient,
    * oldest updatedAt first. It returns an empty list, never null, when nothing matches. It is the
    * only method here that binds null arguments through bindNull. In SQL a comparison with NULL is
    * never true, so a null displayTime or patientId matches no row and the list comes back empty.
    */
   public ArrayList<SelectedFood> getFoodsForMeal(int selectedMeal, String displayTime, String patientId) {
      // order by updatedAt without DESC sorts ascending, so the list runs from the earliest update
      // to the latest.
      final String _sql = "SELECT * FROM jalbevan_data WHERE totalCalories NOT NULL AND selected_meal=? AND display_time=? AND patientId=? order by updatedAt";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
      int _argIndex = 1;
      // Argument 1 is the meal number, bound as a long, while the column is read back with getInt.
      _statement.bindLong(_argIndex, (long)selectedMeal);
      ++_argIndex;
      // A null displayTime goes in as SQL NULL, and display_time=? then matches nothing. For
      // example, getFoodsForMeal(1, null, "7") returns an empty list.
      if (displayTime == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, displayTime);
      }

      ++_argIndex;
      // patientId at position 3 gets the same null handling, with the same empty result for null.
      if (patientId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, patientId);
      }

      androidx.room.RoomDatabase _db = (androidx.room.RoomDatabase) this.database;
      _db.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(_db, _statement, false);

      ArrayList<SelectedFood> _list;
      try {
         int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
         int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
         int _cursorIndexOfBulletColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bulletColor");
         int _cursorIndexOfTotalWeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
         int _cursorIndexOfDisplayTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_time");
         int _cursorIndexOfPatientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
         int _cursorIndexOfJalbevanId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jalbevanID");
         int _cursorIndexOfJalbevanName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jalbevanName");
         int _cursorIndexOfSelectedMeal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_meal");
         int _cursorIndexOfSelectedServingName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selectedServingName");
         int _cursorIndexOfSelectedNumberOfServing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selectedNumberOfServing");
         int _cursorIndexOfTotalCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalories");
         int _cursorIndexOfCaloriesUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesUnit");
         int _cursorIndexOfTotalCalcium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCalcium");
         int _cursorIndexOfTotalCarb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCarbs");
         int _cursorIndexOfTotalFat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalFat");
         int _cursorIndexOfTotalFiber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalFiber");
         int _cursorIndexOfTotalIron = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalIron");
         int _cursorIndexOfTotalProtein = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalProtein");
         int _cursorIndexOfTotalMagnesium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalMagnesium");
         int _cursorIndexOfTotalPotassium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPotassium");
         int _cursorIndexOfTotalPhosphorus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPhosphorus");
         int _cursorIndexOfTotalCholesterol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalCholesterol");
         int _cursorIndexOfTotalSugar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSugar");
         int _cursorIndexOfTotalVitaminC = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalVitaminC");
         int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
         int _cursorIndexOfDestination = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
         int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
         // Sized to the cursor's row count so the list does not grow while filling. With zero rows
         // it starts empty and is returned as is.
         ArrayList<SelectedFood> _result = new ArrayList<>(_cursor.getCount());

         // The cursor starts before the first row, so moveToNext both moves to each row and ends
         // the loop when the rows run out. Each pass builds one SelectedFood.
         while (_cursor.moveToNext()) {
            String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }

            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpCreatedAt = null;
            } else {
               _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }

            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }

            String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }

            String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
               _tmpSource = null;
            } else {
               _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }

            String _tmpBulletColor;
            if (_cursor.isNull(_cursorIndexOfBulletColor)) {
               _tmpBulletColor = null;
            } else {
               _tmpBulletColor = _cursor.getString(_cursorIndexOfBulletColor);
            }

            String _tmpTotalWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
               _tmpTotalWeight = null;
            } else {
               _tmpTotalWeight = _cursor.getString(_cursorIndexOfTotalWeight);
            }

            String _tmpDisplayTime;
            if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
               _tmpDisplayTime = null;
            } else {
               _tmpDisplayTime = _cursor.getString(_cursorIndexOfDisplayTime);
            }

            String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
               _tmpPatientId = null;
            } else {
               _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }

            String _tmpJalbevanId;
            if (_cursor.isNull(_cursorIndexOfJalbevanId)) {
               _tmpJalbevanId = null;
            } else {
               _tmpJalbevanId = _cursor.getString(_cursorIndexOfJalbevanId);
            }

            String _tmpJalbevanName;
            if (_cursor.isNull(_cursorIndexOfJalbevanName)) {
               _tmpJalbevanName = null;
            } else {
               _tmpJalbevanName = _cursor.getString(_cursorIndexOfJalbevanName);
            }

            // Read with getInt, as in the single-row queries. Every row in this result holds the
            // selectedMeal value bound above.
            int _tmpSelectedMeal = _cursor.getInt(_cursorIndexOfSelectedMeal);
            String _tmpSelectedServingName;
            if (_cursor.isNull(_cursorIndexOfSelectedServingName)) {
               _tmpSelectedServingName = null;
            } else {
               _tmpSelectedServingName = _cursor.getString(_cursorIndexOfSelectedServingName);
            }

            Float _tmpSelectedNumberOfServing;
            if (_cursor.isNull(_cursorIndexOfSelectedNumberOfServing)) {
               _tmpSelectedNumberOfServing = null;
            } else {
               _tmpSelectedNumberOfServing = _cursor.getFloat(_cursorIndexOfSelectedNumberOfServing);
            }

            Double _tmpTotalCalories;
            if (_cursor.isNull(_cursorIndexOfTotalCalories)) {
               _tmpTotalCalories = null;
            } else {
               _tmpTotalCalories = _cursor.getDouble(_cursorIndexOfTotalCalories);
            }

            String _tmpCaloriesUnit;
            if (_cursor.isNull(_cursorIndexOfCaloriesUnit)) {
               _tmpCaloriesUnit = null;
            } else {
               _tmpCaloriesUnit = _cursor.getString(_cursorIndexOfCaloriesUnit);
            }

            String _tmpTotalCalcium;
            if (_cursor.isNull(_cursorIndexOfTotalCalcium)) {
               _tmpTotalCalcium = null;
            } else {
               _tmpTotalCalcium = _cursor.getString(_cursorIndexOfTotalCalcium);
            }

            String _tmpTotalCarbs;
            if (_cursor.isNull(_cursorIndexOfTotalCarb)) {
               _tmpTotalCarbs = null;
            } else {
               _tmpTotalCarbs = _cursor.getString(_cursorIndexOfTotalCarb);
            }

            String _tmpTotalFat;
            if (_cursor.isNull(_cursorIndexOfTotalFat)) {
               _tmpTotalFat = null;
            } else {
               _tmpTotalFat = _cursor.getString(_cursorIndexOfTotalFat);
            }

            String _tmpTotalFiber;
            if (_cursor.isNull(_cursorIndexOfTotalFiber)) {
               _tmpTotalFiber = null;
            } else {
               _tmpTotalFiber = _cursor.getString(_cursorIndexOfTotalFiber);
            }

            String _tmpTotalIron;
            if (_cursor.isNull(_cursorIndexOfTotalIron)) {
               _tmpTotalIron = null;
            } else {
               _tmpTotalIron = _cursor.getString(_cursorIndexOfTotalIron);
            }

            String _tmpTotalProtein;
            if (_cursor.isNull(_cursorIndexOfTotalProtein)) {
               _tmpTotalProtein = null;
            } else {
               _tmpTotalProtein = _cursor.getString(_cursorIndexOfTotalProtein);
            }

            String _tmpTotalMagnesium;
            if (_cursor.isNull(_cursorIndexOfTotalMagnesium)) {
               _tmpTotalMagnesium = null;
            } else {
               _tmpTotalMagnesium = _cursor.getString(_cursorIndexOfTotalMagnesium);
            }

            String _tmpTotalPotassium;
            if (_cursor.isNull(_cursorIndexOfTotalPotassium)) {
               _tmpTotalPotassium = null;
            } else {
               _tmpTotalPotassium = _cursor.getString(_cursorIndexOfTotalPotassium);
            }

            String _tmpTotalPhosphorus;
            if (_cursor.isNull(_cursorIndexOfTotalPhosphorus)) {
               _tmpTotalPhosphorus = null;
            } else {
               _tmpTotalPhosphorus = _cursor.getString(_cursorIndexOfTotalPhosphorus);
            }

            String _tmpTotalCholesterol;
            if (_cursor.isNull(_cursorIndexOfTotalCholesterol)) {
               _tmpTotalCholesterol = null;
            } else {
               _tmpTotalCholesterol = _cursor.getString(_cursorIndexOfTotalCholesterol);
            }

            String _tmpTotalSugar;
            if (_cursor.isNull(_cursorIndexOfTotalSugar)) {
               _tmpTotalSugar = null;
            } else {
               _tmpTotalSugar = _cursor.getString(_cursorIndexOfTotalSugar);
            }

            String _tmpTotalVitaminC;
            if (_cursor.isNull(_cursorIndexOfTotalVitaminC)) {
               _tmpTotalVitaminC = null;
            } else {
               _tmpTotalVitaminC = _cursor.getString(_cursorIndexOfTotalVitaminC);
            }

            String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
               _tmpEntityType = null;
            } else {
               _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }

            String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
               _tmpDestination = null;
            } else {
               _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            // Rows are added in cursor order, so the list keeps the ascending updatedAt order of
            // the query.
            _result.add(new SelectedFood(_tmpId, _tmpCreatedAt, _tmpUpdatedAt, _tmpUserId, _tmpSource, _tmpBulletColor, _tmpTotalWeight, _tmpDisplayTime, _tmpPatientId, _tmpJalbevanId, _tmpJalbevanName, _tmpSelectedMeal, _tmpSelectedServingName, _tmpSelectedNumberOfServing, _tmpTotalCalories, _tmpCaloriesUnit, _tmpTotalCalcium, _tmpTotalCarbs, _tmpTotalFat, _tmpTotalFiber, _tmpTotalIron, _tmpTotalProtein, _tmpTotalMagnesium, _tmpTotalPotassium, _tmpTotalPhosphorus, _tmpTotalCholesterol, _tmpTotalSugar, _tmpTotalVitaminC, _tmpEntityType, _tmpDestination, _tmpPath));
         }

         _list = _result;
      } finally {
         // Cleanup runs whether the loop finishes or a read throws, so neither the cursor nor the
         // query is left open.
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Adds up totalCalories for one meal number, display time and patient, and returns the total as
    * a double. For example, two matching rows holding 250.5 and 400 give 650.5. displayTime and
    * patientId go to bindString with no null branch, so callers pass non-null strings.
    * getFoodsForMeal, called with the same three arguments, lists exactly the rows this sum
    * covers.
    */
   public double sumCaloriesForMeal(int selectedMeal, String displayTime, String patientId) {
      // SUM with no GROUP BY yields a single row, so the ORDER BY does not change the value
      // returned.
      final String _sql = "SELECT SUM(totalCalories) FROM jalbevan_data WHERE totalCalories NOT NULL AND selected_meal=? AND display_time=? AND patientId=? order by updatedAt";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, (long)selectedMeal);
      ++_argIndex;
      _statement.bindString(_argIndex, displayTime);
      ++_argIndex;
      _statement.bindString(_argIndex, patientId);
      androidx.room.RoomDatabase _db = (androidx.room.RoomDatabase) this.database;
      _db.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(_db, _statement, false);

      double _sum;
      try {
         double _result;
         // Without GROUP BY, the aggregate returns a row even when nothing matches, with the SUM
         // as NULL. The 0 branch below covers only a cursor that has no row at all.
         if (_cursor.moveToFirst()) {
            // Column 0 is the only column in the result, the SUM.
            _result = _cursor.getDouble(0);
         } else {
            // A float literal widened to double, giving exactly 0.0.
            _result = (double)0.0F;
         }

         _sum = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _sum;
   }

   /**
    * Works like sumCaloriesForMeal but adds up across all meal numbers for one display time and
    * patient. For example, meals summing to 650.5 and 300 under the same display time and patient
    * give 950.5. It has two bind arguments, displayTime then patientId, both passed straight to
    * bindString.
    */
   public double sumCaloriesForDisplayTime(String displayTime, String patientId) {
      final String _sql = "SELECT SUM(totalCalories) FROM jalbevan_data WHERE totalCalories NOT NULL AND display_time=? AND patientId=? order by updatedAt";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // Position 1 here is displayTime, not the meal number as in sumCaloriesForMeal. The
      // positions shift because this query has one filter fewer.
      _statement.bindString(_argIndex, displayTime);
      ++_argIndex;
      _statement.bindString(_argIndex, patientId);
      androidx.room.RoomDatabase _db = (androidx.room.RoomDatabase) this.database;
      _db.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(_db, _statement, false);

      double _sum;
      try {
         double _result;
         if (_cursor.moveToFirst()) {
            _result = _cursor.getDouble(0);
         } else {
            _result = (double)0.0F;
         }

         _sum = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _sum;
   }

   /**
    * Inserts every SelectedFood in foods inside one transaction, so either the whole list is
    * written or, if the adapter throws, none of it is. How conflicting rows are handled is up to
    * the insertion adapter the constructor builds, not this method. An empty list opens and
    * commits a transaction that writes nothing.
    */
   public void insertAll(List<SelectedFood> foods) {
      androidx.room.RoomDatabase _db = (androidx.room.RoomDatabase) this.database;
      _db.assertNotSuspendingTransaction();
      _db.beginTransaction();

      try {
         ((androidx.room.EntityInsertionAdapter) this.insertAdapter).insert(foods);
         // Reached only when every row was inserted. Without it, endTransaction rolls the whole
         // batch back.
         _db.setTransactionSuccessful();
      } finally {
         // Always ends the transaction, committing or rolling back depending on whether the line
         // above was reached.
         _db.endTransaction();
      }

   }

   /** The latest food of a patient (getLatestFoodForPatient), under the name the patient data task uses. */
   public SelectedFood findByUserId(int patientId) {
      return getLatestFoodForPatient(patientId);
   }

   /** The latest food of anyone (getLatestFood), under the name the patient data task uses. */
   public SelectedFood findLatest() {
      return getLatestFood();
   }
}
