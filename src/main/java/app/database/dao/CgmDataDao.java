/*
 * Reads and writes the cgm_data table through a Room database. The two query methods each run a
 * one-row SELECT: the newest createdAt among rows with a non-null bsugar, optionally for a single
 * user_id. They map that row column by column into a DataItem, or return null when nothing
 * matches. insertAll writes a batch through insertAdapter inside one transaction. findByUserId and
 * findLatest only forward to the query methods. Queries and inserts read the database field, never
 * db, so both must point at the same instance, as the constructor arranges.
 */
package app.database.dao;

import android.content.Context;
import android.database.Cursor;

import com.d2d.mobile.model.getCGMData.DataItem;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;

/**
 * CGM reading persistence: batch insert and queries for the latest reading.
 */
public final class CgmDataDao {
    /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
    public androidx.room.RoomDatabase db;
    public androidx.room.SharedSQLiteStatement deleteStatement;

    /**
     * These fields are typed Object because the two constructors fill them with unrelated kinds of
     * object. The query and insert methods cast database to androidx.room.RoomDatabase, so they work only on
     * instances built with the database constructor. On an instance from the Context constructor
     * they throw ClassCastException.
     */
    public final Object database;
    /**
     * insertAll casts this to androidx.room.EntityInsertionAdapter, so whatever is stored here
     * must be one.
     */
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;

    /**
     * Stores the one database in both database and db, then builds every statement and adapter on
     * that same instance, so all writes and reads of this DAO go to one database.
     */
    public CgmDataDao(androidx.room.RoomDatabase appDatabase2) {
        this.database = appDatabase2;
        this.db = appDatabase2;
        // The table name given here matches the table that both queries read and insertAll writes.
        this.deleteStatement = new DeleteAllStatement(appDatabase2, "cgm_data");
        this.insertAdapter = new EntityInsertAdapter(appDatabase2, 10);
        this.deleteAdapter = new MultiEntityDeleteUpdateAdapter(appDatabase2, 13);
        this.updateAdapter = new TableClearStatement(appDatabase2, 23);
    }

