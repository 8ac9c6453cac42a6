/*
 * Reads rows of the sleep_data table back into SleepDataResponse1.InputData objects.
 * getRecentSleepData returns the newest rows up to a limit, and getSleepDataAfter returns the rows
 * whose sleep_date is greater than a given value; both list the newest first. Each query acquires
 * a pooled RoomSQLiteQuery, binds its single argument, runs it through DBUtil.query and maps each
 * cursor row field by field. SQL NULL becomes a null field, and stagesConverter turns the stages
 * column into a list. SleepDataInsertionAdapter writes that column as Gson JSON. The queries name
 * the table SLEEP_DATA while the insert names it sleep_data; SQLite matches table names regardless
 * of case, so both reach one table.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class SleepDataDaoImpl implements SleepDataDao {
    /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
    public androidx.room.RoomDatabase db;
    public androidx.room.SharedSQLiteStatement deleteStatement;
    public final RoomDatabase __db;
    public final SleepDataInsertionAdapter __insertionAdapter;
    /** The same database and insert adapter under the names the health store task uses. */
    public final RoomDatabase database;
    public final SleepDataInsertionAdapter insertionAdapter;
    public final SqlStatementQuery __updateAdapterOfInputData;
    /**
     * One converter per DAO, shared by both read methods to turn the stored stages text back into
     * a list.
     */
    public final SleepStagesConverter stagesConverter;

    public SleepDataDaoImpl(final RoomDatabase __db) {
        this.stagesConverter = new SleepStagesConverter();
        this.__db = __db;
        this.db = __db;
        this.deleteStatement = new DeleteAllStatement(__db, "sleep_data");
        this.__insertionAdapter = new SleepDataInsertionAdapter(this, __db);
        this.__updateAdapterOfInputData = new SqlStatementQuery(__db, 11);
        // Assigned after __db and __insertionAdapter are set, so each pair of fields refers to the
        // same two objects.
        this.database = __db;
        this.insertionAdapter = __insertionAdapter;
    }

    public ArrayList<SleepDataResponse1.InputData> getRecentSleepData(final int limit) {
        // Sorted newest sleep_date first and cut at limit. For example, limit 7 on 30 rows returns
        // the 7 rows with the highest sleep_date, and limit 0 returns an empty list. SQLite treats
        // a negative LIMIT as no bound, so -1 returns every row. Rows with is_deleted or
        // deleted_at set are not filtered out.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SLEEP_DATA ORDER BY sleep_date DESC LIMIT ?", 1);
        // RoomSQLiteQuery argument positions start at 1; the int is widened to long.
        query.bindLong(1, (long)limit);
        this.__db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Indexes are resolved by name, so the column order that SELECT * produces does not
            // matter. A missing column throws IllegalArgumentException before any row is read.
            final int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            final int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int totalSleepMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_sleep_minutes");
            final int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            final int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            final int sleepDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleep_date");
            final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int totalInbedMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_inbed_minutes");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int targetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target");
            final int sleepColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepColor");
            final int stagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stages");
            // Pre-sized from the cursor's row count, which can be no more than limit when limit is
            // not negative.
            final ArrayList<SleepDataResponse1.InputData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Numeric columns go into Integer after an isNull check, so SQL NULL stays null
                // and is not confused with 0.
                Integer isDeleted;
                if (cursor.isNull(isDeletedIndex)) {
                    isDeleted = null;
                }
                else {
                    isDeleted = cursor.getInt(isDeletedIndex);
                }
                String deletedAt;
                if (cursor.isNull(deletedAtIndex)) {
                    deletedAt = null;
                }
                else {
                    deletedAt = cursor.getString(deletedAtIndex);
                }
                Integer goalId;
                if (cursor.isNull(goalIdIndex)) {
                    goalId = null;
                }
                else {
                    goalId = cursor.getInt(goalIdIndex);
                }
                Integer userId;
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                }
                else {
                    userId = cursor.getInt(userIdIndex);
                }
                String clientId;
                if (cursor.isNull(clientIdIndex)) {
                    clientId = null;
                }
                else {
                    clientId = cursor.getString(clientIdIndex);
                }
                String source;
                if (cursor.isNull(sourceIndex)) {
                    source = null;
                }
                else {
                    source = cursor.getString(sourceIndex);
                }
                Integer totalSleepMinutes;
                if (cursor.isNull(totalSleepMinutesIndex)) {
                    totalSleepMinutes = null;
                }
                else {
                    totalSleepMinutes = cursor.getInt(totalSleepMinutesIndex);
                }
                String startDate;
                if (cursor.isNull(startDateIndex)) {
                    startDate = null;
                }
                else {
                    startDate = cursor.getString(startDateIndex);
                }
                String endDate;
                if (cursor.isNull(endDateIndex)) {
                    endDate = null;
                }
                else {
                    endDate = cursor.getString(endDateIndex);
                }
                String sleepDate;
                if (cursor.isNull(sleepDateIndex)) {
                    sleepDate = null;
                }
                else {
                    sleepDate = cursor.getString(sleepDateIndex);
                }
                String createdAt;
                if (cursor.isNull(createdAtIndex)) {
                    createdAt = null;
                }
                else {
                    createdAt = cursor.getString(createdAtIndex);
                }
                String updatedAt;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                }
                else {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                Integer totalInbedMinutes;
                if (cursor.isNull(totalInbedMinutesIndex)) {
                    totalInbedMinutes = null;
                }
                else {
                    totalInbedMinutes = cursor.getInt(totalInbedMinutesIndex);
                }
                // id is a text column here and, like every field, may come back null.
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                }
                else {
                    id = cursor.getString(idIndex);
                }
                Integer target;
                if (cursor.isNull(targetIndex)) {
                    target = null;
                }
                else {
                    target = cursor.getInt(targetIndex);
                }
                String sleepColor;
                if (cursor.isNull(sleepColorIndex)) {
                    sleepColor = null;
                }
                else {
                    sleepColor = cursor.getString(sleepColorIndex);
                }
                String stagesJson;
                if (cursor.isNull(stagesIndex)) {
                    stagesJson = null;
                }
                else {
                    stagesJson = cursor.getString(stagesIndex);
                }

                // Converts the stored JSON text, which may be null, into the stages list. It must
                // agree with the Gson form that the insertion adapter writes.
                List stages = this.stagesConverter.fromJson(stagesJson);
                // The 17 arguments follow the column order of the insertion adapter's INSERT.
                // Adding a column means changing the index lookups, this call and the binder's
                // positions together.
                list.add(new SleepDataResponse1.InputData(isDeleted, deletedAt, goalId, userId, clientId, source, totalSleepMinutes, startDate, endDate, sleepDate, createdAt, updatedAt, totalInbedMinutes, id, target, sleepColor, stages));
            }
            // No matching rows gives an empty list, never null.
            return list;
        }
        finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled query returned
            // in every case.
            cursor.close();
            query.release();
        }
    }

    public ArrayList<SleepDataResponse1.InputData> getSleepDataAfter(final String afterDate) {
        // Strictly greater than, so a row whose sleep_date equals afterDate is left out. When
        // sleep_date is stored as text, both > and ORDER BY compare it character by character.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SLEEP_DATA WHERE sleep_date > ? ORDER BY sleep_date DESC", 1);
        // A null afterDate binds SQL NULL. Because sleep_date > NULL is never true, the method
        // then returns an empty list, not every row.
        if (afterDate == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, afterDate);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            final int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            final int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int totalSleepMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_sleep_minutes");
            final int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            final int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            final int sleepDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleep_date");
            final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int totalInbedMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_inbed_minutes");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int targetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target");
            final int sleepColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepColor");
            final int stagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stages");
            // The row mapping below repeats getRecentSleepData field for field, so a change to one
            // must be copied to the other.
            final ArrayList<SleepDataResponse1.InputData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer isDeleted;
                if (cursor.isNull(isDeletedIndex)) {
                    isDeleted = null;
                }
                else {
                    isDeleted = cursor.getInt(isDeletedIndex);
                }
                String deletedAt;
                if (cursor.isNull(deletedAtIndex)) {
                    deletedAt = null;
                }
                else {
                    deletedAt = cursor.getString(deletedAtIndex);
                }
                Integer goalId;
                if (cursor.isNull(goalIdIndex)) {
                    goalId = null;
                }
                else {
                    goalId = cursor.getInt(goalIdIndex);
                }
                Integer userId;
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                }
                else {
                    userId = cursor.getInt(userIdIndex);
                }
                String clientId;
                if (cursor.isNull(clientIdIndex)) {
                    clientId = null;
                }
                else {
                    clientId = cursor.getString(clientIdIndex);
                }
                String source;
                if (cursor.isNull(sourceIndex)) {
                    source = null;
                }
                else {
                    source = cursor.getString(sourceIndex);
                }
                Integer totalSleepMinutes;
                if (cursor.isNull(totalSleepMinutesIndex)) {
                    totalSleepMinutes = null;
                }
                else {
                    totalSleepMinutes = cursor.getInt(totalSleepMinutesIndex);
                }
                String startDate;
                if (cursor.isNull(startDateIndex)) {
                    startDate = null;
                }
                else {
                    startDate = cursor.getString(startDateIndex);
                }
                String endDate;
                if (cursor.isNull(endDateIndex)) {
                    endDate = null;
                }
                else {
                    endDate = cursor.getString(endDateIndex);
                }
                String sleepDate;
                if (cursor.isNull(sleepDateIndex)) {
                    sleepDate = null;
                }
                else {
                    sleepDate = cursor.getString(sleepDateIndex);
                }
                String createdAt;
                if (cursor.isNull(createdAtIndex)) {
                    createdAt = null;
                }
                else {
                    createdAt = cursor.getString(createdAtIndex);
                }
                String updatedAt;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                }
                else {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                Integer totalInbedMinutes;
                if (cursor.isNull(totalInbedMinutesIndex)) {
                    totalInbedMinutes = null;
                }
                else {
                    totalInbedMinutes = cursor.getInt(totalInbedMinutesIndex);
                }
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                }
                else {
                    id = cursor.getString(idIndex);
                }
                Integer target;
                if (cursor.isNull(targetIndex)) {
                    target = null;
                }
                else {
                    target = cursor.getInt(targetIndex);
                }
                String sleepColor;
                if (cursor.isNull(sleepColorIndex)) {
                    sleepColor = null;
                }
                else {
                    sleepColor = cursor.getString(sleepColorIndex);
                }
                String stagesJson;
                if (cursor.isNull(stagesIndex)) {
                    stagesJson = null;
                }
                else {
                    stagesJson = cursor.getString(stagesIndex);
                }

                // Same stages conversion as in getRecentSleepData, and it must stay in step with
                // the insertion adapter's JSON.
                List stages = this.stagesConverter.fromJson(stagesJson);
                list.add(new SleepDataResponse1.InputData(isDeleted, deletedAt, goalId, userId, clientId, source, totalSleepMinutes, startDate, endDate, sleepDate, createdAt, updatedAt, totalInbedMinutes, id, target, sleepColor, stages));
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }
}
