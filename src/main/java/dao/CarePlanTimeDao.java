package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.d2d.mobile.base.model.TimeGroup;
import com.d2d.mobile.model.CarePlanTimeModel;

/** The reminder times of the care-plan groups (table time, one row per time of a group). */
public final class CarePlanTimeDao {
    public final RoomDatabase database;

    public CarePlanTimeDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The latest time of the care-plan group a child belongs to (the child's parent id), or null
     * when the group has no stored time.
     */
    public CarePlanTimeModel getByUserId(int groupId) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query("SELECT * FROM `time` WHERE `groupId` = ? ORDER BY `timeStamp` DESC LIMIT 1",
                new Object[]{String.valueOf(groupId)});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            CarePlanTimeModel model = new CarePlanTimeModel();
            model.setTimeGroup(RowReader.read(cursor, TimeGroup.class));
            return model;
        } finally {
            cursor.close();
        }
    }
}
