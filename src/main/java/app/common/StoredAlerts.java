package app.common;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.d2d.mobile.model.alert.AllAlert;
import com.d2d.mobile.model.alert.MyAlert;

import java.util.ArrayList;

/**
 * The alerts stored for the alert pages, read the way Room reads the tables: all_alerts (every
 * alert of the practice, AlertsViewModel) and my_alerts (the alerts of the provider's assigned
 * patients, AssignedPatientsViewModel). Both tables have the same 24 columns, in the order of the
 * two models' constructors.
 */
public final class StoredAlerts {
    private static final String[] COLUMNS = {"id", "alert_type", "alert_category", "alert_text", "alert_data",
            "sub_type", "user_id", "type", "record_id", "alert_status", "consecutive_alert", "comment",
            "comment_created_at", "comment_created_by", "comment_updated_at", "comment_updated_by", "created_by",
            "updated_by", "created_at", "deleted_at", "updated_at", "user_first_name", "user_last_name", "user_photo"};

    private StoredAlerts() {
    }

    /** Every row of all_alerts, in table order. */
    public static ArrayList<AllAlert> allAlerts(RoomDatabase database) {
        ArrayList<AllAlert> alerts = new ArrayList<>();
        for (Object[] v : readRows(database, "SELECT * FROM all_alerts")) {
            alerts.add(new AllAlert((Integer) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                    (String) v[5], (Integer) v[6], (String) v[7], (Integer) v[8], (Integer) v[9], (Integer) v[10],
                    (String) v[11], (String) v[12], (String) v[13], (String) v[14], (String) v[15], (String) v[16],
                    (String) v[17], (String) v[18], (String) v[19], (String) v[20], (String) v[21], (String) v[22],
                    (String) v[23]));
        }
        return alerts;
    }

    /** Every row of my_alerts, in table order. */
    public static ArrayList<MyAlert> myAlerts(RoomDatabase database) {
        ArrayList<MyAlert> alerts = new ArrayList<>();
        for (Object[] v : readRows(database, "SELECT * FROM my_alerts")) {
            alerts.add(new MyAlert((Integer) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                    (String) v[5], (Integer) v[6], (String) v[7], (Integer) v[8], (Integer) v[9], (Integer) v[10],
                    (String) v[11], (String) v[12], (String) v[13], (String) v[14], (String) v[15], (String) v[16],
                    (String) v[17], (String) v[18], (String) v[19], (String) v[20], (String) v[21], (String) v[22],
                    (String) v[23]));
        }
        return alerts;
    }

    /** The rows of a query over one of the two tables; INTEGER columns as Integer, the rest as String, NULL as null. */
    private static ArrayList<Object[]> readRows(RoomDatabase database, String sql) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int[] index = new int[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                index[i] = CursorUtil.getColumnIndexOrThrow(cursor, COLUMNS[i]);
            }
            ArrayList<Object[]> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[COLUMNS.length];
                for (int i = 0; i < COLUMNS.length; i++) {
                    if (cursor.isNull(index[i])) {
                        row[i] = null;
                    } else if (isIntegerColumn(i)) {
                        row[i] = cursor.getInt(index[i]);
                    } else {
                        row[i] = cursor.getString(index[i]);
                    }
                }
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    private static boolean isIntegerColumn(int column) {
        return column == 0 || column == 6 || column == 8 || column == 9 || column == 10;
    }
}
