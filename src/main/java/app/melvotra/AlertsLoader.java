/*
 * Reads one patient's stored alerts from the local Room database as a Callable, which
 * PatientStatusViewModel.loadAlerts runs through Observable.fromCallable on the io scheduler. The
 * constructor captures the skip flag, the patient id and the view model. call() reads the view
 * model's alertStatus at that moment and binds it with the patient id into a query on
 * patient_alerts. It then turns every matching row into an Alert. When skipCache is true no query
 * runs, and the next step in the chain receives an empty list.
 */
package app.melvotra;

import com.d2d.mobile.database.AppDatabase;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.database.dao.PatientAlertsDao;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.alert.Alert;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() is typed to return Object; it returns an ArrayList of Alert, which may
 * be empty, or throws.
 */
public final class AlertsLoader implements Callable {
    public final boolean skipCache;
    public final String patientId;
    public final PatientStatusViewModel viewModel;

    public AlertsLoader(boolean skipCache, String patientId, PatientStatusViewModel patientStatusViewModel) {
        this.skipCache = skipCache;
        this.patientId = patientId;
        this.viewModel = patientStatusViewModel;
    }

    @Override
    public final Object call() {
        String patientId = this.patientId;
        // Both checks throw a NullPointerException at call time, before any database work, if the
        // loader was built with a null patient id or view model.
        Intrinsics.checkNotNullParameter(patientId, "$patientId");
        PatientStatusViewModel patientStatusViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(patientStatusViewModel, "this$0");
        // Skipping the local cache yields an empty list.
        if (!this.skipCache) {
            AppApplication appApplication = AppApplication.instance;
            PatientAlertsDao alertDao = AppDatabase.getInstance().allergyDao();
            // The status filter is read from the view model when the query runs, not when the
            // loader was built, so a change to alertStatus between the two is picked up.
            int alertStatus = patientStatusViewModel.alertStatus;
            // Dereferences the DAO, so a null DAO fails here with a NullPointerException rather
            // than inside the query.
            alertDao.getClass();
            // The 2 is the number of ? placeholders, and bind positions start at 1, so position 1
            // is alert_status and position 2 is user_id. The statement comes from Room's shared
            // pool and must be released once the cursor is done.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM patient_alerts WHERE alert_status = ? AND user_id = ?", 2);
            statement.bindLong(1, alertStatus);
            statement.bindString(2, patientId);
            RoomDatabase database = (RoomDatabase) alertDao.__db;
            // Room's guard, which throws if this blocking read is made from inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction();
            // The cursor is not copied into memory, and the query takes no cancellation signal.
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                // Each lookup throws IllegalArgumentException if the result lacks the column, so a
                // schema missing any of these nineteen columns fails before the first row is read.
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int alertCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert_category");
                int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                int alertTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert_type");
                int alertDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert_data");
                int alertTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert_text");
                int subTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_type");
                int alertText2Index = CursorUtil.getColumnIndexOrThrow(cursor, "alert_text2");
                int alertStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert_status");
                int consecutiveAlertIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consecutive_alert");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                int commentCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment_created_at");
                int commentUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment_updated_at");
                int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                int commenterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commenter");
                // Sized to the row count, so adding every row needs no resizing.
                ArrayList arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A SQL NULL in any column becomes a Java null rather than an empty string or
                    // 0, so any Alert field can be null.
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String alertCategory = cursor.isNull(alertCategoryIndex) ? null : cursor.getString(alertCategoryIndex);
                    Integer recordId = cursor.isNull(recordIdIndex) ? null : Integer.valueOf(cursor.getInt(recordIdIndex));
                    String alertType = cursor.isNull(alertTypeIndex) ? null : cursor.getString(alertTypeIndex);
                    String alertData = cursor.isNull(alertDataIndex) ? null : cursor.getString(alertDataIndex);
                    String alertText = cursor.isNull(alertTextIndex) ? null : cursor.getString(alertTextIndex);
                    String subType = cursor.isNull(subTypeIndex) ? null : cursor.getString(subTypeIndex);
                    String alertText2 = cursor.isNull(alertText2Index) ? null : cursor.getString(alertText2Index);
                    Integer alertStatusValue = cursor.isNull(alertStatusIndex) ? null : Integer.valueOf(cursor.getInt(alertStatusIndex));
                    Integer consecutiveAlert = cursor.isNull(consecutiveAlertIndex) ? null : Integer.valueOf(cursor.getInt(consecutiveAlertIndex));
                    Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                    Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                    String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                    String priority = cursor.isNull(priorityIndex) ? null : cursor.getString(priorityIndex);
                    String commentCreatedAt = cursor.isNull(commentCreatedAtIndex) ? null : cursor.getString(commentCreatedAtIndex);
                    String commentUpdatedAt = cursor.isNull(commentUpdatedAtIndex) ? null : cursor.getString(commentUpdatedAtIndex);
                    String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                    // The arguments must stay in the order of Alert's constructor; commenter is
                    // read inline as the last one.
                    arrayList.add(new Alert(type, alertCategory, recordId, alertType, alertData, alertText, subType, alertText2, alertStatusValue, consecutiveAlert, userId, id, createdAt, comment, priority, commentCreatedAt, commentUpdatedAt, deletedAt, cursor.isNull(commenterIndex) ? null : cursor.getString(commenterIndex)));
                }
                return arrayList;
            } finally {
                cursor.close();
                statement.release();
            }
        }
        return new ArrayList<>();
    }
}
