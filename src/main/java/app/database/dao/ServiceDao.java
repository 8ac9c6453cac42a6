/*
 * Reads and clears the stored appointment services. getAll runs one query and maps each cursor row
 * to a ServiceItem, using intOrNull for the number columns and the list converter for locationId.
 * deleteAll wipes the table in a transaction. The class holds only the database and has no
 * adapters for writing single rows.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the services an appointment can be booked for (table appointment_service). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class ServiceDao {
    public final RoomDatabase database;

    public ServiceDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Every stored service, in table order. locationId is kept as JSON text (a list of location
     * ids) and read back as that list; the other columns may be NULL.
     */
    public java.util.ArrayList<com.d2d.mobile.model.appointments.ServiceItem> getAll() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM appointment_service", 0);
        database.assertNotSuspendingTransaction();
        // The cursor is walked directly rather than copied, with no cancellation signal, and the
        // read runs outside any transaction.
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // Indexes are resolved once by name before the loop, so a missing column throws
            // IllegalArgumentException before any row is read.
            int duration = cursor.getColumnIndexOrThrow("duration");
            int serviceTitle = cursor.getColumnIndexOrThrow("serviceTitle");
            int serviceType = cursor.getColumnIndexOrThrow("serviceType");
            int price = cursor.getColumnIndexOrThrow("price");
            int id = cursor.getColumnIndexOrThrow("id");
            int paddingAfter = cursor.getColumnIndexOrThrow("paddingAfter");
            int locationId = cursor.getColumnIndexOrThrow("locationId");
            int paddingBefore = cursor.getColumnIndexOrThrow("paddingBefore");
            int currency = cursor.getColumnIndexOrThrow("currency");
            int displayPrice = cursor.getColumnIndexOrThrow("display_price");
            int freeAppointments = cursor.getColumnIndexOrThrow("free_appointments");
            int freePendingAppointments = cursor.getColumnIndexOrThrow("free_pending_appointments");
            // Presized to the row count, so the list does not grow while it fills.
            java.util.ArrayList<com.d2d.mobile.model.appointments.ServiceItem> services = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column passes null to the converter. If that returns null, the item gets
                // an empty list instead, so locations is never null in the result.
                List<Integer> locations = lists.IntListConverter.toIntList(cursor.isNull(locationId) ? null : cursor.getString(locationId));
                // Arguments follow the ServiceItem constructor order, and several are Integer, so
                // swapping two number columns still compiles but stores wrong values.
                services.add(new com.d2d.mobile.model.appointments.ServiceItem(
                        intOrNull(cursor, duration),
                        cursor.isNull(serviceTitle) ? null : cursor.getString(serviceTitle),
                        cursor.isNull(serviceType) ? null : cursor.getString(serviceType),
                        intOrNull(cursor, price),
                        intOrNull(cursor, id),
                        intOrNull(cursor, paddingAfter),
                        locations == null ? new java.util.ArrayList<Integer>() : locations,
                        intOrNull(cursor, paddingBefore),
                        cursor.isNull(currency) ? null : cursor.getString(currency),
                        cursor.isNull(displayPrice) ? null : cursor.getString(displayPrice),
                        intOrNull(cursor, freeAppointments),
                        intOrNull(cursor, freePendingAppointments)));
            }
            return services;
        } finally {
            // Runs even if a row fails to map. The cursor is closed and the query goes back to
            // Room's pool, so the query must not be used after this.
            cursor.close();
            query.release();
        }
    }

    /**
     * The isNull check keeps NULL apart from zero: getInt on a NULL column would read as 0, so a
     * NULL price would look like a price of 0.
     */
    private static Integer intOrNull(android.database.Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `appointment_service`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
