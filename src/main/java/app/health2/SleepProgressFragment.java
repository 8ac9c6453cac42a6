/*
 * Builds dashboard cards for sleep, stair flights and steps from the app's Room database, or sends
 * a broadcast, depending on the task number fixed at construction. The host view model supplies
 * only the Context, which is used for the broadcast, color lookups, unit labels and loaders. Each
 * card path reads one goal target, then the newest data row, turns their ratio into a percentage
 * and inserts a DashboardDataModel through the dashboard DAO. When the data table is empty, the
 * path instead starts a DashboardLoader on a new thread and inserts nothing. Each database path
 * asserts that it is off the main thread, so run must be called from a worker thread for any task
 * other than 0.
 */
package app.health2;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import com.d2d.mobile.database.AppDatabase;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import app.common.AppUtils;

import app.core.Metrics;

import app.util.IdConverter;

import app.database.dao.DashboardDaoImpl;
import app.database.dao.SleepDataDaoImpl;
import app.database.dao.SleepGoalDao;
import app.database.dao.StaircaseClimbingGoalDao;
import app.database.dao.StaircaseDao2;
import app.database.dao.StepsDataDao;
import app.database.dao.StepsGoalDao;



import androidx.room.util.CursorUtil;

import com.d2d.mobile.database.table.SleepGoalTable;
import com.d2d.mobile.database.table.StaircaseClimbingGoalTable;
import com.d2d.mobile.database.table.StepsGoalTable;
import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.model.getStepsData.DataItem;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.d2d.mobile.model.staircaseData.StaircaseDataResponse;
import com.mdstelehealth.provider.R;

import androidx.room.util.DBUtil;

import io.sentry.hints.ConstraintTables;

import java.util.ArrayList;
import java.util.List;

import loader.DashboardLoader;

import metrics.MetricCatalog;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import strings.StringUtil;


/**
 * Each instance performs one fixed action when run is called and keeps no other state. Running the
 * same instance twice repeats the full read and insert each time.
 */
public final class SleepProgressFragment implements Runnable {
    /**
     * 0 sends the broadcast, 1 builds the sleep card and 2 builds the staircase card. Any other
     * value, including a negative one, builds the steps card.
     */
    public final int task;
    /**
     * Only its context field is read. Every path reaches it, so a null host fails with a
     * NullPointerException whichever task is chosen.
     */
    public final HealthDataViewModel host;

    /**
     * Both arguments are stored unchecked; a bad task value is not rejected but falls into the
     * steps branch of run.
     */
    public SleepProgressFragment(HealthDataViewModel host, int task) {
        this.task = task;
        this.host = host;
    }

    /**
     * The work happens on the calling thread. Tasks 1 and up call Room's assertNotMainThread,
     * which throws IllegalStateException on the main thread unless the database allows main-thread
     * queries.
     */
    @Override
    public final void run() {
        // task selects which dashboard action this runnable performs
        switch (this.task) {
            // This is the only branch that opens no database, so it is the only one with no thread
            // requirement.
            case 0:
                {
                    // The intent carries just its action and an empty Bundle, so receivers learn
                    // nothing beyond the fact that it was sent.
                    Intent intent = new Intent("com.d2d.mobile.android.action.broadcast");
                    intent.putExtras(new Bundle());
                    host.context.sendBroadcast(intent);
                    return;
                }
            // Tasks 1, 2 and the default each end in either an insert into the dashboard table or
            // a loader start, never both.
            case 1:
                dailySleepReport();
                return;
            case 2:
                updateStaircaseCard();
                return;
            default:
                updateStepsCard();
                return;
        }
    }

