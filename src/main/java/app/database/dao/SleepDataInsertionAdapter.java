/*
 * Binds a SleepDataResponse1.InputData to Room's insert statement for sleep_data. createQuery
 * supplies an INSERT OR REPLACE with 17 placeholders, and bind fills them in that statement's
 * column order, writing SQL NULL for each null field. Room's EntityInsertionAdapter uses
 * createQuery to prepare the statement and calls bind once for each entity inserted.
 * SleepDataDaoImpl builds this adapter, passing itself and its database.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.d2d.mobile.model.sleep.Stages;
import com.google.gson.Gson;
import gson.types.StagesListTypeA;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import java.util.List;

public final class SleepDataInsertionAdapter extends EntityInsertionAdapter {
    public final SleepDataDaoImpl sleepDataDao;

    /**
     * Placeholder n matches the n-th column in createQuery. For example, 7 is total_sleep_minutes
     * and 14 is id, so reordering that column list means renumbering every bind below.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not an InputData makes this cast throw ClassCastException.
        final SleepDataResponse1.InputData inputData = (SleepDataResponse1.InputData)entity;
        if (inputData.is_deleted() == null) {
            statement.bindNull(1);
        }
        else {
            // SupportSQLiteStatement binds integers only as long, so each Integer field is unboxed
            // and widened after its null check.
            statement.bindLong(1, (long)inputData.is_deleted());
        }
        if (inputData.getDeleted_at() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, inputData.getDeleted_at());
        }
        if (inputData.getGoalId() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindLong(3, (long)inputData.getGoalId());
        }
        if (inputData.getUserId() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindLong(4, (long)inputData.getUserId());
        }
        if (inputData.getClient_id() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, inputData.getClient_id());
        }
        if (inputData.getSource() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, inputData.getSource());
        }
        if (inputData.getTotal_sleep_minutes() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindLong(7, (long)inputData.getTotal_sleep_minutes());
        }
        if (inputData.getStart_date() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, inputData.getStart_date());
        }
        if (inputData.getEnd_date() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, inputData.getEnd_date());
        }
        if (inputData.getSleep_date() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, inputData.getSleep_date());
        }
        if (inputData.getCreatedAt() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, inputData.getCreatedAt());
        }
        if (inputData.getUpdatedAt() == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, inputData.getUpdatedAt());
        }
        if (inputData.getTotal_inbed_minutes() == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindLong(13, (long)(int)inputData.getTotal_inbed_minutes());
        }
        if (inputData.getId() == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, inputData.getId());
        }
        if (inputData.getTarget() == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindLong(15, (long)inputData.getTarget());
        }
        if (inputData.getSleepColor() == null) {
            statement.bindNull(16);
        }
        else {
            statement.bindString(16, inputData.getSleepColor());
        }
        // Stages is the one field not stored as it is. The list is serialized to JSON with Gson
        // using the StagesListTypeA type token, so an empty list is stored as "[]" and a null list
        // as SQL NULL.
        final List<Stages> stages = inputData.getStages();
        String stagesJson;
        if (stages == null) {
            stagesJson = null;
        }
        else {
            stagesJson = new Gson().toJson(stages, new StagesListTypeA().getType());
        }
        if (stagesJson == null) {
            statement.bindNull(17);
            // Returning here keeps the bindString below for non-null JSON only.
            return;
        }
        statement.bindString(17, stagesJson);
    }

    public SleepDataInsertionAdapter(final SleepDataDaoImpl sleepDataDao, final RoomDatabase database) {
        super(database);
        this.sleepDataDao = sleepDataDao;
    }

    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, a new row that conflicts with a stored one on a unique or
        // primary-key constraint makes SQLite delete the stored row and insert the new one. A
        // repeated record then overwrites the old one instead of failing.
        return "INSERT OR REPLACE INTO `sleep_data` (`is_deleted`,`deleted_at`,`goalId`,`userId`,`client_id`,`source`,`total_sleep_minutes`,`start_date`,`end_date`,`sleep_date`,`createdAt`,`updatedAt`,`total_inbed_minutes`,`id`,`target`,`sleepColor`,`stages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
