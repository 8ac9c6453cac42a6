package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room DAO of the chosen measurement units (table unitMeasurement). AppDatabase_Impl builds one per
 * database. Callers run their queries on {@link #database} and write through the adapters below.
 */
public final class UnitMeasurementDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final MultiEntityWriteAdapter updateAdapter;
    /** Sets isSelected on every unit of a vital type / on one unit (the unit settings' two steps). */
    public final UnitSelectionStatement resetSelectionStatement;
    public final UnitSelectionStatement selectStatement;

    public UnitMeasurementDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MultiEntityInsertionAdapter(database, 19);
        updateAdapter = new MultiEntityWriteAdapter(database, 28);
        resetSelectionStatement = new UnitSelectionStatement(database, 0);
        selectStatement = new UnitSelectionStatement(database, 1);
    }

    public void insert(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The unit list read from the bundled unit_measurement.json, stored in one transaction. */
    public void insertUnitMeasurements(List items) {
        insertAll(items);
    }

    public void update(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Empties the table of this DAO. */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `unitMeasurement`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Unselects every unit (UPDATE unitMeasurement SET isSelected = 0): the unit settings call replaces the choice. */
    public void clearSelection() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE `unitMeasurement` SET `isSelected` = ?", new Object[]{0});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Marks the unit the server chose for one vital type (e.g. "weight", "kg") as selected. */
    public void selectUnit(String vitalType, String unit) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE `unitMeasurement` SET `isSelected` = 1 WHERE `vitalType` = ? AND `unit` = ?",
                    new Object[]{vitalType, unit});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
