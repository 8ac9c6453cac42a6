/*
 * Binds one staircase data response to an INSERT OR REPLACE into staircase_data, so a row that
 * conflicts with an existing key replaces it. All eleven values are nullable, and each binds NULL
 * when absent.
 */
package app.database.dao;

import com.d2d.mobile.model.staircaseData.StaircaseDataResponse;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StaircaseDataInsertStatement extends EntityInsertionAdapter {
    public StaircaseDataInsertStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `staircase_data` (`createdAt`,`goalId`,`id`,`percentage`,`source`,`staircase`,`staircaseDate`,`target`,`userId`,`staircaseColor`,`sourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Parameters 1 to 11 follow the column list in the query. Changing one side without the
        // other stores values in the wrong columns.
        StaircaseDataResponse.InputData inputData = (StaircaseDataResponse.InputData) obj;
        if (inputData.getCreatedAt() == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, inputData.getCreatedAt());
        }
        if (inputData.getGoalId() == null) {
            sqlStatement.bindNull(2);
        } else {
            // Integer fields such as goalId, id, target and userId are unboxed and bound as longs.
            // For example, a goalId of 7 binds 7, and a null goalId binds NULL.
            sqlStatement.bindLong(2, inputData.getGoalId().intValue());
        }
        if (inputData.getId() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindLong(3, inputData.getId().intValue());
        }
        if (inputData.getPercentage() == null) {
            sqlStatement.bindNull(4);
        } else {
            // percentage is the only value bound as a double.
            sqlStatement.bindDouble(4, inputData.getPercentage());
        }
        if (inputData.getSource() == null) {
            sqlStatement.bindNull(5);
        } else {
            // Text fields, including createdAt and staircaseDate, are bound exactly as given, with
            // no parsing or reformatting.
            sqlStatement.bindString(5, inputData.getSource());
        }
        if (inputData.getStaircase() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, inputData.getStaircase());
        }
        if (inputData.getStaircaseDate() == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, inputData.getStaircaseDate());
        }
        if (inputData.getTarget() == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindLong(8, inputData.getTarget().intValue());
        }
        if (inputData.getUserId() == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindLong(9, inputData.getUserId().intValue());
        }
        if (inputData.getStaircaseColor() == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindString(10, inputData.getStaircaseColor());
        }
        if (inputData.getSourceId() == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindString(11, inputData.getSourceId());
        }
    }
}
