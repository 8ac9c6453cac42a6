/*
 * Runs a prepared Room query for app device rows and turns the result into AppDevices objects, as
 * a Callable so the read can be handed to whatever executes it. The kind field, fixed at
 * construction, picks the shape of the result: call() returns one AppDevices or null for kind 0,
 * and for any other kind it delegates to queryDevices(), which builds a list from every row. Each
 * path reads through holder.database and resolves all sixteen columns by name before touching any
 * row. Each path also closes its cursor in a finally block. The query statement is held for the
 * object's life and released in finalize().
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.database.table.AppDevices;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class AppDevicesQuery implements Callable {
    /**
     * Selects the result shape: 0 gives a single object from call(), and any other value, 1
     * included, gives a list; cleanup in finalize() is the same whatever the value.
     */
    public final int kind;
    /**
     * Supplies the database the query runs on; its database field is cast to RoomDatabase on every
     * read, so it must hold one.
     */
    public final AppDevicesDao holder;
    /**
     * The bound statement this callable executes; it is released back to Room in finalize(), so it
     * belongs to this object once passed in.
     */
    public final RoomSQLiteQuery query;

    /**
     * Reads every row of the result into a new list of AppDevices, in cursor order; an empty
     * result gives an empty list, never null. The default and case 1 branches are identical, so
     * the kind value does not change the outcome here.
     */
    public final ArrayList queryDevices() {
        switch (kind) {
            default: {
                // Runs the statement on the holder's database; the cursor is closed in the finally
                // block below whether mapping succeeds or throws.
                Cursor cursor = DBUtil.query((RoomDatabase) holder.database, query, false);
                try {
                    // Each column is resolved by name once, before the loop; if the result lacks
                    // any of these sixteen names, getColumnIndexOrThrow throws and no list is
                    // returned.
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleCol = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subTitleCol = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int connectedDateCol = CursorUtil.getColumnIndexOrThrow(cursor, "connected_date");
                    int isConnectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "is_connected");
                    int lastCheckedCol = CursorUtil.getColumnIndexOrThrow(cursor, "last_checked");
                    int lastSyncCol = CursorUtil.getColumnIndexOrThrow(cursor, "last_sync");
                    int refreshTokenCol = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
                    int secretCol = CursorUtil.getColumnIndexOrThrow(cursor, "secret");
                    int tokenCol = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int userIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int isGroupedCol = CursorUtil.getColumnIndexOrThrow(cursor, "is_grouped");
                    int vitalTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "vital_type");
                    int typeCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int manufacturerIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_id");
                    // Capacity is presized to the row count, so the list does not grow while rows
                    // are added.
                    ArrayList devices = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // the first included, and the loop stops when rows run out.
                    while (cursor.moveToNext()) {
                        // id, icon and user_id are read as plain int with no null check, unlike
                        // the text and nullable integer columns.
                        int idValue = cursor.getInt(idCol);
                        // Text columns keep SQL NULL as Java null rather than turning it into an
                        // empty string.
                        String titleValue = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                        String subTitleValue = cursor.isNull(subTitleCol) ? null : cursor.getString(subTitleCol);
                        int iconValue = cursor.getInt(iconCol);
                        String connectedDateValue = cursor.isNull(connectedDateCol) ? null : cursor.getString(connectedDateCol);
                        // is_connected is a two-state flag: any non-zero value, for example 1 or
                        // 2, becomes true, and 0 becomes false.
                        boolean isConnectedValue = cursor.getInt(isConnectedCol) != 0;
                        String lastCheckedValue = cursor.isNull(lastCheckedCol) ? null : cursor.getString(lastCheckedCol);
                        String lastSyncValue = cursor.isNull(lastSyncCol) ? null : cursor.getString(lastSyncCol);
                        String refreshTokenValue = cursor.isNull(refreshTokenCol) ? null : cursor.getString(refreshTokenCol);
                        String secretValue = cursor.isNull(secretCol) ? null : cursor.getString(secretCol);
                        String tokenValue = cursor.isNull(tokenCol) ? null : cursor.getString(tokenCol);
                        int userIdValue = cursor.getInt(userIdCol);
                        // is_grouped keeps three states: NULL stays null, 0 becomes false, and any
                        // other number becomes true, so a stored 3 maps to Boolean.TRUE.
                        Integer isGroupedFlag = cursor.isNull(isGroupedCol) ? null : Integer.valueOf(cursor.getInt(isGroupedCol));
                        Boolean isGroupedValue;
                        if (isGroupedFlag == null) {
                            isGroupedValue = null;
                        } else {
                            isGroupedValue = isGroupedFlag.intValue() != 0;
                        }
                        String vitalTypeValue = cursor.isNull(vitalTypeCol) ? null : cursor.getString(vitalTypeCol);
                        // device_type and manufacturer_id are boxed so NULL survives as null
                        // instead of collapsing to 0.
                        Integer deviceTypeValue = cursor.isNull(typeCol) ? null : Integer.valueOf(cursor.getInt(typeCol));
                        Integer manufacturerIdValue = cursor.isNull(manufacturerIdCol) ? null : Integer.valueOf(cursor.getInt(manufacturerIdCol));
                        // Argument order must match the AppDevices constructor exactly; several
                        // neighbouring String and Integer parameters share a type, so swapping two
                        // of them would still compile.
                        AppDevices item = new AppDevices(idValue, titleValue, subTitleValue, iconValue, connectedDateValue, isConnectedValue, lastCheckedValue, lastSyncValue, refreshTokenValue, secretValue, tokenValue, userIdValue, isGroupedValue, vitalTypeValue, deviceTypeValue, manufacturerIdValue);
                        devices.add(item);
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // before the caller gets the list.
                    return devices;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as the default branch; a change to the column set or to a conversion
            // has to be made in both.
            case 1: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.database, query, false);
                try {
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleCol = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subTitleCol = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int connectedDateCol = CursorUtil.getColumnIndexOrThrow(cursor, "connected_date");
                    int isConnectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "is_connected");
                    int lastCheckedCol = CursorUtil.getColumnIndexOrThrow(cursor, "last_checked");
                    int lastSyncCol = CursorUtil.getColumnIndexOrThrow(cursor, "last_sync");
                    int refreshTokenCol = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
                    int secretCol = CursorUtil.getColumnIndexOrThrow(cursor, "secret");
                    int tokenCol = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int userIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int isGroupedCol = CursorUtil.getColumnIndexOrThrow(cursor, "is_grouped");
                    int vitalTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "vital_type");
                    int typeCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int manufacturerIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_id");
                    ArrayList devices = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int idValue = cursor.getInt(idCol);
                        String titleValue = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                        String subTitleValue = cursor.isNull(subTitleCol) ? null : cursor.getString(subTitleCol);
                        int iconValue = cursor.getInt(iconCol);
                        String connectedDateValue = cursor.isNull(connectedDateCol) ? null : cursor.getString(connectedDateCol);
                        boolean isConnectedValue = cursor.getInt(isConnectedCol) != 0;
                        String lastCheckedValue = cursor.isNull(lastCheckedCol) ? null : cursor.getString(lastCheckedCol);
                        String lastSyncValue = cursor.isNull(lastSyncCol) ? null : cursor.getString(lastSyncCol);
                        String refreshTokenValue = cursor.isNull(refreshTokenCol) ? null : cursor.getString(refreshTokenCol);
                        String secretValue = cursor.isNull(secretCol) ? null : cursor.getString(secretCol);
                        String tokenValue = cursor.isNull(tokenCol) ? null : cursor.getString(tokenCol);
                        int userIdValue = cursor.getInt(userIdCol);
                        Integer isGroupedFlag = cursor.isNull(isGroupedCol) ? null : Integer.valueOf(cursor.getInt(isGroupedCol));
                        Boolean isGroupedValue;
                        if (isGroupedFlag == null) {
                            isGroupedValue = null;
                        } else {
                            isGroupedValue = isGroupedFlag.intValue() != 0;
                        }
                        String vitalTypeValue = cursor.isNull(vitalTypeCol) ? null : cursor.getString(vitalTypeCol);
                        Integer deviceTypeValue = cursor.isNull(typeCol) ? null : Integer.valueOf(cursor.getInt(typeCol));
                        Integer manufacturerIdValue = cursor.isNull(manufacturerIdCol) ? null : Integer.valueOf(cursor.getInt(manufacturerIdCol));
                        AppDevices item = new AppDevices(idValue, titleValue, subTitleValue, iconValue, connectedDateValue, isConnectedValue, lastCheckedValue, lastSyncValue, refreshTokenValue, secretValue, tokenValue, userIdValue, isGroupedValue, vitalTypeValue, deviceTypeValue, manufacturerIdValue);
                        devices.add(item);
                    }
                    return devices;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns Object so one callable can serve both result types; callers cast to AppDevices or to
     * ArrayList according to kind.
     */
    @Override
    public final Object call() {
        // Kind 0 reads a single device; every other kind reads the whole list.
        switch (kind) {
            case 0: {
                // Kind 0 runs the same statement and resolves the same columns, but reads only the
                // first row.
                Cursor cursor = DBUtil.query((RoomDatabase) holder.database, query, false);
                try {
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleCol = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subTitleCol = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int connectedDateCol = CursorUtil.getColumnIndexOrThrow(cursor, "connected_date");
                    int isConnectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "is_connected");
                    int lastCheckedCol = CursorUtil.getColumnIndexOrThrow(cursor, "last_checked");
                    int lastSyncCol = CursorUtil.getColumnIndexOrThrow(cursor, "last_sync");
                    int refreshTokenCol = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
                    int secretCol = CursorUtil.getColumnIndexOrThrow(cursor, "secret");
                    int tokenCol = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int userIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int isGroupedCol = CursorUtil.getColumnIndexOrThrow(cursor, "is_grouped");
                    int vitalTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "vital_type");
                    int typeCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int manufacturerIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_id");
                    // moveToFirst is false on an empty result, which makes the method return null;
                    // rows after the first are ignored.
                    if (cursor.moveToFirst()) {
                        int idValue = cursor.getInt(idCol);
                        String titleValue = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                        String subTitleValue = cursor.isNull(subTitleCol) ? null : cursor.getString(subTitleCol);
                        int iconValue = cursor.getInt(iconCol);
                        String connectedDateValue = cursor.isNull(connectedDateCol) ? null : cursor.getString(connectedDateCol);
                        boolean isConnectedValue = cursor.getInt(isConnectedCol) != 0;
                        String lastCheckedValue = cursor.isNull(lastCheckedCol) ? null : cursor.getString(lastCheckedCol);
                        String lastSyncValue = cursor.isNull(lastSyncCol) ? null : cursor.getString(lastSyncCol);
                        String refreshTokenValue = cursor.isNull(refreshTokenCol) ? null : cursor.getString(refreshTokenCol);
                        String secretValue = cursor.isNull(secretCol) ? null : cursor.getString(secretCol);
                        String tokenValue = cursor.isNull(tokenCol) ? null : cursor.getString(tokenCol);
                        int userIdValue = cursor.getInt(userIdCol);
                        Integer isGroupedFlag = cursor.isNull(isGroupedCol) ? null : Integer.valueOf(cursor.getInt(isGroupedCol));
                        // Same three-state is_grouped mapping as the list path, written as one
                        // conditional expression.
                        Boolean isGroupedValue = isGroupedFlag == null ? null : Boolean.valueOf(isGroupedFlag.intValue() != 0);
                        String vitalTypeValue = cursor.isNull(vitalTypeCol) ? null : cursor.getString(vitalTypeCol);
                        Integer deviceTypeValue = cursor.isNull(typeCol) ? null : Integer.valueOf(cursor.getInt(typeCol));
                        // manufacturer_id starts null and is set only when the column holds a
                        // value; the int from getInt is boxed on assignment.
                        Integer manufacturerIdValue = null;
                        if (!cursor.isNull(manufacturerIdCol)) {
                            manufacturerIdValue = cursor.getInt(manufacturerIdCol);
                        }
                        AppDevices device = new AppDevices(idValue, titleValue, subTitleValue, iconValue, connectedDateValue, isConnectedValue, lastCheckedValue, lastSyncValue, refreshTokenValue, secretValue, tokenValue, userIdValue, isGroupedValue, vitalTypeValue, deviceTypeValue, manufacturerIdValue);
                        return device;
                    } else return null;
                } finally {
                    // Runs after either return, closing the cursor for both the found and the
                    // not-found case.
                    cursor.close();
                }
            }
            // This empty case falls out of the switch to the shared queryDevices() call below, the
            // same path taken by every kind other than 0.
            case 1: {
            }
        }
        // Reached for every kind except 0; queryDevices() opens and closes its own cursor.
        return queryDevices();
    }

    /**
     * Both branches release the statement, so the kind value does not affect cleanup; release
     * returns a RoomSQLiteQuery to Room's shared pool for reuse.
     */
    @Override
    public final void finalize() {
        // Releases the query statement when this callable is collected.
        switch (kind) {
            default: {
                query.release();
                return;
            }
            case 1: {
                query.release();
                return;
            }
        }
    }

    /**
     * Stores the three inputs unchanged; queryKind is not checked, so any int is accepted and
     * takes the list path unless it is 0.
     */
    public AppDevicesQuery(AppDevicesDao dao, RoomSQLiteQuery statement, int queryKind) {
        kind = queryKind;
        holder = dao;
        query = statement;
    }
}
