/*
 * Returns one value per kind when called, so a single Callable type can back many deferred
 * lookups. Most kinds read from the database returned by ChatSocketManager.getAppDatabase(),
 * either through a DAO method or, for kinds 3, 8 and 9, through a whole-table query mapped row by
 * row here. The remaining kinds return fixed values: new empty lists, a ProviderResponse of nulls,
 * null, or the local host address. The class keeps no state besides kind, so each call repeats its
 * lookup.
 */
package app.common;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import app.chat.ChatSocketManager;

import app.database.dao.AlertStatusDaoImpl;
import app.database.dao.ChatTemplateDaoImpl;
import app.database.dao.ConsentStore;
import app.database.dao.EncounterTemplateDaoImpl;
import app.database.dao.NoteCategoryDao;
import app.database.dao.ProviderPermissionDaoImpl;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.appointments.provider.ProviderResponse;
import com.d2d.mobile.model.consent.ConsentItem;
import com.d2d.mobile.model.note.AlertStatusResponse;
import com.d2d.mobile.model.provider_permission.ProviderPermissionItem;
import com.d2d.mobile.model.user_login.LoginData;

import food.ui.PostListViewModel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

// Callable whose result is chosen by kind
public final class ValueSupplier implements Callable {

    @Override
    public Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                AppApplication application = AppApplication.instance;
                LoginData data = ChatSocketManager.getAppDatabase().loginDao().getLoginData();
                // Returns the stored login id as text, or "" when there is no login row, no id, or
                // an id of 0. Example: id 42 gives "42" and id 0 gives "".
                if ((data != null ? data.getId() : null) != null) {
                    Integer id = data.getId();
                    if (id == null || id.intValue() != 0) {
                        return String.valueOf(data.getId());
                    }
                }

