package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.d2d.mobile.base.model.Children;
import java.util.List;

/** The care-plan children (table children): the exercises/vitals of a care-plan group. */
public final class ChildrenDao {
    public final RoomDatabase database;

    public ChildrenDao(RoomDatabase database) {
        this.database = database;
    }

    /** The children of one sub-type (the vital a care-plan entry asks for). */
    public List<Children> getBySubType(String subType) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query("SELECT * FROM `children` WHERE `subtype` = ?", new Object[]{subType});
        try {
            return RowReader.readAll(cursor, Children.class);
        } finally {
            cursor.close();
        }
    }
}