    public final DataItem getLatestReading() {
        // The second argument of acquire is the number of ? placeholders; it is 0 because this SQL
        // binds no values.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM cgm_data WHERE bsugar NOT NULL ORDER BY createdAt DESC LIMIT 1", 0);
        Object obj = this.database;
        ((androidx.room.RoomDatabase) obj).assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory, so rows are read
        // straight from the database cursor.
        Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) obj, query, false);
        try {
            // Each index is looked up by column name, so the order of SELECT * columns does not
            // matter; a missing column throws before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int goalIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
            int bulletColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bulletColor");
            int patientRoutineIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "patient_routine_id");
            int groupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
            int unitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int deviceTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
            int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int createdDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int timezoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int bsugarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bsugar");
            int realtimeValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "realtime_value");
            int trendIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trend");
            int trendRateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trend_rate");
            int systemTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "system_time");
            int displayTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "display_time");
            // Stays null when moveToFirst() finds no row, for example on an empty table or when
            // every row has a NULL bsugar.
            DataItem dataItem = null;
            if (cursor.moveToFirst()) {
                // Each column is tested with isNull before it is read, so an SQL NULL becomes a
                // Java null instead of 0 or 0.0; a NULL goal_id gives null, not Integer 0. bsugar
                // is never null here because of the WHERE clause.
                dataItem = new DataItem(
                        cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                        cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex)),
                        cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex)),
                        cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex),
                        cursor.isNull(patientRoutineIdIndex) ? null : Integer.valueOf(cursor.getInt(patientRoutineIdIndex)),
                        cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)),
                        cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex),
                        cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex),
                        cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex),
                        cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex),
                        cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex),
                        cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex),
                        cursor.isNull(bsugarIndex) ? null : Float.valueOf(cursor.getFloat(bsugarIndex)),
                        cursor.isNull(realtimeValueIndex) ? null : Float.valueOf(cursor.getFloat(realtimeValueIndex)),
                        cursor.isNull(trendIndex) ? null : cursor.getString(trendIndex),
                        cursor.isNull(trendRateIndex) ? null : Float.valueOf(cursor.getFloat(trendRateIndex)),
                        cursor.isNull(systemTimeIndex) ? null : cursor.getString(systemTimeIndex),
                        cursor.isNull(displayTimeIndex) ? null : cursor.getString(displayTimeIndex)
                );
            }
            // The return value is computed before the finally block runs, so the DataItem is fully
            // built before the cursor is closed.
            return dataItem;
        } finally {
            // The cursor is closed and query.release() is called on every path, including when mapping a
            // column throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Same query and mapping as getLatestReading, narrowed to one user; for userId 42 the query
     * becomes user_id=42 and returns that user's newest reading with a bsugar, or null.
     */
    public final DataItem getLatestReadingForUser(int userId) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM cgm_data WHERE bsugar NOT NULL AND user_id=? ORDER BY createdAt DESC LIMIT 1", 1);
        // Bind positions start at 1, which is the single ? in the SQL; the int widens to long
        // without loss.
        query.bindLong(1, userId);
        Object obj = this.database;
        ((androidx.room.RoomDatabase) obj).assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) obj, query, false);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int goalIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
            int bulletColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bulletColor");
            int patientRoutineIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "patient_routine_id");
            int groupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
            int unitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int deviceTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
            int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int createdDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int timezoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int bsugarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bsugar");
            int realtimeValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "realtime_value");
            int trendIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trend");
            int trendRateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trend_rate");
            int systemTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "system_time");
            int displayTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "display_time");
            // Stays null when the user has no row with a non-null bsugar.
            DataItem dataItem = null;
            if (cursor.moveToFirst()) {
                dataItem = new DataItem(
                        cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                        cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex)),
                        cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex)),
                        cursor.isNull(bulletColorIndex) ? null : cursor.getString(bulletColorIndex),
                        cursor.isNull(patientRoutineIdIndex) ? null : Integer.valueOf(cursor.getInt(patientRoutineIdIndex)),
                        cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)),
                        cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex),
                        cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex),
                        cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex),
                        cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex),
                        cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex),
                        cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex),
                        cursor.isNull(bsugarIndex) ? null : Float.valueOf(cursor.getFloat(bsugarIndex)),
                        cursor.isNull(realtimeValueIndex) ? null : Float.valueOf(cursor.getFloat(realtimeValueIndex)),
                        cursor.isNull(trendIndex) ? null : cursor.getString(trendIndex),
                        cursor.isNull(trendRateIndex) ? null : Float.valueOf(cursor.getFloat(trendRateIndex)),
                        cursor.isNull(systemTimeIndex) ? null : cursor.getString(systemTimeIndex),
                        cursor.isNull(displayTimeIndex) ? null : cursor.getString(displayTimeIndex)
                );
            }
            return dataItem;
        } finally {
            // The cursor and the pooled query are released on every path, just as in
            // getLatestReading.
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts all CGM rows in one transaction.
     */
    public final void insertAll(ArrayList arrayList) {
        // The database is read once and used for the whole transaction, so begin, mark-successful
        // and end all act on one instance.
        Object obj = this.database;
        androidx.room.RoomDatabase appDatabase2 = (androidx.room.RoomDatabase) obj;
        // Must come before beginTransaction, so the guard fires without leaving a transaction
        // open.
        appDatabase2.assertNotSuspendingTransaction();
        appDatabase2.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the whole batch, so no partial list is stored; an empty list commits with no rows
        // written.
        try {
            ((androidx.room.EntityInsertionAdapter) this.insertAdapter).insert(arrayList);
            ((androidx.room.RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran first; otherwise it
            // rolls back.
            appDatabase2.endTransaction();
        }
    }

    /** insertAll for a list of any kind (the vitals stores hand a java.util.List). */
    public final void insertAll(java.util.List items) {
        // An ArrayList is passed on unchanged, and any other List is copied first. The call
        // resolves to the ArrayList overload, so this method does not call itself. A null items
        // goes to new ArrayList(null), which throws NullPointerException.
        insertAll(items instanceof ArrayList ? (ArrayList) items : new ArrayList(items));
    }

    /** The newest reading of a user (getLatestReadingForUser), under the name the patient data task uses. */
    public final DataItem findByUserId(int userId) {
        // Only the newest reading is returned, not every reading of the user.
        return getLatestReadingForUser(userId);
    }

    /** The newest reading of anyone (getLatestReading), under the name the patient data task uses. */
    public final DataItem findLatest() {
        // The reading may belong to any user, because getLatestReading has no user filter.
        return getLatestReading();
    }
}