    /**
     * Builds the sleep card from the first sleep goal row's target and the SLEEP_DATA row with the
     * greatest sleep_date. Its progress is capped at 100, unlike the other two cards.
     */
    private void dailySleepReport() {
        MetricCatalog catalog = Metrics.catalog;
        SleepGoalDao sleepGoalDao = AppDatabase.getInstance().sleepGoalDao();
        // The query object comes from Room's pool. The finally block below releases it together
        // with the cursor, so a failed column lookup still returns it to the pool.
        RoomSQLiteQuery goalQuery = RoomSQLiteQuery.acquire("SELECT * FROM sleep_goaldata", 0);
        ((RoomDatabase) sleepGoalDao.database).assertNotMainThread();
        // The rows are read straight from this cursor, with no cancellation signal, and it is
        // closed before the goal list is used.
        Cursor cursor = DBUtil.query((RoomDatabase) sleepGoalDao.database, goalQuery, false);
        ArrayList<SleepGoalTable> goals;
        try {
            // Each lookup throws IllegalArgumentException if the table has no such column, which
            // ends run before any goal is read.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int frequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int targetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target");
            int level1Index = CursorUtil.getColumnIndexOrThrow(cursor, "achievement_level_1");
            int level2Index = CursorUtil.getColumnIndexOrThrow(cursor, "achievement_level_2");
            int lowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lower_threshold");
            int upperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upper_threshold");
            int minIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_limit");
            int maxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_limit");
            int count = cursor.getCount();
            // The list is sized to the row count, so it never grows while the loop fills it; an
            // empty table gives an empty list.
            goals = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so an SQL NULL becomes a Java null
                // rather than 0 or an empty string.
                Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String frequency = cursor.isNull(frequencyIndex) ? null : cursor.getString(frequencyIndex);
                Integer target = cursor.isNull(targetIndex) ? null : Integer.valueOf(cursor.getInt(targetIndex));
                Integer level1 = cursor.isNull(level1Index) ? null : Integer.valueOf(cursor.getInt(level1Index));
                Integer level2 = cursor.isNull(level2Index) ? null : Integer.valueOf(cursor.getInt(level2Index));
                String lowerText = cursor.isNull(lowerIndex) ? null : cursor.getString(lowerIndex);
                // The threshold and limit columns are stored as text and passed to
                // IdConverter.fromString even when null.
                Object lower = IdConverter.fromString(lowerText);
                String upperText = cursor.isNull(upperIndex) ? null : cursor.getString(upperIndex);
                Object upper = IdConverter.fromString(upperText);
                String minText = cursor.isNull(minIndex) ? null : cursor.getString(minIndex);
                Object min = IdConverter.fromString(minText);
                String maxText = cursor.isNull(maxIndex) ? null : cursor.getString(maxIndex);
                Object max = IdConverter.fromString(maxText);
                goals.add(new SleepGoalTable(userId, goalId, type, frequency, target, level1, level2,
                        lower, upper, min, max));
            }
        } finally {
            cursor.close();
            goalQuery.release();
        }
        int goalTarget;
        int minTarget;
        // Only the first row returned is consulted. The query has no ORDER BY, so with several
        // goal rows SQLite decides which one comes first.
        if (!goals.isEmpty()) {
            SleepGoalTable goal = goals.get(0);
            // goalTarget and minTarget both read the same target column, so the comparison and the
            // division below use one number. A missing row or a null target makes both 0.
            if (goal.getTarget() != null) {
                goalTarget = goal.getTarget();
            } else {
                goalTarget = 0;
            }
            if (goal.getTarget() != null) {
                minTarget = goal.getTarget();
            } else {
                minTarget = 0;
            }
        } else {
            goalTarget = 0;
            minTarget = 0;
        }
        SleepDataDaoImpl sleepDataDao = (SleepDataDaoImpl) AppDatabase.getInstance().sleepDataDao();
        // Descending sleep_date with LIMIT 1 keeps only the newest entry, so at most one row is
        // mapped below.
        RoomSQLiteQuery dataQuery = RoomSQLiteQuery.acquire("SELECT * FROM SLEEP_DATA ORDER BY sleep_date DESC LIMIT 1", 0);
        RoomDatabase database = sleepDataDao.database;
        database.assertNotMainThread();
        // This overload passes a null cancellation signal; the cursor is again closed in the
        // finally block before its data is used.
        Cursor dataCursor = DBUtil.query(database, dataQuery, false, null);
        SleepDataResponse1.InputData data;
        try {
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "is_deleted");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "deleted_at");
            int goalIdIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "goalId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "userId");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "client_id");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "source");
            int totalSleepIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "total_sleep_minutes");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "start_date");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "end_date");
            int sleepDateIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "sleep_date");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "updatedAt");
            int totalInBedIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "total_inbed_minutes");
            int idIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "id");
            int targetIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "target");
            int sleepColorIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "sleepColor");
            int stagesIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "stages");
            // moveToFirst returns false on an empty table, which leaves data null and routes the
            // code to the loader branch.
            if (dataCursor.moveToFirst()) {
                Integer isDeleted = dataCursor.isNull(isDeletedIndex) ? null : Integer.valueOf(dataCursor.getInt(isDeletedIndex));
                String deletedAt = dataCursor.isNull(deletedAtIndex) ? null : dataCursor.getString(deletedAtIndex);
                Integer goalId = dataCursor.isNull(goalIdIndex) ? null : Integer.valueOf(dataCursor.getInt(goalIdIndex));
                Integer userId = dataCursor.isNull(userIdIndex) ? null : Integer.valueOf(dataCursor.getInt(userIdIndex));
                String clientId = dataCursor.isNull(clientIdIndex) ? null : dataCursor.getString(clientIdIndex);
                String source = dataCursor.isNull(sourceIndex) ? null : dataCursor.getString(sourceIndex);
                Integer totalSleep = dataCursor.isNull(totalSleepIndex) ? null : Integer.valueOf(dataCursor.getInt(totalSleepIndex));
                String startDate = dataCursor.isNull(startDateIndex) ? null : dataCursor.getString(startDateIndex);
                String endDate = dataCursor.isNull(endDateIndex) ? null : dataCursor.getString(endDateIndex);
                String sleepDate = dataCursor.isNull(sleepDateIndex) ? null : dataCursor.getString(sleepDateIndex);
                String createdAt = dataCursor.isNull(createdAtIndex) ? null : dataCursor.getString(createdAtIndex);
                String updatedAt = dataCursor.isNull(updatedAtIndex) ? null : dataCursor.getString(updatedAtIndex);
                Integer totalInBed = dataCursor.isNull(totalInBedIndex) ? null : Integer.valueOf(dataCursor.getInt(totalInBedIndex));
                String id = dataCursor.isNull(idIndex) ? null : dataCursor.getString(idIndex);
                Integer target = dataCursor.isNull(targetIndex) ? null : Integer.valueOf(dataCursor.getInt(targetIndex));
                String sleepColor = dataCursor.isNull(sleepColorIndex) ? null : dataCursor.getString(sleepColorIndex);
                String stagesText = dataCursor.isNull(stagesIndex) ? null : dataCursor.getString(stagesIndex);
                // The stages column is text and is turned into a list by
                // ConstraintTables.toStageList before the row object is built.
                List stages = ConstraintTables.toStageList(stagesText);
                data = new SleepDataResponse1.InputData(isDeleted, deletedAt, goalId, userId, clientId, source,
                        totalSleep, startDate, endDate, sleepDate, createdAt, updatedAt, totalInBed, id, target,
                        sleepColor, stages);
            } else {
                data = null;
            }
        } finally {
            dataCursor.close();
            dataQuery.release();
        }
        Context context = host.context;
        // With no sleep row there is nothing to show, so a DashboardLoader runs on its own thread
        // and no card is inserted here.
        if (data == null) {
            DashboardLoader loader = new DashboardLoader(context, 3);
            new Thread(loader).start();
        } else {
            int totalMinutes;
            // A null minute count is treated as 0 for the progress math.
            if (data.getTotal_sleep_minutes() != null) {
                totalMinutes = (int) (float) data.getTotal_sleep_minutes().intValue();
            } else {
                totalMinutes = 0;
            }
            float progress;
            // With no goal both thresholds are 0, so any non-negative minute count skips the
            // division and ends at 1.0, stored as 100. Only a negative count then divides by zero,
            // giving -Infinity, which the clamp turns into 0.
            if (totalMinutes < minTarget) {
                // The minutes are cast to float before dividing, so the quotient keeps its
                // fraction: the share of the goal target slept. For example, 300 / 480 gives
                // 0.625, stored as 62.
                progress = (float) totalMinutes / goalTarget;
                // With a positive target only a negative minute count, for example -30 / 480, can
                // go below zero; it is clamped to 0.
                if (progress < 0.0F) {
                    progress = 0.0F;
                }
            } else {
                // Meeting or passing the target gives exactly 1.0, so 540 minutes against 480
                // stores 100, not 112.
                progress = 1.0F;
            }
            long createdAt;
            if (data.getCreatedAt() != null) {
                // Only null falls back to 0. Any other text, blank included, must parse as a long,
                // or NumberFormatException leaves run before the insert.
                createdAt = Long.parseLong(data.getCreatedAt());
            } else {
                createdAt = 0L;
            }
            // Masking with 0xffffff drops the alpha byte of the resource color, so only the red,
            // green and blue bytes reach the hex text after "#".
            String color = StringUtil.concat("#", Integer.toHexString(ContextCompat.getColor(context, R.color.sleep_color) & 0xffffff));
            Long createdAtValue = createdAt;
            // The unit text comes from AppUtils for the key "minutes"; the card value beside it is
            // the raw minute count as text.
            String unit = AppUtils.getLabel(context, "minutes");
            String value = "" + data.getTotal_sleep_minutes();
            // Catalog entry 6 supplies the sleep card's network mode, joined option labels and
            // display name; the steps and flights cards use entries 0 and 1.
            int networkMode = MetricCatalog.getNetworkMode(6);
            String optionLabels = MetricCatalog.joinOptionLabels(6);
            // The model built next is inserted through the dashboard DAO. The (int) (progress *
            // 100) cast truncates, so 0.999 shows as 99, not 100.
            String metricName = catalog.getMetricName(6);
            // 241664 marks which constructor arguments take their default values
            DashboardDataModel model = new DashboardDataModel(color, "ic_sleep", createdAtValue, "sleep", 2, unit, value, "",
                    2, (int) (progress * 100), networkMode, optionLabels, 0, false, metricName, false, null, null, 241664, null);
            ((DashboardDaoImpl) AppDatabase.getInstance().dashboardDao()).insert(model);
        }
    }

    /**
     * Builds the flights card from the first staircase goal row's target and the STAIRCASE_DATA
     * row with the greatest createdAt. Progress is clamped only from below, so it can pass 100.
     */
    private void updateStaircaseCard() {
        MetricCatalog catalog = Metrics.catalog;
        StaircaseClimbingGoalDao goalDao = AppDatabase.getInstance().staircaseClimbingGoalDao();
        RoomSQLiteQuery goalQuery = RoomSQLiteQuery.acquire("SELECT * FROM staircase_climbing_goaldata", 0);
        Object goalDatabase = goalDao.database;
        RoomDatabase database = (RoomDatabase) goalDatabase;
        database.assertNotMainThread();
        // Unlike the other two goal reads, this one runs inside a transaction. It is marked
        // successful only after every row is mapped, and the outer finally always ends it,
        // committing on success and rolling back otherwise.
        database.beginTransaction();
        ArrayList<StaircaseClimbingGoalTable> goals;
        try {
            // The cursor is opened inside the transaction and closed in the inner finally, so it
            // is closed before endTransaction runs.
            Cursor cursor = DBUtil.query((RoomDatabase) goalDatabase, goalQuery, false);
            try {
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int frequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
                int targetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target");
                int level1Index = CursorUtil.getColumnIndexOrThrow(cursor, "achievement_level_1");
                int level2Index = CursorUtil.getColumnIndexOrThrow(cursor, "achievement_level_2");
                int lowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lower_threshold");
                int upperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upper_threshold");
                // This goal table has one more column than the sleep and steps goal tables,
                // is_active, which is read as text.
                int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                int minIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_limit");
                int maxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_limit");
                int count = cursor.getCount();
                goals = new ArrayList<>(count);
                while (cursor.moveToNext()) {
                    Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                    Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String frequency = cursor.isNull(frequencyIndex) ? null : cursor.getString(frequencyIndex);
                    Integer target = cursor.isNull(targetIndex) ? null : Integer.valueOf(cursor.getInt(targetIndex));
                    Integer level1 = cursor.isNull(level1Index) ? null : Integer.valueOf(cursor.getInt(level1Index));
                    Integer level2 = cursor.isNull(level2Index) ? null : Integer.valueOf(cursor.getInt(level2Index));
                    String lowerText = cursor.isNull(lowerIndex) ? null : cursor.getString(lowerIndex);
                    Object lower = IdConverter.fromString(lowerText);
                    String upperText = cursor.isNull(upperIndex) ? null : cursor.getString(upperIndex);
                    Object upper = IdConverter.fromString(upperText);
                    String isActiveText = cursor.isNull(isActiveIndex) ? null : cursor.getString(isActiveIndex);
                    // is_active goes through IdConverter.fromString in the same way as the
                    // threshold and limit columns.
                    Object isActive = IdConverter.fromString(isActiveText);
                    String minText = cursor.isNull(minIndex) ? null : cursor.getString(minIndex);
                    Object min = IdConverter.fromString(minText);
                    String maxText = cursor.isNull(maxIndex) ? null : cursor.getString(maxIndex);
                    Object max = IdConverter.fromString(maxText);
                    goals.add(new StaircaseClimbingGoalTable(userId, goalId, type, frequency,
                            target, level1, level2, lower, upper, isActive, min, max));
                }
                ((RoomDatabase) goalDatabase).setTransactionSuccessful();
            } finally {
                cursor.close();
                goalQuery.release();
            }
        } finally {
            database.endTransaction();
        }
        int goalTarget;
        int minTarget;
        // As in the sleep card, the first goal row's target feeds both values, and an empty table
        // or a null target leaves both at 0.
        if (!goals.isEmpty()) {
            if (goals.get(0).getTarget() != null) {
                goalTarget = goals.get(0).getTarget();
            } else {
                goalTarget = 0;
            }
            if (goals.get(0).getTarget() != null) {
                minTarget = goals.get(0).getTarget();
            } else {
                minTarget = 0;
            }
        } else {
            minTarget = 0;
            goalTarget = 0;
        }
        StaircaseDao2 staircaseDao = (StaircaseDao2) AppDatabase.getInstance().staircaseDataDao();
        // The newest row is chosen by createdAt, not by the staircaseDate column.
        RoomSQLiteQuery dataQuery = RoomSQLiteQuery.acquire("SELECT * FROM STAIRCASE_DATA ORDER BY createdAt DESC LIMIT 1", 0);
        RoomDatabase dataDatabase = staircaseDao.database;
        dataDatabase.assertNotMainThread();
        Cursor dataCursor = DBUtil.query(dataDatabase, dataQuery, false, null);
        StaircaseDataResponse.InputData data;
        try {
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "createdAt");
            int goalIdIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "goalId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "id");
            int percentageIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "percentage");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "source");
            int staircaseIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "staircase");
            int staircaseDateIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "staircaseDate");
            int targetIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "target");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "userId");
            int staircaseColorIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "staircaseColor");
            int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(dataCursor, "sourceId");
            // An empty STAIRCASE_DATA table leaves data null, which routes the code to the loader
            // below.
            if (dataCursor.moveToFirst()) {
                String createdAt = dataCursor.isNull(createdAtIndex) ? null : dataCursor.getString(createdAtIndex);
                Integer goalId = dataCursor.isNull(goalIdIndex) ? null
                        : Integer.valueOf(dataCursor.getInt(goalIdIndex));
                Integer id = dataCursor.isNull(idIndex) ? null
                        : Integer.valueOf(dataCursor.getInt(idIndex));
                // percentage is read as a Double and stays null when the column is NULL.
                Double percentage = dataCursor.isNull(percentageIndex) ? null : Double.valueOf(dataCursor.getDouble(percentageIndex));
                String source = dataCursor.isNull(sourceIndex) ? null : dataCursor.getString(sourceIndex);
                String staircase = dataCursor.isNull(staircaseIndex) ? null : dataCursor.getString(staircaseIndex);
                String staircaseDate = dataCursor.isNull(staircaseDateIndex) ? null : dataCursor.getString(staircaseDateIndex);
                Integer target = dataCursor.isNull(targetIndex) ? null
                        : Integer.valueOf(dataCursor.getInt(targetIndex));
                Integer userId = dataCursor.isNull(userIdIndex) ? null
                        : Integer.valueOf(dataCursor.getInt(userIdIndex));
                String staircaseColor = dataCursor.isNull(staircaseColorIndex) ? null : dataCursor.getString(staircaseColorIndex);
                String sourceId = dataCursor.isNull(sourceIdIndex) ? null : dataCursor.getString(sourceIdIndex);
                data = new StaircaseDataResponse.InputData(createdAt, goalId, id, percentage, source, staircase,
                        staircaseDate, target, userId, staircaseColor, sourceId);
            } else {
                data = null;
            }
        } finally {
            dataCursor.close();
            dataQuery.release();
        }
        Context context = host.context;
        // With no staircase row, a DashboardLoader runs on its own thread and nothing is inserted.
        if (data == null) {
            DashboardLoader loader = new DashboardLoader(context, 2);
            new Thread(loader).start();
        } else {
            String staircase = data.getStaircase();
            // A blank or null staircase value counts as zero flights; otherwise the text is parsed
            // as a float and truncated toward zero, so "12.9" counts as 12. Non-numeric text makes
            // parseFloat throw a NumberFormatException out of run. Progress is the share of the way
            // from 0 to the goal target, so with no goal (target 0) it is -Infinity or NaN, stored as 0.
            float progress = (float) (0 - ((staircase != null && staircase.length() != 0 ? 0 : 1)
                    == 0 ? (int) Float.parseFloat(data.getStaircase()) : 0))
                    / (0 - goalTarget);
            // The numerator and denominator are both negated, so the signs cancel: 15 flights
            // against a target of 10 gives -15 / -10 = 1.5. Only the lower bound is clamped, so
            // that case keeps 1.5.
            float clampedProgress = progress < 0.0F ? 0.0F : progress;
            // Unlike the sleep card, a blank createdAt also falls back to 0. Other text must parse
            // as a long, or NumberFormatException leaves run.
            long createdAt = data.getCreatedAt() != null && !StringsKt.isBlank(data.getCreatedAt()) ? Long.parseLong(data.getCreatedAt()) : 0L;
            String color = StringUtil.concat("#",
                    Integer.toHexString(ContextCompat.getColor(context, R.color.flight_color) & 0xffffff));
            Long createdAtValue = createdAt;
            String unit = AppUtils.getLabel(context, "flights");
            // The card shows the raw staircase text, not the truncated count used for progress, so
            // "12.9" is displayed as stored while progress uses 12.
            String value = String.valueOf(data.getStaircase());
            // Catalog entry 1 supplies the flights card's network mode, option labels and display
            // name.
            int networkMode = MetricCatalog.getNetworkMode(1);
            String optionLabels = MetricCatalog.joinOptionLabels(1);
            String metricName = catalog.getMetricName(1);
            // The stored progress is (int) (clampedProgress * 100), so 1.5 becomes 150 and NaN
            // becomes 0.
            DashboardDataModel model = new DashboardDataModel(color, "ic_stairs", createdAtValue, "flights",
                    1, unit, value, "", 1, (int) (clampedProgress * 100), networkMode, optionLabels, 0, false, metricName, false, null,
                    null, 241664, null);
            ((DashboardDaoImpl) AppDatabase.getInstance().dashboardDao()).insert(model);
        }
    }

    /**
     * Builds the steps card from the steps goal's target and the latest steps entry, or starts the
     * loader when none exists.
     */
    private void updateStepsCard() {
        MetricCatalog catalog = Metrics.catalog;
        // This path reads the steps goal table (the database's symptomDao) for its target.
        StepsGoalDao stepsGoalDao = AppDatabase.getInstance().symptomDao();
        // Unlike the sleep and staircase cards, only the first row is mapped (moveToFirst) instead
        // of a list. The outcome is the same: the first row returned supplies the target.
        RoomSQLiteQuery goalQuery = RoomSQLiteQuery.acquire("SELECT * FROM steps_goaldata", 0);
        ((RoomDatabase) stepsGoalDao.database).assertNotMainThread();
        Cursor cursor = DBUtil.query((RoomDatabase) stepsGoalDao.database, goalQuery, false);
        StepsGoalTable goal;
        try {
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int frequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int targetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target");
            int level1Index = CursorUtil.getColumnIndexOrThrow(cursor, "achievement_level_1");
            int level2Index = CursorUtil.getColumnIndexOrThrow(cursor, "achievement_level_2");
            int lowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lower_threshold");
            int upperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upper_threshold");
            int minIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_limit");
            int maxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_limit");
            // An empty steps goal table leaves goal null, which makes both targets 0 below.
            if (cursor.moveToFirst()) {
                Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                Integer goalId = cursor.isNull(goalIdIndex) ? null : Integer.valueOf(cursor.getInt(goalIdIndex));
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String frequency = cursor.isNull(frequencyIndex) ? null : cursor.getString(frequencyIndex);
                Integer target = cursor.isNull(targetIndex) ? null : Integer.valueOf(cursor.getInt(targetIndex));
                Integer level1 = cursor.isNull(level1Index) ? null : Integer.valueOf(cursor.getInt(level1Index));
                Integer level2 = cursor.isNull(level2Index) ? null : Integer.valueOf(cursor.getInt(level2Index));
                String lowerText = cursor.isNull(lowerIndex) ? null : cursor.getString(lowerIndex);
                Object lower = IdConverter.fromString(lowerText);
                String upperText = cursor.isNull(upperIndex) ? null : cursor.getString(upperIndex);
                Object upper = IdConverter.fromString(upperText);
                String minText = cursor.isNull(minIndex) ? null : cursor.getString(minIndex);
                Object min = IdConverter.fromString(minText);
                String maxText = cursor.isNull(maxIndex) ? null : cursor.getString(maxIndex);
                Object max = IdConverter.fromString(maxText);
                goal = new StepsGoalTable(userId, goalId, type, frequency, target, level1, level2, lower, upper, min, max);
            } else {
                goal = null;
            }
        } finally {
            cursor.close();
            goalQuery.release();
        }
        int goalTarget;
        int minTarget;
        // A null goal or a null target gives 0 for both values, which leads to the zero-division
        // cases handled after the division.
        if (goal != null) {
            if (goal.getTarget() != null) {
                goalTarget = goal.getTarget();
            } else {
                goalTarget = 0;
            }
            if (goal.getTarget() != null) {
                minTarget = goal.getTarget();
            } else {
                minTarget = 0;
            }
        } else {
            minTarget = 0;
            goalTarget = 0;
        }
        StepsDataDao stepsDao = AppDatabase.getInstance().stepsDataDao();
        // The newest steps row is picked by createdAt, as in the staircase card.
        RoomSQLiteQuery stepsQuery = RoomSQLiteQuery.acquire("SELECT * FROM STEPS_DATA ORDER BY createdAt DESC LIMIT 1", 0);
        RoomDatabase database = (RoomDatabase) stepsDao.database;
        database.assertNotMainThread();
        Cursor stepsCursor = DBUtil.query(database, stepsQuery, false, null);
        // item is set only when a row exists, so an empty table leaves it null and falls through
        // to the loader branch.
        DataItem item = null;
        try {
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "createdAt");
            int stepsIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "steps");
            int idIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "id");
            int alertTypeIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "alertType");
            int goalIdIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "goalId");
            int percentageIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "percentage");
            int stepsColorIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "stepsColor");
            int stepsDateIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "stepsDate");
            int targetIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "target");
            int targetColorIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "targetColor");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "userId");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "source");
            int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(stepsCursor, "sourceId");
            if (stepsCursor.moveToFirst()) {
                String createdAt = stepsCursor.isNull(createdAtIndex) ? null : stepsCursor.getString(createdAtIndex);
                String steps = stepsCursor.isNull(stepsIndex) ? null : stepsCursor.getString(stepsIndex);
                Long id = stepsCursor.isNull(idIndex) ? null : Long.valueOf(stepsCursor.getLong(idIndex));
                String alertType = stepsCursor.isNull(alertTypeIndex) ? null : stepsCursor.getString(alertTypeIndex);
                Integer goalId = stepsCursor.isNull(goalIdIndex) ? null : Integer.valueOf(stepsCursor.getInt(goalIdIndex));
                // percentage is read as a primitive double with no isNull check, unlike every
                // other column here.
                double percentage = stepsCursor.getDouble(percentageIndex);
                String stepsColor = stepsCursor.isNull(stepsColorIndex) ? null : stepsCursor.getString(stepsColorIndex);
                String stepsDate = stepsCursor.isNull(stepsDateIndex) ? null : stepsCursor.getString(stepsDateIndex);
                Integer target = stepsCursor.isNull(targetIndex) ? null : Integer.valueOf(stepsCursor.getInt(targetIndex));
                String targetColor = stepsCursor.isNull(targetColorIndex) ? null : stepsCursor.getString(targetColorIndex);
                Integer userId = stepsCursor.isNull(userIdIndex) ? null : Integer.valueOf(stepsCursor.getInt(userIdIndex));
                String source = stepsCursor.isNull(sourceIndex) ? null : stepsCursor.getString(sourceIndex);
                String sourceId = !stepsCursor.isNull(sourceIdIndex) ? stepsCursor.getString(sourceIdIndex) : null;
                item = new DataItem(createdAt, steps, id, alertType, goalId, percentage, stepsColor, stepsDate, target,
                        targetColor, userId, source, sourceId);
            }
        } finally {
            stepsCursor.close();
            stepsQuery.release();
        }
        Context context = host.context;
        // With no steps row, a DashboardLoader runs on its own thread and nothing is inserted.
        if (item == null) {
            DashboardLoader loader = new DashboardLoader(context, 4);
            new Thread(loader).start();
        } else {
            String steps = item.getSteps();
            // Steps follow the same rule as flights: a null or empty steps string counts as zero,
            // and a non-empty one is parsed as a float and truncated, so "1234.7" counts as 1234
            // before its share of the way from 0 to the goal target is taken.
            float progress = (float) (0 - ((steps != null && steps.length() != 0 ? 0 : 1) == 0
                    ? (int) Float.parseFloat(item.getSteps()) : 0)) / (0 - goalTarget);
            // Only the lower bound is clamped: 12000 steps against 10000 give 1.2, stored as 120.
            // A target of 0 gives -Infinity, clamped to 0, or for zero steps NaN, which the int
            // cast turns into 0.
            if (progress < 0.0F) {
                progress = 0.0F;
            }
            long createdAt;
            // A null or blank createdAt becomes 0. Anything else must parse as a long, or
            // NumberFormatException leaves run before the insert.
            if (item.getCreatedAt() != null && !StringsKt.isBlank(item.getCreatedAt())) {
                createdAt = Long.parseLong(item.getCreatedAt());
            } else {
                createdAt = 0L;
            }
            String color = StringUtil.concat("#", Integer.toHexString(ContextCompat.getColor(context, R.color.flight_color) & 0xffffff));
            Long createdAtValue = createdAt;
            // The unit text comes from AppUtils for the key "steps".
            String unit = AppUtils.getLabel(context, "steps");
            // The displayed value is the raw steps text, so "1234.7" shows as stored while
            // progress counts 1234.
            String value = String.valueOf(item.getSteps());
            // Catalog entry 0 supplies the steps card's network mode, option labels and display
            // name.
            int networkMode = MetricCatalog.getNetworkMode(0);
            String optionLabels = MetricCatalog.joinOptionLabels(0);
            String metricName = catalog.getMetricName(0);
            // The progress stored is truncated by the int cast, so 0.4567 becomes 45. The finished
            // model is then inserted through the dashboard DAO.
            DashboardDataModel model = new DashboardDataModel(color, "ic_step", createdAtValue, "steps", 0, unit, value, "", 0,
                    (int) (progress * 100), networkMode, optionLabels, 0, false, metricName, false, null, null, 241664, null);
            ((DashboardDaoImpl) AppDatabase.getInstance().dashboardDao()).insert(model);
        }
    }
}
