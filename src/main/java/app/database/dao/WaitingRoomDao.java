/*
 * Stores the waiting room's appointments, providers and their reference rows, each through its own
 * insertion adapter, and updates appointments and providers through two write adapters. Every
 * public method opens its own Room transaction around one adapter call. Calls that belong
 * together, such as an appointment and its references, therefore commit separately, and a failure
 * in the later call leaves the earlier one stored. Only deleteAll clears all four tables at once,
 * within a single transaction.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the waiting room (appointments, providers and their references) (tables waitingRoomAppointment, waitingRoomAppointmentReference, waitingRoomProvider, waitingRoomProviderReference). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class WaitingRoomDao {
    public final RoomDatabase database;
    /**
     * The six adapters are built once per DAO with distinct kind numbers and are reused by every
     * call. Which rows each one writes is fixed by that number, not by the field name.
     */
    public final MultiEntityInsertionAdapter appointmentAdapter;
    public final MultiEntityInsertionAdapter appointmentReferenceAdapter;
    public final MultiEntityInsertionAdapter providerAdapter;
    public final MultiEntityInsertionAdapter providerReferenceAdapter;
    public final MultiEntityWriteAdapter appointmentUpdateAdapter;
    public final MultiEntityWriteAdapter providerUpdateAdapter;

    public WaitingRoomDao(RoomDatabase database) {
        this.database = database;
        appointmentAdapter = new MultiEntityInsertionAdapter(database, 7);
        appointmentReferenceAdapter = new MultiEntityInsertionAdapter(database, 8);
        providerAdapter = new MultiEntityInsertionAdapter(database, 9);
        providerReferenceAdapter = new MultiEntityInsertionAdapter(database, 10);
        appointmentUpdateAdapter = new MultiEntityWriteAdapter(database, 12);
        providerUpdateAdapter = new MultiEntityWriteAdapter(database, 13);
    }

    /**
     * Single-item insert: begin, insert, mark successful, end in finally. An exception from the
     * adapter skips the success mark, so the insert is rolled back.
     */
    public void insertAppointment(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appointmentAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The list is written in one transaction, and if any item fails the whole list is rolled back.
     */
    public void insertAllAppointments(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appointmentAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAppointmentReference(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appointmentReferenceAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reference rows commit in their own transaction, apart from any appointment insert made just
     * before.
     */
    public void insertAllAppointmentReferences(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appointmentReferenceAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertProvider(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            providerAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAllProviders(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            providerAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertProviderReference(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            providerReferenceAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * This follows the same all-or-nothing rule for a list as the other insertAll methods, applied
     * here to the provider reference adapter.
     */
    public void insertAllProviderReferences(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            providerReferenceAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * An update goes through the write adapter's handle, not insert, and the transaction rolls it
     * back if handle throws.
     */
    public void updateAppointment(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appointmentUpdateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Providers are updated through their own write adapter and committed independently of any
     * appointment update.
     */
    public void updateProvider(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            providerUpdateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the tables of this DAO. */
    public void deleteAll() {
        // All four DELETE statements share one transaction, so the waiting room is either emptied
        // completely or, if any statement throws, left exactly as it was.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `waitingRoomAppointment`");
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `waitingRoomAppointmentReference`");
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `waitingRoomProvider`");
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `waitingRoomProviderReference`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