                return "";
            case 1:
                application = AppApplication.instance;
                // The key is passed as is; what comes back for a missing key is decided by the
                // DAO.
                return ChatSocketManager.getAppDatabase().mobileConfigurationDao().getValue("age_limit_of_birth");
            case 2:
                application = AppApplication.instance;
                return ChatSocketManager.getAppDatabase().calendarDao().getDefaultCalendar();
            case 3: {
                application = AppApplication.instance;
                ProviderPermissionDaoImpl permissionDao = ChatSocketManager.getAppDatabase().providerDao();
                // Kinds 3, 8 and 9 query the whole table with no WHERE clause and return every row
                // in cursor order. The cursor is closed and the query released in finally even if
                // mapping throws.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM providerPermissionTable", 0);
                ((RoomDatabase) permissionDao.database).assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query((RoomDatabase) permissionDao.database, query, false, null);
                ArrayList list;
                try {
                    int permissionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissionName");
                    int accessLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessLevel");
                    // The list is presized to the row count; an empty table gives an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Null columns stay null in the item rather than becoming empty strings.
                        String permissionName = cursor.isNull(permissionNameIndex) ? null : cursor.getString(permissionNameIndex);
                        String accessLevel = cursor.isNull(accessLevelIndex) ? null : cursor.getString(accessLevelIndex);
                        list.add(new ProviderPermissionItem(permissionName, accessLevel));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
            case 4:
                // Kinds 4 and 6 return a new ProviderResponse with all three fields null, without
                // reading the database.
                return new ProviderResponse(null, null, null);
            case 5:
                application = AppApplication.instance;
                return ChatSocketManager.getAppDatabase().locationDao().getAllLocations();
            case 6:
                return new ProviderResponse(null, null, null);
            case 7:
                // Each empty-list kind returns a new mutable ArrayList on every call, so a caller
                // that adds to it does not affect other calls.
                return new ArrayList();
            case 8: {
                application = AppApplication.instance;
                ConsentStore consentDao = ChatSocketManager.getAppDatabase().consentStore();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM consent", 0);
                ((RoomDatabase) consentDao.database).assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query((RoomDatabase) consentDao.database, query, false, null);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int mandatoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
                    int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read as a plain int without a null check, unlike the nullable
                        // columns that follow.
                        int consentId = cursor.getInt(idIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        Integer mandatoryValue;
                        if (cursor.isNull(mandatoryIndex)) {
                            mandatoryValue = null;
                        } else {
                            mandatoryValue = cursor.getInt(mandatoryIndex);
                        }
                        // mandatory is stored as an integer: null stays null, 0 becomes false, and
                        // any other value becomes true; for example, 2 gives true.
                        Boolean mandatory = mandatoryValue == null ? null : Boolean.valueOf(mandatoryValue.intValue() != 0);
                        Integer createdBy = cursor.isNull(createdByIndex) ? null : Integer.valueOf(cursor.getInt(createdByIndex));
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        Integer languageId = cursor.isNull(languageIdIndex) ? null : Integer.valueOf(cursor.getInt(languageIdIndex));
                        // isChecked has no null branch and is true for any non-zero value.
                        boolean isChecked = cursor.getInt(isCheckedIndex) != 0;
                        list.add(new ConsentItem(consentId, type, mandatory, createdBy, title, path, languageId, isChecked));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
            case 9: {
                application = AppApplication.instance;
                AlertStatusDaoImpl alertStatusDao = (AlertStatusDaoImpl) ChatSocketManager.getAppDatabase().alertStatusDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alert_status", 0);
                RoomDatabase database = alertStatusDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList list;
                try {
                    int alertStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert_status_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int alertStatusId = cursor.getInt(alertStatusIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        list.add(new AlertStatusResponse.InputData(alertStatusId, name, type));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
            case 10:
                application = AppApplication.instance;
                // Kinds 10 and 15 make the same call, as do kinds 16 and 20; they differ only in
                // kind.
                return ((NoteCategoryDao) ChatSocketManager.getAppDatabase().noteCategoryDao()).getAll();
            case 11:
                application = AppApplication.instance;
                return ((EncounterTemplateDaoImpl) ChatSocketManager.getAppDatabase().encounterTemplateDao()).getAllEncounterTemplates();
            case 12:
                return new ArrayList();
            case 13:
                return new ArrayList();
            case 14:
                application = AppApplication.instance;
                return ((ChatTemplateDaoImpl) ChatSocketManager.getAppDatabase().chatTemplateDao()).getAll();
            case 15:
                application = AppApplication.instance;
                return ((NoteCategoryDao) ChatSocketManager.getAppDatabase().noteCategoryDao()).getAll();
            case 16:
                application = AppApplication.instance;
                return ChatSocketManager.getAppDatabase().calendarDao().getCalendarList();
            case 17:
                return new ArrayList();
            case 18:
                application = AppApplication.instance;
                // Kinds 18 and 19 delegate to StoredAlerts and pass it the same database instance.
                return StoredAlerts.allAlerts(ChatSocketManager.getAppDatabase());
            case 19:
                application = AppApplication.instance;
                return StoredAlerts.myAlerts(ChatSocketManager.getAppDatabase());
            case 20:
                application = AppApplication.instance;
                return ChatSocketManager.getAppDatabase().calendarDao().getCalendarList();
            case 21:
                MutableLiveData liveData = PostListViewModel.sharedLiveData;
                return new ArrayList();
            case 22:
                return new ArrayList();
            case 23:
                // InetAddress.getLocalHost may block on name resolution and throws
                // UnknownHostException when the host name cannot be resolved.
                return InetAddress.getLocalHost();
            case 24:
                // Kinds 24 and 25 return null, so callers of these kinds must accept a null
                // result.
                return null;
            case 25:
                return null;
            case 26:
                return new ArrayList();
            default:
                // No caller builds a kind above the listed cases (the decompiler merged a Sentry
                // Android internal supplier in here, which is not served).
                throw new IllegalArgumentException("no value of kind " + this.kind);
        }
    }

    /**
     * kind is fixed here and not checked; a kind with no case fails only when call runs.
     */
    public ValueSupplier(final int kind) {
        this.kind = kind;
    }
    public final int kind;
}
