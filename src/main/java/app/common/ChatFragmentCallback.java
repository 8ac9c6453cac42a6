/*
 * Reads one kind of record from the app database on whatever thread calls call(), chosen by the
 * mode given to the constructor, with value as the single query argument. Mode 0 returns a mobile
 * configuration value for a key, mode 1 the provider permission with a given name, mode 2 the ICD
 * codes of an encounter, and any other mode the CPT codes of an encounter. Modes 1 and above run
 * their own Room queries. Each acquires a pooled RoomSQLiteQuery, binds value, reads a cursor into
 * model objects, and closes the cursor and releases the query in a finally block. A null value
 * throws before any database work.
 */
package app.common;

import android.database.Cursor;

import app.chat.ChatSocketManager;
import app.database.dao.CptDao;
import app.database.dao.IcdDataDaos;
import app.database.dao.ProviderPermissionDaoImpl;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.encounter.CptResponse;
import com.d2d.mobile.model.encounter.IcdResponse;
import com.d2d.mobile.model.provider_permission.ProviderPermissionItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;

public final class ChatFragmentCallback implements Callable {

    @Override
    public final Object call() {
        int i = this.mode;
        String str = this.value;
        switch (i) {
            case 0: {
                // Mode 0 is handed entirely to the configuration DAO, and its result is returned
                // unchanged.
                Intrinsics.checkNotNullParameter(str, "$param");
                AppApplication appApplication = AppApplication.instance;
                return ChatSocketManager.getAppDatabase().mobileConfigurationDao().getValue(str);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "$permissionName");
                AppApplication appApplication2 = AppApplication.instance;
                ProviderPermissionDaoImpl dao = ChatSocketManager.getAppDatabase().providerDao();
                // One bind slot matches the single placeholder. str is bound at index 1 because
                // SQLite parameters are 1-based.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM providerPermissionTable WHERE permissionName = ?", 1);
                query.bindString(1, str);
                ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
                ProviderPermissionItem item = null;
                try {
                    // Throws IllegalArgumentException if the result lacks either column; because
                    // the lookup is inside the try, the finally still closes and releases.
                    int permissionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissionName");
                    int accessLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessLevel");
                    // Only the first row is read. With no matching row the method returns null,
                    // and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String permissionName = cursor.isNull(permissionNameIndex) ? null : cursor.getString(permissionNameIndex);
                        String accessLevel = cursor.isNull(accessLevelIndex) ? null : cursor.getString(accessLevelIndex);
                        item = new ProviderPermissionItem(permissionName, accessLevel);
                    }
                } finally {
                    // Closing the cursor and then releasing the query returns it to Room's shared
                    // pool, so the query object must not be used after this.
                    cursor.close();
                    query.release();
                }
                return item;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(str, "$enid");
                AppApplication appApplication3 = AppApplication.instance;
                IcdDataDaos dao = (IcdDataDaos) ChatSocketManager.getAppDatabase().entityMarker2();
                // LIKE treats % and _ in the bound id as wildcards, and SQLite's LIKE ignores
                // ASCII case by default, so "ab%" matches every encounter id starting with ab or
                // AB.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM icd_data WHERE encounterid LIKE ?", 1);
                query.bindString(1, str);
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<IcdResponse.InputData> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int longDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "long_description");
                    int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "short_description");
                    int encounterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encounterid");
                    // The list is sized from the row count. An encounter with no rows yields an
                    // empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns map SQL NULL to Java null explicitly, while the id is read
                        // as a plain int.
                        int id = cursor.getInt(idIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                        String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                        String encounterId = cursor.isNull(encounterIdIndex) ? null : cursor.getString(encounterIdIndex);
                        list.add(new IcdResponse.InputData(id, code, longDescription, shortDescription, encounterId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "$enid");
                AppApplication appApplication4 = AppApplication.instance;
                CptDao dao = ChatSocketManager.getAppDatabase().cptDao();
                // Follows the same pattern as mode 2, against cpt_data, with one description
                // column in place of the long and short ones.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cpt_data WHERE encounterid LIKE ?", 1);
                query.bindString(1, str);
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<CptResponse.InputData> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int encounterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encounterid");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String encounterId = cursor.isNull(encounterIdIndex) ? null : cursor.getString(encounterIdIndex);
                        list.add(new CptResponse.InputData(id, code, description, encounterId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }
    }

    /**
     * mode selects the query (0 config, 1 permission, 2 ICD, anything else CPT), and value is its
     * bound argument.
     */
    public ChatFragmentCallback(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    public final int mode;
    public final String value;
}
